/*
 * Carries a payment log entry: a booking id, an event label and the response text.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentLogRequest(
    @Json(name = "booking_id")
    val bookingId: Int?,
    @Json(name = "event")
    val event: String?,
    @Json(name = "response")
    val response: String?
)
