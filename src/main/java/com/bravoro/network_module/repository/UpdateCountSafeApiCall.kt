/*
 * Calls ApiRepository.api.updateCount for the given id and returns its ResponseGeneral unchanged.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.response.ResponseGeneral

suspend fun updateCountSafeApiCall (
    id: Int
) : ResponseGeneral<Any> {
    return ApiRepository.api.updateCount(id)
}
