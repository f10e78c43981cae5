/*
 * JSON body carrying a list of Score entries plus an optional ranking_request_id.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalculateScoreRequest(

	@Json(name="scores")
	val scores: List<Score>,

	@Json(name="ranking_request_id")
	val rankingRequestId: Long?
)
