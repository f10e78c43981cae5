/*
 * Updates an ad's status by sending the id and the request body together to api.updateAdStatus,
 * returning its response unchanged.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.UpdateAdStatusRequest
import com.bravoro.network_module.models.response.ResponseGeneral

internal suspend fun ApiRepository.updateAdStatusSafeApiCall(
    id: Int,
    updateAdStatusRequest: UpdateAdStatusRequest
): ResponseGeneral<Any> {
    return api.updateAdStatus(id, updateAdStatusRequest)
}
