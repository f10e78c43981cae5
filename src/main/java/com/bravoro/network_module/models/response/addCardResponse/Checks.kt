/*
 * Wraps the card's cvc_check string, and Moshi rejects a checks object lacking it.
 */
package com.bravoro.network_module.models.response.addCardResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Checks(
    @Json(name = "cvc_check") val cvcCheck: String
)
