/*
 * Holds past and upcoming rankings read from two JSON keys. Each is a nullable list of Requests,
 * so a JSON null gives null rather than an empty list.
 */
package com.bravoro.network_module.models.response.myRankingResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyRankingResponse(
    @Json(name = "past_rankings") val pastRankings: List<Requests>?,
    @Json(name = "upcoming_rankings") val upcomingRankings: List<Requests>?,
)
