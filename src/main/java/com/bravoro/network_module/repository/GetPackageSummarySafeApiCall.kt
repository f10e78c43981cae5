/*
 * Forwards packageId to ApiRepository.api.getPackageSummary and returns that suspending call's
 * result as is.
 */
package com.bravoro.network_module.repository

suspend fun getPackageSummarySafeApiCall(packageId: Int) = ApiRepository.api.getPackageSummary(packageId)
