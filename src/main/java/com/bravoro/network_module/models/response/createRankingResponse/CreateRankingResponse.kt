/*
 * Holds the id Moshi reads from a ranking-creation reply's ranking_request_id, left null when the
 * key is absent or null.
 */
package com.bravoro.network_module.models.response.createRankingResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateRankingResponse(
    @Json(name = "ranking_request_id")
    val rankingRequestId: Int?
)
