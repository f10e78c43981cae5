/*
 * Forwards the ranker-list query (city, date, language, optional gender) to api.getRankers in the
 * same order and returns its result unchanged.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.rankersListResponse.RankerListResponse

suspend fun ApiRepository.getRanker(
    cityId: Int,
    date: String,
    lang: String,
    gender: Int?
): ResponseGeneral<RankerListResponse> {
    // A null gender is passed through as null rather than replaced with a default.
    return api.getRankers(cityId, date, lang, gender)
}
