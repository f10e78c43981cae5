/*
 * Marks a card as default by forwarding to api.setDefaultCard, reusing the RemoveCardRequest type
 * as its payload.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.RemoveCardRequest
import com.bravoro.network_module.models.response.ResponseGeneral

internal suspend fun ApiRepository.setDefaultCardSafeApiCall(removeCardRequest: RemoveCardRequest): ResponseGeneral<Any> {
    return api.setDefaultCard(removeCardRequest)
}
