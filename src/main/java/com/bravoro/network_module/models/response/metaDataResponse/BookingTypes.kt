/*
 * Pairs a numeric booking type id with its text value, both nullable after decoding.
 */
package com.bravoro.network_module.models.response.metaDataResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingTypes(
    @Json(name = "id") val id: Int?,
    @Json(name = "value") val value: String?
)
