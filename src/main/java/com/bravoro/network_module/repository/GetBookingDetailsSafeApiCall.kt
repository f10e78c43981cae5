/*
 * Fetches one booking by id through the shared ApiRepository.api client and returns the server's
 * response unchanged.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.bookingList.Booking

suspend fun getBookingDetailsSafeApiCall(bookingId: Int): ResponseGeneral<Booking> {
    return ApiRepository.api.getBookingDetails(bookingId)
}
