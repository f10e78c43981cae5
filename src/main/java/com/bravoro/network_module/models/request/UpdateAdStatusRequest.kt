/*
 * Wraps a single status string, which Moshi writes as the JSON field status.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAdStatusRequest(
    @Json(name = "status")
    val status: String
)
