/*
 * Runs a booking-summary request inside a LiveData builder and emits, in order, Pending, the
 * repository's result, then Complete.
 */
package com.bravoro.android.viewmodel

import androidx.lifecycle.LiveDataScope
import com.bravoro.network_module.models.request.BookingSummaryRequest
import com.bravoro.network_module.repository.ApiRepository
import com.bravoro.network_module.repository.ResponseResult

suspend fun LiveDataScope<ResponseResult<*>>.getBookingSummary(
    summaryRequest: BookingSummaryRequest,
) {
    emit(ResponseResult.Pending)
    // Suspends here until the repository returns its result.
    val result = ApiRepository.getBookingSummary(summaryRequest)
    emit(result)
    emit(ResponseResult.Complete)
}
