/*
 * Sends a ranking summary request through ApiRepository's api and returns the ResponseGeneral it
 * yields; any exception thrown by that call reaches the caller untouched.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.RankingSummaryRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.rankingSummaryResponse.RankingSummaryResponse

internal suspend fun ApiRepository.rankingSummarySafeApiCall(rankingSummaryRequest: RankingSummaryRequest): ResponseGeneral<RankingSummaryResponse> {
    return api.rankingSummary(rankingSummaryRequest)
}
