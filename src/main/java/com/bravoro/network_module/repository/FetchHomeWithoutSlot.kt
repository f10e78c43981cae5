/*
 * Requests the simple club listing at the given URL and returns it directly, not wrapped in
 * ResponseGeneral.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.response.homeSimpleListing.ClubsSimpleListingResponse

suspend fun fetchHomeWithoutSlot(url: String): ClubsSimpleListingResponse {
    return ApiRepository.api.getHomeWithoutSlot(url)
}
