/*
 * Carries one score entry, pairing a score item id with its value sent as a string.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Score(
    @Json(name = "score_item_id")
    val scoreItemId: Int?,
    @Json(name = "value")
    val value: String?
)
