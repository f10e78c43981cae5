/*
 * Suspending wrapper that sends the discount-code request object to the shared ApiRepository
 * client and returns its ResponseGeneral result unchanged, with no error handling here.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.DiscountCodeRequest
import com.bravoro.network_module.models.response.DiscountCodeResponse.DiscountCodeResponse
import com.bravoro.network_module.models.response.ResponseGeneral

suspend fun fetchDiscountCode(discountCodeRequest: DiscountCodeRequest): ResponseGeneral<DiscountCodeResponse> {
    return ApiRepository.api.getDiscountCode(discountCodeRequest)
}
