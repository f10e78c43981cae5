/*
 * Moshi model of a country with its cities; the JSON "value" key maps to name, and every field is
 * required.
 */
package com.bravoro.network_module.models.response.metaDataResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Countries(
    @Json(name = "cities")
    val cities: List<CityX>,
    @Json(name = "id")
    val id: Int,
    @Json(name = "value")
    val name: String
)
