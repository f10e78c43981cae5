/*
 * Passes rankingId straight to api.getRankingDetails and returns the wrapped
 * RankingPaymentDetailResponse without changes.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.rankingDetailResponse.RankingPaymentDetailResponse

suspend fun ApiRepository.getRankingDetail(rankingId: Int): ResponseGeneral<RankingPaymentDetailResponse> {
    return api.getRankingDetails(rankingId)
}
