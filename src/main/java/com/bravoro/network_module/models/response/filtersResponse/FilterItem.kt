/*
 * Describes one option inside a Filter, with an optional list of City entries. Like City, it has a
 * mutable isSelected flag that has no @Json name and defaults to false.
 */
package com.bravoro.network_module.models.response.filtersResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterItem(
    @Json(name = "cities") val cities: List<City>?,
    @Json(name = "id") val id: Int?,
    @Json(name = "key") val key: String?,
    @Json(name = "value") val value: String?,
    var isSelected: Boolean = false,
)
