/*
 * Holds the seller's name, image and contact channels for an order; each JSON key becomes a
 * nullable string, so absent channels read as null.
 */
package com.bravoro.network_module.models.response.MyOrdersDetailsResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Seller(
    @Json(name = "facebook")
    val facebook: String?,
    @Json(name = "image")
    val image: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "phone")
    val phone: String?,
    @Json(name = "website")
    val website: String?,
    @Json(name = "whatsapp")
    val whatsapp: String?
)
