/*
 * Cancels the ranking with the given integer id; the response payload is typed Any.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.response.ResponseGeneral

suspend fun cancelRankingSafeApiCall(rankingId: Int): ResponseGeneral<Any> =
    ApiRepository.api.cancelRanking(rankingId)
