/*
 * Forwards the given AddCardRequest unchanged to ApiRepository.api.addCard and hands back its
 * ResponseGeneral<AddCardResponse>; it must be called from a coroutine.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.AddCardRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.addCardResponse.AddCardResponse

suspend fun addCardSafeApiCall(addCardRequest: AddCardRequest): ResponseGeneral<AddCardResponse> =
    ApiRepository.api.addCard(addCardRequest)
