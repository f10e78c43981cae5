/*
 * Passes a VerifyCodeRequest to ApiRepository.api.verifyCode and returns its ResponseGeneral<Any>
 * directly, with no error handling.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.VerifyCodeRequest
import com.bravoro.network_module.models.response.ResponseGeneral

suspend fun verifyCodeSafeApiCall (
    verifyCodeRequest: VerifyCodeRequest
) : ResponseGeneral<Any> {
    return ApiRepository.api.verifyCode(verifyCodeRequest)
}
