/*
 * Completes verification by sending the LoginAuthRequest to ApiRepository.api.completeVerification
 * and returning the ResponseGeneral<UserResponse> it produces, inside a suspend call.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.LoginAuthRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.login.UserResponse

suspend fun completeVerificationSafeApiCall(loginAuthRequest: LoginAuthRequest): ResponseGeneral<UserResponse> =
    ApiRepository.api.completeVerification(loginAuthRequest)
