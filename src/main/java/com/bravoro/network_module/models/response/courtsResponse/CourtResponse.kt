/*
 * Wraps the response's courts array as a non-nullable list of Court entries.
 */
package com.bravoro.network_module.models.response.courtsResponse

import com.squareup.moshi.Json

data class CourtResponse(
    @Json(name = "courts")
    val courts: List<Court>
)
