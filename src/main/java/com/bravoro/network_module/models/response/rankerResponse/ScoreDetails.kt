/*
 * Decodes a score summary holding rank, level, total score and a list of Ranking entries. Every
 * field is nullable, and rank and totalScore are kept as strings rather than numbers.
 */
package com.bravoro.network_module.models.response.rankerResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScoreDetails(
    @Json(name = "rank")
    val rank: String?,
    @Json(name = "level")
    val level: String?,
    @Json(name = "ranking")
    val ranking: List<Ranking>?,
    @Json(name = "total_score")
    val totalScore: String?
)
