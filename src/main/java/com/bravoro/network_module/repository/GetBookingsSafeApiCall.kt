/*
 * Loads the booking list through ApiRepository.api; the call takes no arguments and its response
 * is returned unchanged.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.bookingList.BookingListResponse

suspend fun getBookingsSafeApiCall(): ResponseGeneral<BookingListResponse> {
    return ApiRepository.api.getBookings()
}
