/*
 * Calls ApiRepository.api.getPlayerProfile with no arguments and returns its result unchanged.
 */
package com.bravoro.network_module.repository

suspend fun getPlayerProfileSafeApiCall() = ApiRepository.api.getPlayerProfile()
