/*
 * Adds the beginner level through ApiRepository.api.addBeginnerLevel and returns its
 * ResponseGeneral<UserResponse>; as a suspend function it must run inside a coroutine.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.login.UserResponse

suspend fun addBeginnerLevelSafeApiCall(): ResponseGeneral<UserResponse> =
    ApiRepository.api.addBeginnerLevel()
