/*
 * Decodes a payment intent reply: client secret and transaction id default to null, while
 * isSuccess, keyed by its own name, defaults to true.
 */
package com.bravoro.network_module.models.response.stripe

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentIntentResponse(
    @Json(name = "client_secret")
    var clientSecret: String? = null,
    @Json(name = "transaction_id")
    var transactionId: String? = null,
    var isSuccess: Boolean = true
)
