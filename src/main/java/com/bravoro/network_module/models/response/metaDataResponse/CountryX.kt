/*
 * Moshi model linking a country id to a nested Currency and a separate currency code string, all
 * nullable.
 */
package com.bravoro.network_module.models.response.metaDataResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryX(
    @Json(name = "currency")
    val currency: Currency?,
    @Json(name = "currency_code")
    val currencyCode: String?,
    @Json(name = "id")
    val id: Int?
)
