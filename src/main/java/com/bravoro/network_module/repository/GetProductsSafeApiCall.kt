/*
 * Calls ApiRepository.api.getProducts with no arguments and returns that suspending call's result
 * unchanged.
 */
package com.bravoro.network_module.repository

suspend fun getProductsSafeApiCall() = ApiRepository.api.getProducts()
