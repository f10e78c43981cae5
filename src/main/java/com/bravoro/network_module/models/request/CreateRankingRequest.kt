/*
 * Moshi request body for creating a ranking request, binding each camelCase property to a
 * snake_case JSON key through @Json. Every field is nullable, so callers fill only the values a
 * given request uses, such as booking, court, slot and payment details.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set to true, Moshi's code generator builds this class's JSON adapter at
 * compile time instead of using reflection.
 */
@JsonClass(generateAdapter = true)
data class CreateRankingRequest(
    @Json(name = "booking_id") val bookingId: Int?,
    @Json(name = "cart_id") val cartId: String?,
    @Json(name = "city_id") val cityId: Int?,
    @Json(name = "club_name") val clubName: String?,
    @Json(name = "court_name") val courtName: String?,
    @Json(name = "date") val date: String?,
    @Json(name = "is_new_card") val isNewCard: Boolean?,
    @Json(name = "payment_method") val paymentMethod: Int?,
    @Json(name = "sport_id") val sportId: Int?,
    @Json(name = "time") val time: String?,
    @Json(name = "token") val token: String?,
    @Json(name = "ranking_request_type") val rankingRequestType: Int?,
    @Json(name = "ranker_id") val rankerId: Int?,
    @Json(name = "court_id") val courtId: Int?,
    @Json(name = "slot_id") val slotId: Int?,
    @Json(name = "duration_id") val durationId: Int?
)
