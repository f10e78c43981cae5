/*
 * Requests the club listing by passing the whole ClubRequest to ApiRepository.api.getClubs and
 * returning its response; exceptions are left to the caller.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.ClubRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.clubListing.ClubListingResponse

suspend fun getClubsSafeApiCall(clubRequest: ClubRequest): ResponseGeneral<ClubListingResponse> {
    return ApiRepository.api.getClubs(clubRequest)
}
