/*
 * Fetches classifieds metadata through ApiRepository.api with no arguments and hands back the
 * ResponseGeneral wrapper without inspecting it.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.classifiedsMetadata.ClassifiedsMetaDataResponse

suspend fun getClassifiedsMetaSafeApiCall(): ResponseGeneral<ClassifiedsMetaDataResponse> {
    return ApiRepository.api.getClassifiedsMeta()
}
