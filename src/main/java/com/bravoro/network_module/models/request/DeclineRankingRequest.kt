/*
 * Request body carrying only the id of the ranking request to decline.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json

data class DeclineRankingRequest(
    @Json(name = "ranking_request_id")
    val rankingRequestId: Int
)
