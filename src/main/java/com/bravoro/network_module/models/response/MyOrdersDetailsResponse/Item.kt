/*
 * Holds one purchased line of an order, decoded by a Moshi-generated adapter; price and quantity
 * must be whole JSON numbers.
 */
package com.bravoro.network_module.models.response.MyOrdersDetailsResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Item(
    @Json(name = "image")
    val image: String?,
    @Json(name = "price")
    val price: Int?,
    @Json(name = "product_name")
    val productName: String?,
    @Json(name = "quantity")
    val quantity: Int?
)
