/*
 * Unpacks a ClubRequest and calls api.getSimpleHomeScreen with its cityId and lang, returning the
 * wrapped listing as received.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.ClubRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.homeSimpleListing.ClubsSimpleListingResponse

suspend fun ApiRepository.getSimpleHome(clubRequest: ClubRequest): ResponseGeneral<ClubsSimpleListingResponse> {
    // Only cityId and lang are read from clubRequest here, in that argument order.
    return api.getSimpleHomeScreen(
        clubRequest.cityId,
        clubRequest.lang
    )
}
