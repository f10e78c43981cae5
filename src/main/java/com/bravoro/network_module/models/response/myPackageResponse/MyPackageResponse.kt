/*
 * Wraps the list read from the "packages" key, which is null when that value is JSON null.
 */
package com.bravoro.network_module.models.response.myPackageResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyPackageResponse(
    @Json(name = "packages") val packages: List<MyPackage>?,
)
