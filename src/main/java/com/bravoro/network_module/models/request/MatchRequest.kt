/*
 * Nullable city id and date; this class has no @JsonClass, so codegen emits no Moshi adapter for
 * it.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json

data class MatchRequest(
    @Json(name = "city_id") val cityId: Int?,
    @Json(name = "date") val date: String?,
)
