/*
 * Forwards id alone to ApiRepository.api.getProductDetails, unlike getMyProductDetailsSafeApiCall,
 * which also passes true.
 */
package com.bravoro.network_module.repository

suspend fun getProductDetailsSafeApiCall(id: Int) = ApiRepository.api.getProductDetails(id)
