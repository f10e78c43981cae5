/*
 * Adds to ApiRepository a suspend call that sends a caller-built CreateRankingRequest unchanged to
 * api.createRanking and returns its CreateRankingResponse inside ResponseGeneral.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.CreateRankingRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.createRankingResponse.CreateRankingResponse

suspend fun ApiRepository.createRankingSafeApiCall(request: CreateRankingRequest): ResponseGeneral<CreateRankingResponse> {
    return api.createRanking(request)
}
