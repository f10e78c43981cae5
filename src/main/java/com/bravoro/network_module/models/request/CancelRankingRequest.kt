/*
 * Holds an optional ranking_request_id. Unlike its neighbours, it requests no generated Moshi
 * adapter.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json

data class CancelRankingRequest(

	@Json(name="ranking_request_id")
	val rankingId: Int?
)
