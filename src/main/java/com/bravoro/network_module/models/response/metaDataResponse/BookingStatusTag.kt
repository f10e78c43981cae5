/*
 * Describes one booking status label with its id, display value and two colour strings, all
 * nullable when decoded from JSON.
 */
package com.bravoro.network_module.models.response.metaDataResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingStatusTag(
    @Json(name = "id") val id: Int?,
    @Json(name = "value") val value: String?,
    @Json(name = "text_color") val textColor: String?,
    @Json(name = "color") val color: String?
)
