/*
 * Requests trainers for a branch by splitting a ClubDetailsRequest into separate arguments for the
 * API client.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.ClubDetailsRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.coachesResponse.CoachesResponse

/**
 * Same argument order as trainersListingSafeCall (branchId, date, femaleOnly, lang, gender); only
 * the API method called differs.
 */
internal suspend fun trainersSafeCall(
    branchId: Int,
    clubDetailsRequest: ClubDetailsRequest
): ResponseGeneral<CoachesResponse> = ApiRepository.api.getTrainers(
    branchId,
    clubDetailsRequest.date,
    clubDetailsRequest.femaleOnly,
    clubDetailsRequest.lang,
    clubDetailsRequest.gender
)
