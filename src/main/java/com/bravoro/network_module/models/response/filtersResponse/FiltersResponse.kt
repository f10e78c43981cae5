/*
 * Top-level filters reply that Moshi parses into a list of Filter groups, or null when the key is
 * missing.
 */
package com.bravoro.network_module.models.response.filtersResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FiltersResponse(
    @Json(name = "filters")
    val filters: List<Filter>?
)
