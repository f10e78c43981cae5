/*
 * Holds the home listing clubs in sponsored and unsponsored lists, plus a route string, all
 * nullable.
 */
package com.bravoro.network_module.models.response.homeSimpleListing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubHomeListModel(
    @Json(name = "sponsored") val sponsored: List<Club>?,
    @Json(name = "unsponsored") val unsponsored: List<Club>?,
    @Json(name = "route") val route: String?
)
