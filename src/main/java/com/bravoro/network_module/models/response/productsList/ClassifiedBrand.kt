/*
 * Brand of a listed ad; its title sits one level deeper, in BrandDescription.
 */
package com.bravoro.network_module.models.response.productsList

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClassifiedBrand(
    @Json(name = "description") val description: BrandDescription?
)
