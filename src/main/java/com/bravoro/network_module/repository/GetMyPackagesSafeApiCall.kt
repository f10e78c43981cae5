/*
 * Suspends while calling ApiRepository.api.getMyPackages and returns that call's result unchanged.
 */
package com.bravoro.network_module.repository

suspend fun getMyPackagesSafeApiCall() = ApiRepository.api.getMyPackages()
