/*
 * Sends a PaymentLogRequest through ApiRepository.api.uploadPaymentLog and returns the reply typed
 * as PaymentLogsResponse; an exception from the call reaches the caller.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.PaymentLogRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.paymentLogResponse.PaymentLogsResponse

suspend fun uploadPaymentLogSafeApiCall (
    request : PaymentLogRequest
) : ResponseGeneral<PaymentLogsResponse> {
    return ApiRepository.api.uploadPaymentLog(request)
}
