/*
 * Fetches trainer details by sending trainerId together with the date from a ClubDetailsRequest to
 * api.getTrainerDetails.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.ClubDetailsRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.trainerDetailResponse.TrainerDetailsResponse

suspend fun ApiRepository.getTrainerDetails(
    trainerId: Int,
    clubDetailsRequest: ClubDetailsRequest
): ResponseGeneral<TrainerDetailsResponse> {
    // Only the date field of clubDetailsRequest is used, and the response is returned as received.
    return api.getTrainerDetails(trainerId, clubDetailsRequest.date)
}
