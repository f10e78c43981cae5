/*
 * Describes one filter group in the filters reply: its FilterItem options plus image, key, title
 * and a numeric type. Every field is nullable, so any of them may be missing from a reply.
 */
package com.bravoro.network_module.models.response.filtersResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Filter(
    @Json(name = "filter_items") val filterItems: List<FilterItem>?,
    @Json(name = "img") val img: String?,
    @Json(name = "key") val key: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "type") val type: Int?
)
