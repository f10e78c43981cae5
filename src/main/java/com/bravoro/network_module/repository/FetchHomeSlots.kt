/*
 * Requests home slot listings at the given URL, returning the body without a ResponseGeneral
 * wrapper.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.response.clubListing.ClubListingResponse

suspend fun fetchHomeSlots(url: String): ClubListingResponse {
    return ApiRepository.api.getHomeSlot(url)
}
