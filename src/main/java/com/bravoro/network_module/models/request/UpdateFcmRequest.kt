/*
 * Wraps a device token, written by Moshi's generated adapter as device_token.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateFcmRequest(
    @Json(name = "device_token")
    val deviceToken: String
)
