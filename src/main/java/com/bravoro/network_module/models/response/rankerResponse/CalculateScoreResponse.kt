/*
 * Result of a score calculation; both the total and the rank arrive as strings, not numbers.
 */
package com.bravoro.network_module.models.response.rankerResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CalculateScoreResponse(
    @Json(name = "total_score") val totalScore: String?,
    @Json(name = "rank") val rank: String?
)
