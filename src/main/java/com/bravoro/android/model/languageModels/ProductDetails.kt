/*
 * Holds product-detail strings that Gson fills from JSON, matching each property to the snake_case
 * key given in its SerializedName annotation.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * Each property is declared as a String, so Gson expects a JSON string value under every key.
 */
data class ProductDetails(
    @SerializedName("brand")
    val brand: String,
    @SerializedName("call")
    val call: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("condition")
    val condition: String,
    @SerializedName("contact_detail")
    val contactDetail: String,
    @SerializedName("copied")
    val copied: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("product_detail")
    val productDetail: String,
    @SerializedName("show_contact_info")
    val showContactInfo: String
)
