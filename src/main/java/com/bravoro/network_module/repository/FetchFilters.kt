/*
 * Fetches the filters list from the shared API client with no parameters and returns the wrapped
 * response.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.filtersResponse.FiltersResponse

suspend fun fetchFilters(): ResponseGeneral<FiltersResponse> {
    return ApiRepository.api.getFiltersList()
}
