/*
 * Holds the payment and booking details of one ranking request as decoded from a JSON response by
 * Moshi. Every property is nullable, so a key that is missing or null in the JSON becomes null
 * instead of failing the parse, and callers must handle null for each field. The nested ranker and
 * club objects reuse the types from the rankers list response, so changing those types changes
 * this parse too.
 */
package com.bravoro.network_module.models.response.rankingDetailResponse

import com.bravoro.network_module.models.response.rankersListResponse.Clubs
import com.bravoro.network_module.models.response.rankersListResponse.Ranker
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankingPaymentDetailResponse(
    @Json(name = "booking_id") val bookingId: Int?,
    @Json(name = "city") val city: String?,
    @Json(name = "city_timezone") val cityTimezone: String?,
    @Json(name = "club_name") val clubName: String?,
    @Json(name = "court_name") val courtName: String?,
    @Json(name = "currency") val currency: String?,
    @Json(name = "invoice_download_url") val invoiceDownloadUrl: String?,
    @Json(name = "is_cancellable") val isCancellable: Boolean?,
    @Json(name = "payment_type") val paymentType: Int?,
    @Json(name = "payment_type_string") val paymentTypeString: String?,
    @Json(name = "ranking_amount") val rankingAmount: String?,
    @Json(name = "ranking_date") val rankingDate: String?,
    @Json(name = "ranking_request_date") val rankingRequestDate: String?,
    @Json(name = "ranking_request_id") val rankingRequestId: Int?,
    @Json(name = "ranking_time") val rankingTime: String?,
    @Json(name = "ranking_timeslot") val rankingTimeslot: String?,
    @Json(name = "ranking_timestamp") val rankingTimestamp: Int?,
    @Json(name = "ranking_type") val rankingType: Int?,
    @Json(name = "score_grade") val scoreGrade: String?,
    @Json(name = "score_level") val scoreLevel: String?,
    @Json(name = "sport") val sport: String?,
    @Json(name = "sport_id") val sportId: String?,
    @Json(name = "status") val status: Int?,
    @Json(name = "total_amount") val totalAmount: String?,
    @Json(name = "card_brand") val cardBrand: String?,
    @Json(name = "last4") val last4: String?,
    @Json(name = "ranking_created_at") val rankingCreatedAt: String?,
    @Json(name = "club_image") val clubImage: String?,
    @Json(name = "ranking_request_duration") val rankingRequestDuration: String?,
    @Json(name = "ranking_request_duration_slot") val rankingRequestDurationSlot: String?,
    @Json(name = "ranking_request_type") val rankingRequestType: Int?,
    @Json(name = "ranker") val ranker: Ranker?,
    @Json(name = "club") val club: Clubs?,
    @Json(name = "is_upcoming") val isUpcoming: Boolean?,
)
