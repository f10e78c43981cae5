/*
 * Moshi maps the JSON payment_methods array to PaymentMethod objects, and a missing array fails
 * parsing.
 */
package com.bravoro.network_module.models.response.addCardResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddCardResponse(
    @Json(name = "payment_methods") val paymentMethods: List<PaymentMethod>
)
