/*
 * Suspending extension on ApiRepository that passes the optional category filter to
 * api.getProducts and returns its wrapped response unchanged.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.productsList.ClassifiedsListResponse

suspend fun ApiRepository.getProducts(
    category: Int?
): ResponseGeneral<ClassifiedsListResponse> {
    return api.getProducts(category)
}
