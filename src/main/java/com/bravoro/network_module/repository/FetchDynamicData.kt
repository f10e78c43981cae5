/*
 * Passes a caller-supplied URL to the API client, returning an untyped response.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.response.ResponseGeneral

suspend fun fetchDynamicData(url: String): ResponseGeneral<Any> {
    return ApiRepository.api.getDynamicData(url)
}
