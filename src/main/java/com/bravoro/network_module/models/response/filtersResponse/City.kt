/*
 * Describes one city in the filter data, tied to its country by countryId. isSelected has no @Json
 * name, so it uses its own name as the key, defaults to false when absent, and can be changed
 * after parsing.
 */
package com.bravoro.network_module.models.response.filtersResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class City(
    @Json(name = "country_id") val countryId: Int,
    @Json(name = "id") val id: Int,
    @Json(name = "value") val value: String,
    var isSelected: Boolean = false,
)
