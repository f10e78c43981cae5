/*
 * Sends a BookingSummaryRequest through ApiRepository.api and returns the summary response as
 * received; exceptions thrown by the call are not caught here.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.BookingSummaryRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.bookingSummary.BookingSummaryResponse

suspend fun getBookingSummarySafeApiCall(request: BookingSummaryRequest): ResponseGeneral<BookingSummaryResponse> {
    return ApiRepository.api.getBookingSummary(request)
}
