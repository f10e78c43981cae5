/*
 * Suspends on the shared API client's logout call and returns its general response unchanged.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.response.ResponseGeneral

internal suspend fun logoutSafeCall(): ResponseGeneral<Any> = ApiRepository.api.logout()
