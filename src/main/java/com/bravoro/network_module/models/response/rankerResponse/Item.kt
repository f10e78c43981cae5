/*
 * One named entry of a Ranking, with a Long id and a string value.
 */
package com.bravoro.network_module.models.response.rankerResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Item(
    @Json(name = "id") val id: Long?,
    @Json(name = "name") val name: String?,
    @Json(name = "value") val value: String?
)
