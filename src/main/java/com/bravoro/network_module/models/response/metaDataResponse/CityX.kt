/*
 * Compact city entry whose fields are non-null, so a missing or null key makes the generated
 * adapter throw.
 */
package com.bravoro.network_module.models.response.metaDataResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CityX(
    @Json(name = "country_id") val countryId: Int,
    @Json(name = "id") val id: Int,
    @Json(name = "value") val name: String
)
