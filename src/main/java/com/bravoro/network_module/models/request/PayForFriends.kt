/*
 * Carries the JSON body for paying a booking for friends, with each property sent under its Json
 * annotation name.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only bookingId is non-null, so the generated adapter always writes it.
 */
@JsonClass(generateAdapter = true)
data class PayForFriends(
    @Json(name = "payment_method")
    val paymentMethod: Int?,
    @Json(name = "payment_method_id")
    val paymentMethodId: String?,
    @Json(name = "token")
    val token: String?,
    @Json(name = "is_new_card")
    val isNewCard: Boolean?,
    @Json(name = "booking_id")
    val bookingId: Int,
    @Json(name = "cart_id")
    val cartId: String?
)
