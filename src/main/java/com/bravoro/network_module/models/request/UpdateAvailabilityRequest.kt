/*
 * Pairs a role with an availability flag sent as an integer.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json

data class UpdateAvailabilityRequest(
    @Json(name = "role") val role: String,
    @Json(name = "is_available") val isAvailable: Int
)
