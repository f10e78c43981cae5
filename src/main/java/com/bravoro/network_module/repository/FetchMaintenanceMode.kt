/*
 * Queries maintenance mode through ApiRepository.maintenanceModeApi, a different client property
 * from the api that the other fetch functions here use.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.maintenanceModeResponse.MaintenanceModeResponse

suspend fun fetchMaintenanceMode(): ResponseGeneral<MaintenanceModeResponse> {
    return ApiRepository.maintenanceModeApi.getMaintenanceMode()
}
