/*
 * Loads the coaches list through ApiRepository.api with no parameters and returns the response
 * exactly as the client produces it.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.coachesResponse.CoachesResponse

suspend fun getCoachesSafeApiCall(): ResponseGeneral<CoachesResponse> {
    return ApiRepository.api.getCoaches()
}
