/*
 * Carries the JSON body naming, by payment_method_id, the saved card to remove.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveCardRequest(
    @Json(name = "payment_method_id")
    val paymentMethodId: String
)
