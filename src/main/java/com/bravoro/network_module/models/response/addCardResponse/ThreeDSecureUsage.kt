/*
 * A missing or null supported flag fails parsing instead of defaulting to false.
 */
package com.bravoro.network_module.models.response.addCardResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThreeDSecureUsage(
    @Json(name = "supported") val supported: Boolean
)
