/*
 * Moshi model for one filter: its items, integer ranges, title and type. Every field is nullable,
 * so a missing key decodes as null.
 */
package com.bravoro.android.model.filtersTempModels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Filter(
    @Json(name = "filter_items") val filterItems: List<FilterItem?>?,
    @Json(name = "ranges") val ranges: List<Int>?,
    @Json(name = "title") val title: String?,
    @Json(name = "type") val type: Int?
)
