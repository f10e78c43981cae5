/*
 * Asks the API client for a trainer's available durations on a date by unpacking fields from a
 * ClubTimeAvailabilityDetailsRequest.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.ClubTimeAvailabilityDetailsRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.trainerDetailResponse.TrainerDetailsResponse

/**
 * Only date and femaleOnly are read from the request, and they are sent after id in that order.
 */
internal suspend fun trainerDurationsForTimeSafeCall(
    id: Int,
    clubTimeAvailabilityDetailsRequest: ClubTimeAvailabilityDetailsRequest
): ResponseGeneral<TrainerDetailsResponse> = ApiRepository.api.getTrainerDurationsForTimeNew(
    id, clubTimeAvailabilityDetailsRequest.date, clubTimeAvailabilityDetailsRequest.femaleOnly
)
