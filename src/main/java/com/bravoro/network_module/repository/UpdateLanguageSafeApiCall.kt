/*
 * Calls ApiRepository.api.updateLanguage with no arguments and returns its result directly.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.response.ResponseGeneral

suspend fun updateLanguageSafeApiCall (
) : ResponseGeneral<Any> {
  return ApiRepository.api.updateLanguage()
}
