/*
 * Forwards a required category and an optional cityId to api.getRankingRequest, returning the
 * wrapped list response unchanged.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.rankerResponse.RankingRequestListResponse

suspend fun ApiRepository.getRankingRequest(
    category: Int,
    cityId: Int?
): ResponseGeneral<RankingRequestListResponse> {
    // A null cityId is passed on as null.
    return api.getRankingRequest(category, cityId)
}
