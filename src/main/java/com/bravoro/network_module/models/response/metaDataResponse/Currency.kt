/*
 * Moshi model of a currency code and id; both may be absent or null.
 */
package com.bravoro.network_module.models.response.metaDataResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Currency(
    @Json(name = "code")
    val code: String?,
    @Json(name = "id")
    val id: Int?
)
