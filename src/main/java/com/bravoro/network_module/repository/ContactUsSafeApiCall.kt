/*
 * Sends the ContactRequest unchanged through ApiRepository.api.contactUs; the payload of the reply
 * is typed Any, so callers get no typed data.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.ContactRequest
import com.bravoro.network_module.models.response.ResponseGeneral

suspend fun contactUsSafeApiCall(contactRequest: ContactRequest) : ResponseGeneral<Any> =
    ApiRepository.api.contactUs(contactRequest)
