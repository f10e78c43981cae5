/*
 * Requests the trainer listing for a branch by splitting a ClubDetailsRequest into separate API
 * arguments.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.ClubDetailsRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.coachesResponse.CoachesResponse

/**
 * The arguments go in the order branchId, date, femaleOnly, lang, gender, which is the same set
 * trainersSafeCall sends to getTrainers.
 */
internal suspend fun trainersListingSafeCall(
    branchId: Int,
    clubDetailsRequest: ClubDetailsRequest
): ResponseGeneral<CoachesResponse> = ApiRepository.api.getTrainerListings(
    branchId,
    clubDetailsRequest.date,
    clubDetailsRequest.femaleOnly,
    clubDetailsRequest.lang,
    clubDetailsRequest.gender
)
