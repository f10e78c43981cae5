/*
 * Moshi request body wrapping a single nullable booking id under the key booking_id.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingDetailsRequest(
    @Json(name = "booking_id")
    val bookingId: Int?
)
