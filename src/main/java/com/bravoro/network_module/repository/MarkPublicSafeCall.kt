/*
 * Passes the booking id to the API's markPublic call and returns its response, whose payload type
 * is left open.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.response.ResponseGeneral

internal suspend fun markPublicSafeCall(bookingId: Int): ResponseGeneral<*> = ApiRepository.api.markPublic(bookingId)
