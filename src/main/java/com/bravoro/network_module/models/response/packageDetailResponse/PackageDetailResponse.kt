/*
 * Wraps the package detail reply, whose single packages key holds one PackagesDetail object or
 * null.
 */
package com.bravoro.network_module.models.response.packageDetailResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PackageDetailResponse(
    @Json(name = "packages") val packages: PackagesDetail?
)
