/*
 * Passes the nullable request, null included, straight to ApiRepository.api.getPaymentMethods and
 * returns its result.
 */
package com.bravoro.network_module.repository

suspend fun getPaymentMethodsSafeApiCall(request: Int?) = ApiRepository.api.getPaymentMethods(request)
