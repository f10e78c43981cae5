/*
 * Passes orderId straight to ApiRepository.api.getOrderDetails and returns whatever that
 * suspending call yields.
 */
package com.bravoro.network_module.repository

suspend fun getOrderDetailsSafeApiCall(orderId: Int) = ApiRepository.api.getOrderDetails(orderId)
