/*
 * Suspending wrapper that asks the shared API client for a club's available durations, given the
 * club id and a request holding the date and femaleOnly settings.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.ClubTimeAvailabilityDetailsRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.clubDetails.ClubDetailsResponse

suspend fun fetchDurationsForTime(
    id: Int,
    clubTimeAvailabilityDetailsRequest: ClubTimeAvailabilityDetailsRequest
): ResponseGeneral<ClubDetailsResponse> {
    // Only the date and femaleOnly fields of the request reach the call, passed as separate
    // arguments.
    return ApiRepository.api.getDurationsForTimeNew(
        id,
        clubTimeAvailabilityDetailsRequest.date,
        clubTimeAvailabilityDetailsRequest.femaleOnly
    )
}
