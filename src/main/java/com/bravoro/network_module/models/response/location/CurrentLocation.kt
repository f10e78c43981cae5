/*
 * Holds a country name and city parsed from JSON and implements Java Serializable rather than
 * Parcelable for passing the object around.
 */
package com.bravoro.network_module.models.response.location

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CurrentLocation(
    @Json(name = "country_name") val countryName: String?,
    @Json(name = "city") val city: String?
) : Serializable
