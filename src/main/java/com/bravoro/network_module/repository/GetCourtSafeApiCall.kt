/*
 * Looks up court data by unpacking a CourtRequestModel into separate arguments for
 * ApiRepository.api.getCourts.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.CourtRequestModel
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.courtsResponse.CourtResponse

suspend fun getCourtSafeApiCall(courtRequestModel: CourtRequestModel): ResponseGeneral<CourtResponse> {
    // The arguments are positional, so this order of court id, slot, date, duration id and price
    // id must match the parameter order of getCourts.
    return ApiRepository.api.getCourts(
        courtRequestModel.courtId,
        courtRequestModel.bookingSlot,
        courtRequestModel.bookingDate,
        courtRequestModel.durationId,
        courtRequestModel.courtSlotPriceId
    )
}
