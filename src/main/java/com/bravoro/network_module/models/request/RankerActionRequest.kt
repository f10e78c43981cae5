/*
 * Carries the JSON body that accepts or declines a ranking request, identified by
 * ranking_request_id.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankerActionRequest(
    @Json(name = "ranking_request_id")
    val rankingRequestId: Int?,
    @Json(name = "is_accepted")
    val isAccepted: Boolean?
)
