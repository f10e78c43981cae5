/*
 * The bookingId parameter holds a whole CancelBookingRequest, passed unchanged to
 * ApiRepository.api.cancelBooking; the result payload is typed Any.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.CancelBookingRequest
import com.bravoro.network_module.models.response.ResponseGeneral

suspend fun cancelBookingSafeApiCall(bookingId: CancelBookingRequest): ResponseGeneral<Any> =
    ApiRepository.api.cancelBooking(bookingId)
