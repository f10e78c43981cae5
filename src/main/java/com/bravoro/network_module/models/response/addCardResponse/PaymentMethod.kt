/*
 * Pairs a payment method id with its card, and Moshi throws if either is missing.
 */
package com.bravoro.network_module.models.response.addCardResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethod(
    @Json(name = "card") val card: Card,
    @Json(name = "id") val id: String
)
