/*
 * Does the same booking lookup through the getBookingDetailsV2 endpoint, taking the same id
 * argument and returning the same result type.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.bookingList.Booking

suspend fun getBookingDetailsV2SafeApiCall(bookingId: Int): ResponseGeneral<Booking> {
    return ApiRepository.api.getBookingDetailsV2(bookingId)
}
