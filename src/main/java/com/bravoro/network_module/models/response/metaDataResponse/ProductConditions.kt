/*
 * Moshi model of one product condition option as an id and a required text value.
 */
package com.bravoro.network_module.models.response.metaDataResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductConditions(
    @Json(name = "id")
    val id: Int,
    @Json(name = "value")
    val value: String
)
