/*
 * Wraps the orders list from the orders key; it is null when the key is missing.
 */
package com.bravoro.network_module.models.response.myOrdersListResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyOrdersListResponse(
    @Json(name = "orders") val orders: List<Order>?
)
