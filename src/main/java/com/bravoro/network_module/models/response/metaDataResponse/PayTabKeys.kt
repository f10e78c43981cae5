/*
 * Moshi model of three PayTab key strings; each is non-null, so a response lacking any one makes
 * parsing fail.
 */
package com.bravoro.network_module.models.response.metaDataResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayTabKeys(
    @Json(name = "client_key")
    val clientKey: String,
    @Json(name = "profile_id")
    val profileId: String,
    @Json(name = "server_key")
    val serverKey: String
)
