/*
 * Forwards an availability update to api.updateAvailability and returns the resulting
 * ResponseGeneral with an untyped Any payload, adding no handling of its own.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.UpdateAvailabilityRequest
import com.bravoro.network_module.models.response.ResponseGeneral

internal suspend fun ApiRepository.updateAvailabilitySafeApiCall(updateAvailabilityRequest: UpdateAvailabilityRequest): ResponseGeneral<Any> {
    return api.updateAvailability(updateAvailabilityRequest)
}
