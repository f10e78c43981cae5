/*
 * Asks api.slotStillAvailable whether a slot can still be booked, handing over the whole request
 * object as one argument.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.SlotStillAvailableRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.slotAvailableResponse.SlotStillAvailableResponse

internal suspend fun ApiRepository.slotStillAvailableCheckSafeApiCall(slotAvailable: SlotStillAvailableRequest): ResponseGeneral<SlotStillAvailableResponse> {
    // Unlike slotStillAvailableSafeApiCall, which splits the same request into seven separate
    // arguments, this calls the single-argument overload.
    return api.slotStillAvailable(
        slotAvailable
    )
}
