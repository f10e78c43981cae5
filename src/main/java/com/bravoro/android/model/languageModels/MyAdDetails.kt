/*
 * Holds ten string values that Gson fills from a JSON object, binding each property to its
 * SerializedName key.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields reflectively, so a key missing from the JSON leaves its property null despite
 * the non-null type.
 */
data class MyAdDetails(
    @SerializedName("brand")
    val brand: String,
    @SerializedName("edit")
    val edit: String,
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
    @SerializedName("contact_count")
    val contactCount: String,
    @SerializedName("ad_view_count")
    val adViewCount: String
)
