/*
 * Maps one order summary from JSON. Unlike the string amounts in the booking models, total_amount
 * here is parsed as a Double, and status stays a raw string.
 */
package com.bravoro.network_module.models.response.myOrdersListResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Order(
    @Json(name = "id") val id: Int?,
    @Json(name = "order_id") val orderId: Int?,
    @Json(name = "image") val image: String?,
    @Json(name = "currency") val currency: String?,
    @Json(name = "total_amount") val totalAmount: Double?,
    @Json(name = "status") val status: String?
)
