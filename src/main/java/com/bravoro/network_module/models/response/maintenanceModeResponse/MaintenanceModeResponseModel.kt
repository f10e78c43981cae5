/*
 * Wraps the maintenance payload in a code, message and error envelope that Moshi decodes with a
 * generated adapter.
 */
package com.bravoro.network_module.models.response.maintenanceModeResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaintenanceModeResponseModel(
    @Json(name = "code") val code: Int?,
    @Json(name = "data") val data: MaintenanceModeResponse?,
    @Json(name = "error") val error: List<Any>?,
    @Json(name = "message") val message: String?
)
