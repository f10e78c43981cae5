/*
 * Adds to ApiRepository a suspend call that sends a DeclineRankingRequest; the result is typed
 * ResponseGeneral<Any>, so callers get no typed payload.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.DeclineRankingRequest
import com.bravoro.network_module.models.response.ResponseGeneral

suspend fun ApiRepository.declineRequestSafeApiCall(request: DeclineRankingRequest): ResponseGeneral<Any> {
    return api.declineRequest(request)
}
