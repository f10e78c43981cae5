/*
 * A named group of Items; the name and the list may each be absent.
 */
package com.bravoro.network_module.models.response.rankerResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Ranking(
    @Json(name = "name") val name: String?,
    @Json(name = "items") val items: List<Item>?
)
