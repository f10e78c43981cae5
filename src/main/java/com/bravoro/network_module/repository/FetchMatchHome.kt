/*
 * Fetches match home data for one city id and a date string, forwarding both unchanged to the API
 * client.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.response.MatchHomeResponse.MatchHomeResponse
import com.bravoro.network_module.models.response.ResponseGeneral

suspend fun fetchMatchHome(cityId: Int, date: String): ResponseGeneral<MatchHomeResponse> {
    return ApiRepository.api.getMatchHome(cityId, date)
}
