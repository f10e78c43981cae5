/*
 * Maps a classifieds category from JSON and adds a mutable isSelected flag that starts as false
 * when the payload lacks it.
 */
package com.bravoro.network_module.models.response.classifiedsMetadata

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Category(
    @Json(name = "id") val id: Int?,
    @Json(name = "title") val title: String?,
    @Json(name = "image") val image: String?,
    var isSelected: Boolean = false
)
