/*
 * Models the top-level order detail payload that Moshi decodes. It nests DeliveredTo, Seller and a
 * list of Item records, each decoded by its own generated adapter.
 */
package com.bravoro.network_module.models.response.MyOrdersDetailsResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Number types vary by field: shipping and subtotal are Int and totalAmount is Double, while
 * taxAmount and taxRate stay strings. The items list itself and each entry in it can be null.
 */
@JsonClass(generateAdapter = true)
data class MyOrdersDetailsResponse(
    @Json(name = "cc_last_digit")
    val ccLastDigit: String?,
    @Json(name = "created_at")
    val createdAt: String?,
    @Json(name = "currency")
    val currency: String?,
    @Json(name = "delivered_to")
    val deliveredTo: DeliveredTo?,
    @Json(name = "items")
    val items: List<Item?>?,
    @Json(name = "order_id")
    val orderId: String?,
    @Json(name = "payment_method")
    val paymentMethod: String?,
    @Json(name = "seller")
    val seller: Seller?,
    @Json(name = "shipping")
    val shipping: Int?,
    @Json(name = "shipping_method")
    val shippingMethod: String?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "subtotal")
    val subtotal: Int?,
    @Json(name = "tax_amount")
    val taxAmount: String?,
    @Json(name = "tax_rate")
    val taxRate: String?,
    @Json(name = "tax_type")
    val taxType: String?,
    @Json(name = "total_amount")
    val totalAmount: Double?,
    @Json(name = "total_items")
    val totalItems: Int?
)
