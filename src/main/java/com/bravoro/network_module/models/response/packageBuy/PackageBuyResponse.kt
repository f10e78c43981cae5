/*
 * Holds the reply to a package purchase, decoded by Moshi; every field is nullable, so absent keys
 * become null.
 */
package com.bravoro.network_module.models.response.packageBuy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PackageBuyResponse(
    @Json(name = "package_sale_id") val packageSaleId: Int?,
    @Json(name = "client_secret") val clientSecret: String?,
    @Json(name = "payment_method") val paymentMethod: String?,
)
