/*
 * Top-level body of the product-details call: the ad sits under the "classified" key.
 */
package com.bravoro.network_module.models.response.productDetailsResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductDetailsResponse(
    @Json(name = "classified") val classified: Classified?
)
