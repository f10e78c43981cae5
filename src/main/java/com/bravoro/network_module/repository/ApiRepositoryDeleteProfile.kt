/*
 * Adds to ApiRepository a suspend, argument-free call to api.deleteProfile.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.response.ResponseGeneral

suspend fun ApiRepository.deleteProfileSafeApiCall(): ResponseGeneral<Any> {
    return api.deleteProfile()
}
