/*
 * Holds CDN address strings and an allow flag; lacking a generated adapter, it decodes only
 * through whatever reflective adapter the Moshi instance provides.
 */
package com.bravoro.network_module.models.response.metaDataResponse

import com.squareup.moshi.Json

data class CDNS(
    @Json(name = "base") val base: String?,
    @Json(name = "home") val home: String?,
    @Json(name = "club_listing") val clubListing: String?,
    @Json(name = "meta") val meta: String?,
    @Json(name = "allow_cdn") val allowCdn: Boolean?
)
