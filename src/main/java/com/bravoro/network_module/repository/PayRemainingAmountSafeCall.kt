/*
 * Sends a PayForFriends request to pay the remaining amount and returns the booking result that
 * the API client produces.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.PayForFriends
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.bookingResponse.BookingSuccessResponse

/**
 * Any exception thrown by the API call is not caught here and reaches the caller.
 */
internal suspend fun payRemainingAmountSafeCall(payForFriends: PayForFriends): ResponseGeneral<BookingSuccessResponse> =
    ApiRepository.api.payRemainingAmount(payForFriends)
