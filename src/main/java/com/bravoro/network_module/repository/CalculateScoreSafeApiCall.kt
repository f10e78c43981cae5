/*
 * Requests a score calculation by forwarding the CalculateScoreRequest to
 * ApiRepository.api.calculateScore and returning its ResponseGeneral result as is, with no extra
 * mapping or checks.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.CalculateScoreRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.rankerResponse.CalculateScoreResponse

suspend fun calculateScoreSafeApiCall(calculateScoreRequest: CalculateScoreRequest): ResponseGeneral<CalculateScoreResponse> =
    ApiRepository.api.calculateScore(calculateScoreRequest)
