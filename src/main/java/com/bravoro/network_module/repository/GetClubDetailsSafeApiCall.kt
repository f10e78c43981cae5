/*
 * Fetches the details for one club through the getClubDetailsNew endpoint of ApiRepository.api.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.ClubDetailsRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.clubDetails.ClubDetailsResponse

suspend fun getClubDetailsSafeApiCall(
    clubId: Int,
    clubDetailsRequest: ClubDetailsRequest
): ResponseGeneral<ClubDetailsResponse> {
    // Only date is read from clubDetailsRequest, and it is passed after clubId.
    return ApiRepository.api.getClubDetailsNew(
        clubId,
        clubDetailsRequest.date
    )
}
