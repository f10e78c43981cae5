/*
 * Lists the names of the available card networks, and an empty JSON array gives an empty list.
 */
package com.bravoro.network_module.models.response.addCardResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Networks(
    @Json(name = "available") val available: List<String>
)
