/*
 * City search filters sent as snake_case JSON through a generated Moshi adapter, with court kinds
 * carried as integer lists.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only cityId has no default, so each caller must pass it, even as null.
 */
@JsonClass(generateAdapter = true)
data class ClubRequest(
    @Json(name = "city_id")
    var cityId: Int?,
    @Json(name = "date")
    var date: String? = null,
    @Json(name = "court_tag_type")
    var courtTagType: List<Int>? = null,
    @Json(name = "court_type")
    var courtType: List<Int>? = null,
    @Json(name = "duration_id")
    var durationId: Int? = null,
    @Json(name = "lang")
    var lang: String? = null,
)
