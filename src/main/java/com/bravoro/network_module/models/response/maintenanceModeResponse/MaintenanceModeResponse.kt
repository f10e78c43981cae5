/*
 * Holds the maintenance notice text and its timestamp, kept as a raw string; either is null when
 * the JSON omits it.
 */
package com.bravoro.network_module.models.response.maintenanceModeResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaintenanceModeResponse(
    @Json(name = "maintaince_mode_text") val maintainceModeText: String?,
    @Json(name = "maintaince_mode_timestamp") val maintainceModeTimestamp: String?,
)
