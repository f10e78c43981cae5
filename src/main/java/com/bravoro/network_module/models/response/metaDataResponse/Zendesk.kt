/*
 * Reads a single nullable visible_on_login flag from the JSON.
 */
package com.bravoro.network_module.models.response.metaDataResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Zendesk(
    @Json(name = "visible_on_login") val visibleOnLogin: Boolean?
)
