/*
 * Fetches metadata for the given language code from the shared API client, adding no mapping or
 * error handling of its own.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.metaDataResponse.MetaDataResponse

internal suspend fun metaDataSafeCall(lang: String): ResponseGeneral<MetaDataResponse> = ApiRepository.api.metaData(lang)
