/*
 * Fetches a classifieds listing, forwarding the myAds flag unchanged to the API client and
 * returning its wrapped response.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.productsList.ClassifiedsListResponse

suspend fun fetchMyAds(myAds: Boolean): ResponseGeneral<ClassifiedsListResponse> {
    return ApiRepository.api.getMyAds(myAds)
}
