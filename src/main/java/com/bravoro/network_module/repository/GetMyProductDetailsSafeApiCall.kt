/*
 * Forwards id to ApiRepository.api.getMyProductDetails and always passes true as the second
 * argument.
 */
package com.bravoro.network_module.repository

suspend fun getMyProductDetailsSafeApiCall(id: Int) = ApiRepository.api.getMyProductDetails(id, true)
