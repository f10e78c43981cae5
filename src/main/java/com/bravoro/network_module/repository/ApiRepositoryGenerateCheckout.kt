/*
 * Adds to ApiRepository a suspend call that sends a GenerateCheckoutRequest and returns a
 * GenerateCheckoutResponse; it has no try or catch, so anything api throws reaches the caller.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.GenerateCheckoutRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.generateCheckout.GenerateCheckoutResponse

suspend fun ApiRepository.generateCheckoutSafeApiCall(request: GenerateCheckoutRequest): ResponseGeneral<GenerateCheckoutResponse> {
    return api.generateCheckout(request)
}
