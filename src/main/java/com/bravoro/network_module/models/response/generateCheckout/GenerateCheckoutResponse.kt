/*
 * Reads the checkout id string from the checkout_id key of the response; it is null when absent.
 */
package com.bravoro.network_module.models.response.generateCheckout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenerateCheckoutResponse(
    @Json(name = "checkout_id") val checkout_id: String?
)
