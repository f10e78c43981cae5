/*
 * Moshi reads a response's packages array into this list, which is null when the key is absent.
 */
package com.bravoro.network_module.models.response.packageListing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PackageListingResponse(
    @Json(name = "packages") val packages: List<Package>?
)
