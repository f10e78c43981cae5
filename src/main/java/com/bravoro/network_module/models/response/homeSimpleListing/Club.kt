/*
 * Maps a club entry for the home listing, with location, opening time and search texts, straight
 * from JSON and without parceling.
 */
package com.bravoro.network_module.models.response.homeSimpleListing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * isSponsored defaults to false when the key is missing, so callers never see a null sponsorship
 * flag.
 */
@JsonClass(generateAdapter = true)
data class Club(
    @Json(name = "id") val id: Int?,
    @Json(name = "branch_id") val branchId: Int?,
    @Json(name = "sport_id") val sportId: Int?,
    @Json(name = "title") val title: String?,
    @Json(name = "logo") val logo: String?,
    @Json(name = "address") val address: String?,
    @Json(name = "opening_time") val openingTime: String?,
    @Json(name = "search_title") val searchTitle: String?,
    @Json(name = "search_subtitle") val searchSubtitle: String?,
    @Json(name = "search_keywords") val searchKeywords: String?,
    @Json(name = "latitude") val latitude: Double?,
    @Json(name = "longitude") val longitude: Double?,
    @Json(name = "is_sponsored") val isSponsored: Boolean = false
)
