/*
 * Adds to ApiRepository a suspend call that passes one payment method id to
 * api.createPaymentIntent and returns a PaymentIntentResponse.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.stripe.PaymentIntentResponse

suspend fun ApiRepository.createPaymentIntentSafeApiCall(paymentMethodId: String): ResponseGeneral<PaymentIntentResponse> {
    return api.createPaymentIntent(paymentMethodId)
}
