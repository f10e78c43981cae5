/*
 * Passes a card removal request straight to api.removeCard, returning a response whose payload
 * type is left open as Any.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.RemoveCardRequest
import com.bravoro.network_module.models.response.ResponseGeneral

internal suspend fun ApiRepository.removeCardSafeApiCall(removeCardRequest: RemoveCardRequest): ResponseGeneral<Any> {
    return api.removeCard(removeCardRequest)
}
