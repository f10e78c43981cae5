/*
 * Describes one match booking, decoded from JSON by a Moshi-generated adapter. It nests a list of
 * Participant objects, and MatchHomeResponse carries a list of these bookings.
 */
package com.bravoro.network_module.models.response.MatchHomeResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All properties are nullable, so absent or null keys decode to null instead of failing. Date,
 * time, duration and date-time stay raw strings beside a separate timezone string, which leaves
 * all parsing and zone conversion to the caller.
 */
@JsonClass(generateAdapter = true)
data class MatchBooking(
    @Json(name = "booking_at")
    val bookingAt: Int?,
    @Json(name = "booking_date")
    val bookingDate: String?,
    @Json(name = "booking_id")
    val bookingId: Int?,
    @Json(name = "booking_time")
    val bookingTime: String?,
    @Json(name = "city_id")
    val cityId: Int?,
    @Json(name = "club_name")
    val clubName: String?,
    @Json(name = "club_img")
    val clubImg: String?,
    @Json(name = "duration")
    val duration: String?,
    @Json(name = "booking_date_time")
    val bookingDateTime: String?,
    @Json(name = "grade")
    val grade: String?,
    @Json(name = "latitude")
    val latitude: Double?,
    @Json(name = "longitude")
    val longitude: Double?,
    @Json(name = "participants")
    val participants: List<Participant?>?,
    @Json(name = "ranking_level")
    val rankingLevel: String?,
    @Json(name = "sport_id")
    val sportId: Int?,
    @Json(name = "timezone")
    val timezone: String?
)
