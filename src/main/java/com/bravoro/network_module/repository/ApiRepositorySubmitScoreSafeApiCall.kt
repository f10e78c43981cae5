/*
 * Submits a score via api.submitScore; the star-projected result lets callers read the body only
 * as Any?.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.SubmitScoreRequest
import com.bravoro.network_module.models.response.ResponseGeneral

internal suspend fun ApiRepository.submitScoreSafeApiCall(submitScoreRequest: SubmitScoreRequest): ResponseGeneral<*> {
    return api.submitScore(submitScoreRequest)
}
