/*
 * Adds to ApiRepository a suspend call that passes a payment method id to api.deleteCard.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.response.ResponseGeneral

suspend fun ApiRepository.deleteCardSafeApiCall(paymentMethodId: String): ResponseGeneral<Any> {
    return api.deleteCard(paymentMethodId)
}
