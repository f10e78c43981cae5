/*
 * Looks up one ranking request through api.getRankingRequestDetails, returning the wrapped
 * response; unlike getRankingDetail, the id here is a Long, not an Int.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.rankerResponse.RankingRequestDetailsResponse

suspend fun ApiRepository.getRankingRequestDetails(rankingId: Long): ResponseGeneral<RankingRequestDetailsResponse> {
    return api.getRankingRequestDetails(rankingId)
}
