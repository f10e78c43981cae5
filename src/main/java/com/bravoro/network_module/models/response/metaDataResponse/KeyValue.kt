/*
 * Moshi model of a generic id and text pair; both fields are required.
 */
package com.bravoro.network_module.models.response.metaDataResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeyValue(
    @Json(name = "id")
    val id: Int,
    @Json(name = "value")
    val value: String
)
