/*
 * Holds one ranking request as read from JSON: Moshi's generated adapter maps each snake_case key
 * named in @Json to a Kotlin property. The class has no logic of its own, so callers only read its
 * fields after decoding.
 */
package com.bravoro.network_module.models.response.rankerResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and has no default, so a key that is missing or null in the JSON
 * decodes to null instead of failing. The identifiers have different types: bookingId and status
 * are Int, rankingRequestId and rankingTimestamp are Long, and rankerId and sportId are String.
 * Comparing them across types needs a conversion.
 */
@JsonClass(generateAdapter = true)
data class RankingRequestModel(
    @Json(name = "booking_id")
    val bookingId: Int?,
    @Json(name = "city_timezone")
    val cityTimezone: String?,
    @Json(name = "club_name")
    val clubName: String?,
    @Json(name = "ranker_id")
    val rankerId: String?,
    @Json(name = "ranker_image")
    val rankerImage: String?,
    @Json(name = "ranker_name")
    val rankerName: String?,
    @Json(name = "ranking_date")
    val rankingDate: String?,
    @Json(name = "ranking_date_time")
    val rankingDateTime: String?,
    @Json(name = "ranking_request_id")
    val rankingRequestId: Long?,
    @Json(name = "ranking_time")
    val rankingTime: String?,
    @Json(name = "ranking_timestamp")
    val rankingTimestamp: Long?,
    @Json(name = "ranking_timeslot")
    val rankingTimeslot: String?,
    @Json(name = "sport")
    val sport: String?,
    @Json(name = "sport_id")
    val sportId: String?,
    @Json(name = "ranking_request_date")
    val rankingRequestDate: String?,
    @Json(name = "currency")
    val currency: String?,
    @Json(name = "score_grade")
    val scoreGrade: String?,
    @Json(name = "score_level")
    val scoreLevel: String?,
    @Json(name = "status")
    val status: Int?,
    @Json(name = "player_name")
    val playerName: String?,
    @Json(name = "player_image")
    val playerImage: String?,
    @Json(name = "ranking_request_type")
    val rankingRequestType: Int?
)
