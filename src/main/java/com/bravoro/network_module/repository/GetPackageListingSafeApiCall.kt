/*
 * Passes branchId and lang, in that order, to ApiRepository.api.getPackageListing and returns its
 * result.
 */
package com.bravoro.network_module.repository

suspend fun getPackageListingSafeApiCall(branchId: Int, lang: String) = ApiRepository.api.getPackageListing(branchId, lang)
