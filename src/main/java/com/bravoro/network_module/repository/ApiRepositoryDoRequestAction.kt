/*
 * Adds to ApiRepository a suspend call that accepts or declines a ranking request by its id.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.RankerActionRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.rankerResponse.RankerRequestActionResponse

suspend fun ApiRepository.doRequestActionSafeApiCall(rankingRequestId: Int, isAccepted: Boolean): ResponseGeneral<RankerRequestActionResponse> {
    // Callers pass plain values, which are packed into the request body here; for example id 42
    // with false becomes RankerActionRequest(42, false).
    val rankerActionRequest = RankerActionRequest(rankingRequestId, isAccepted)
    return api.doRequestAction(rankerActionRequest)
}
