/*
 * Forwards a booking request to ApiRepository's api and hands back its typed response unchanged,
 * with no catching or mapping of errors here.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.BookingRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.bookingResponse.BookingSuccessResponse

internal suspend fun ApiRepository.placeBookingSafeApiCall(bookingRequest: BookingRequest): ResponseGeneral<BookingSuccessResponse> {
    return api.placeBooking(bookingRequest)
}
