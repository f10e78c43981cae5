/*
 * Carries fourteen text values that Gson reads from one JSON object, matching each property to the
 * key in its SerializedName annotation rather than to its Kotlin name.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * Every property is String?, so a key absent from the JSON leaves that property null, and readers
 * of this class have to handle null.
 */
data class OrderDetails(
    @SerializedName("cancelled")
    val cancelled: String?,
    @SerializedName("delivered")
    val delivered: String?,
    @SerializedName("order_on")
    val orderOn: String?,
    @SerializedName("paid")
    val paid: String?,
    @SerializedName("pending")
    val pending: String?,
    @SerializedName("payment_method")
    val paymentMethod: String?,
    @SerializedName("shipping")
    val shipping: String?,
    @SerializedName("sub_total")
    val subTotal: String?,
    @SerializedName("tax")
    val tax: String?,
    @SerializedName("title_items")
    val titleItems: String?,
    @SerializedName("title_seller")
    val titleSeller: String?,
    @SerializedName("title_shipping")
    val titleShipping: String?,
    @SerializedName("total_paid")
    val totalPaid: String?,
    @SerializedName("quantity")
    val quantity: String?
)
