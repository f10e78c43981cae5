/*
 * Describes a city with its country link, default flag and central coordinates, decoded by a
 * generated adapter with every field nullable.
 */
package com.bravoro.network_module.models.response.metaDataResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class City(
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val name: String?,
    @Json(name = "country_id") val countryId: Int?,
    @Json(name = "is_default") val isDefault: Boolean?,
    @Json(name = "country") val country: CountryX?,
    @Json(name = "centralized_latlng") val centralizedLatLng: CentralizedLatLng?
)
