/*
 * Maps a classifieds brand's id and title from JSON; both may be null.
 */
package com.bravoro.network_module.models.response.classifiedsMetadata

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Brand(
    @Json(name = "id") val id: Int?,
    @Json(name = "title") val title: String?
)
