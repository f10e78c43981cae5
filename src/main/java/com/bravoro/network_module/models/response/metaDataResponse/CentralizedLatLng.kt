/*
 * Holds a latitude and longitude as nullable doubles, also without a generated adapter.
 */
package com.bravoro.network_module.models.response.metaDataResponse

import com.squareup.moshi.Json

data class CentralizedLatLng(
    @Json(name = "lat") val lat: Double?,
    @Json(name = "lng") val lng: Double?
)
