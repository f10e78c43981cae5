/*
 * Checks slot availability by unpacking a SlotStillAvailableRequest into seven fields and calling
 * the api overload that takes them one by one, returning its response as is.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.SlotStillAvailableRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.slotAvailableResponse.SlotStillAvailableResponse

internal suspend fun ApiRepository.slotStillAvailableSafeApiCall(slotAvailable: SlotStillAvailableRequest): ResponseGeneral<SlotStillAvailableResponse> {
    // These arguments are positional, so their order must match the api declaration; if two of
    // them share a type, swapping them would still compile.
    return api.slotStillAvailable(
        slotAvailable.bookingDate,
        slotAvailable.bookingSlot,
        slotAvailable.branchId,
        slotAvailable.clubId,
        slotAvailable.courtId,
        slotAvailable.courtSlotPriceId,
        slotAvailable.durationId

    )
}
