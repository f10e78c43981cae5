/*
 * Moshi model of one contact link entry; all four fields are non-null, so a missing or null key
 * makes parsing fail.
 */
package com.bravoro.network_module.models.response.metaDataResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactLinks(
    @Json(name = "value")
    val value: String,
    @Json(name = "package_name")
    val packageName: String,
    @Json(name = "icon")
    val icon: String,
    @Json(name = "link")
    val link: String,
)
