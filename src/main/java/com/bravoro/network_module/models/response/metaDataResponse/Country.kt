/*
 * Moshi model of a country's phone rules; each field is nullable, so absent keys become null, and
 * the digit limits arrive as strings.
 */
package com.bravoro.network_module.models.response.metaDataResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Country(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "phone_code")
    val phoneCode: String?,
    @Json(name = "phone_min_digits")
    val phoneMinDigits: String?,
    @Json(name = "phone_max_digits")
    val phoneMaxDigits: String?
)
