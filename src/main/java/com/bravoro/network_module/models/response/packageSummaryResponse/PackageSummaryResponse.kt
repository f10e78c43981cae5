/*
 * Wraps a response whose "packages" key holds a single PackageSummary object, not a list.
 */
package com.bravoro.network_module.models.response.packageSummaryResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PackageSummaryResponse(
    @Json(name = "packages")
    val packages: PackageSummary?
)
