/*
 * Holds scores with an optional total, rank and request id, mapped by Moshi to snake_case JSON
 * keys.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json

data class SubmitScoreRequest(
    @Json(name = "scores") val scores: List<Score>,
    @Json(name = "total_score") val totalScore: String?,
    @Json(name = "rank") val rank: String?,
    @Json(name = "ranking_request_id") val rankingRequestId: Long?
)
