/*
 * Carries the JSON body for a ranking request tied to a booking: city, club, court, date, time,
 * slot, sport and ranker.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All fields are nullable and no format is checked here; date, time and slot go out as raw
 * strings.
 */
@JsonClass(generateAdapter = true)
data class RankingSummaryRequest(
    @Json(name = "booking_id")
    val bookingId: Int?,
    @Json(name = "city_id")
    val cityId: Int?,
    @Json(name = "club_name")
    val clubName: String?,
    @Json(name = "court_name")
    val courtName: String?,
    @Json(name = "ranking_date")
    val rankingDate: String?,
    @Json(name = "ranking_request_type")
    val rankingRequestType: Int?,
    @Json(name = "ranking_time")
    val rankingTime: String?,
    @Json(name = "sport")
    val sport: Int?,
    @Json(name = "ranker_id")
    val rankerId: Int?,
    @Json(name = "ranking_slot")
    val rankingSlot: String?,
    @Json(name = "slot_id")
    val slotId: Int?
)
