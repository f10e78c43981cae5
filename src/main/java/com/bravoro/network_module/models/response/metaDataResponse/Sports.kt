/*
 * Maps one sport option with id, value, image and an is_default flag; the flag is null, not false,
 * when the key is absent.
 */
package com.bravoro.network_module.models.response.metaDataResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sports(
    @Json(name = "id") val id: Int?,
    @Json(name = "value") val value: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "is_default") val isDefault: Boolean?
)
