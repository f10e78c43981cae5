/*
 * Reports a cancelled payment by sending the whole MarkAbandonedRequest to the API client and
 * returns the response as is.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.MarkAbandonedRequest
import com.bravoro.network_module.models.response.ResponseGeneral

internal suspend fun notifyPaymentCancelledSafeCall(bookingId: MarkAbandonedRequest): ResponseGeneral<Any> =
    ApiRepository.api.notifyPaymentCancelled(bookingId)
