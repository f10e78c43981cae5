/*
 * Maps a ranking request status with an id, a display value and two color strings, all nullable,
 * from JSON.
 */
package com.bravoro.network_module.models.response.metaDataResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankingRequestStatusTag(
    @Json(name = "id") val id: Int?,
    @Json(name = "value") val value: String?,
    @Json(name = "color") val color: String?,
    @Json(name = "text_color") val textColor: String?
)
