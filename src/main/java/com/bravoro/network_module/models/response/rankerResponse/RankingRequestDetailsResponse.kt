/*
 * Holds the decoded JSON body for one ranking request (its booking, venue, timing, payment,
 * ranker, player and score details) as a single immutable Moshi model.
 */
package com.bravoro.network_module.models.response.rankerResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankingRequestDetailsResponse(
    @Json(name = "ranking_request_id") val rankingRequestId: Int?,
    @Json(name = "booking_id") val bookingId: Int?,
    @Json(name = "club_name") val clubName: String?,
    @Json(name = "court_name") val courtName: String?,
    @Json(name = "sport_id") val sportId: Int?,
    @Json(name = "sport") val sport: String?,
    @Json(name = "ranking_timestamp") val rankingTimestamp: Long?,
    @Json(name = "ranking_date") val rankingDate: String?,
    @Json(name = "ranking_time") val rankingTime: String?,
    @Json(name = "ranking_timeslot") val rankingTimeslot: String?,
    @Json(name = "ranking_request_date") val rankingRequestDate: String?,
    @Json(name = "city_timezone") val cityTimezone: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "currency") val currency: String?,
    @Json(name = "score_grade") val scoreGrade: String?,
    @Json(name = "score_level") val scoreLevel: String?,
    @Json(name = "status") val status: Int?,
    @Json(name = "ranking_amount") val rankingAmount: String?,
    @Json(name = "total_amount") val totalAmount: String?,
    @Json(name = "card_brand") val cardBrand: String?,
    @Json(name = "last4") val last4: String?,
    @Json(name = "ranking_type") val rankingType: Int?,
    @Json(name = "payment_type") val paymentType: Long?,
    @Json(name = "payment_type_string") val paymentTypeString: String?,
    @Json(name = "ranking_request_duration") val rankingRequestDuration: String?,
    @Json(name = "is_cancellable") val isCancellable: Boolean?,
    @Json(name = "invoice_download_url") val invoiceDownloadUrl: String?,
    @Json(name = "ranker_id") val rankerId: String?,
    @Json(name = "ranker_name") val rankerName: String?,
    @Json(name = "ranker_image") val rankerImage: String?,
    @Json(name = "player_image") val playerImage: String?,
    @Json(name = "player_name") val playerName: String?,
    @Json(name = "player_gender") val playerGender: Int?,
    @Json(name = "player_contact") val playerContact: String?,
    @Json(name = "address") val address: String?,
    @Json(name = "score_details") val scoreDetails: ScoreDetails?,
    @Json(name = "ranking_request_type") val rankingRequestType: Int?
)
