/*
 * Parses a list of listing clubs together with a route string from one JSON response.
 */
package com.bravoro.network_module.models.response.clubListing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubListResponse(
    @Json(name = "clubs") val clubs: List<Club>?,
    @Json(name = "route") val route: String?
)
