/*
 * A ranker's instagram and youtube entries as plain strings; either may be absent.
 */
package com.bravoro.network_module.models.response.rankersListResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialLinks(
    @Json(name = "instagram") val instagram: String?,
    @Json(name = "youtube") val youtube: String?
)
