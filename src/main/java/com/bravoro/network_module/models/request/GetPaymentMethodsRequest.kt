/*
 * Request body holding a single nullable payment gateway value, sent as payment_gateway.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPaymentMethodsRequest(
    @Json(name = "payment_gateway") val paymentGateway: Int?,
)
