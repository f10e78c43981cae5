/*
 * Forwards packageId to ApiRepository.api.getPackageDetail and returns that call's result
 * unchanged.
 */
package com.bravoro.network_module.repository

suspend fun getPackageDetailSafeApiCall(packageId: Int) = ApiRepository.api.getPackageDetail(packageId)
