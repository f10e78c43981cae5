/*
 * The list under "ranking_request" is non-null, so Moshi throws if that key is missing or null.
 */
package com.bravoro.network_module.models.response.rankerResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankingRequestListResponse(
    @Json(name = "ranking_request") val rankingRequest: List<RankingRequestModel>
)
