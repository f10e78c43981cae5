/*
 * Suspending extension with no arguments that returns api.getRankings() directly, with no mapping
 * or error handling.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.myRankingResponse.MyRankingResponse

suspend fun ApiRepository.getRanking(): ResponseGeneral<MyRankingResponse> {
    return api.getRankings()
}
