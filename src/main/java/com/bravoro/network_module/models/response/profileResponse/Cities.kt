/*
 * A city id and name, made Serializable so it can be put into a Bundle or Intent.
 */
package com.bravoro.network_module.models.response.profileResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Cities(
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val name: String?
) : Serializable
