/*
 * Maps one ranking request from JSON, with its ids, numeric type and status, club and ranker
 * details, date, time and timestamp fields, timezone, score, and sport. It is not Parcelable.
 */
package com.bravoro.network_module.models.response.myRankingResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Requests(
    @Json(name = "booking_id") val bookingId: Int?,
    @Json(name = "ranking_request_id") val rankingRequestId: Int?,
    @Json(name = "ranking_request_type") val rankingRequestType: Int?,
    @Json(name = "status") val status: Int?,
    @Json(name = "club_name") val clubName: String?,
    @Json(name = "ranker_id") val rankerId: String?,
    @Json(name = "ranker_name") val rankerName: String?,
    @Json(name = "ranker_image") val rankerImage: String?,
    @Json(name = "ranking_date") val rankingDate: String?,
    @Json(name = "ranking_time") val rankingTime: String?,
    @Json(name = "ranking_timeslot") val rankingTimeslot: String?,
    @Json(name = "ranking_timestamp") val rankingTimestamp: Long?,
    @Json(name = "city_timezone") val cityTimezone: String?,
    @Json(name = "score_grade") val scoreGrade: String?,
    @Json(name = "score_level") val scoreLevel: String?,
    @Json(name = "sport") val sport: String?,
    @Json(name = "sport_id") val sportId: String?,
    var itemTitle: String?,
    var itemType: Int?
)
