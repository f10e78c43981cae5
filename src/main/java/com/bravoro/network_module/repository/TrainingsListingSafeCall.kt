/*
 * Fetches the trainings listing for a category, optionally narrowed by city, straight from the API
 * client.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.trainingListingResponse.TrainingListingResponse

/**
 * cityID may be null and is forwarded without a default or any check.
 */
internal suspend fun trainingsListingSafeCall(
    category: Int,
    cityID: Int?
): ResponseGeneral<TrainingListingResponse> = ApiRepository.api.getTrainingsListing(
    category,
    cityID
)
