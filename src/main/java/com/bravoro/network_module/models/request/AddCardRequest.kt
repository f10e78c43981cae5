/*
 * Moshi request body pairing a payment method id with the cardholder name; both are required,
 * non-null strings.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddCardRequest (
    @Json(name = "payment_method_id")
    val paymentMethodId: String,
    @Json(name = "cardholder_name")
    val cardHolderName: String
)
