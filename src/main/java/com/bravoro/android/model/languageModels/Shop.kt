/*
 * Carries eight text strings that Gson reads from a JSON object, matching each property to the key
 * named in its annotation.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * The two dialog strings come from keys ending in dialog_title and dialog_message, so renaming
 * those properties leaves the mapping unchanged.
 */
data class Shop(
    @SerializedName("shop")
    val shop: String,
    @SerializedName("coming_soon")
    val comingSoon: String,
    @SerializedName("pre_owned")
    val preOwned: String,
    @SerializedName("market")
    val market: String,
    @SerializedName("add_product_dialog_title")
    val addProductTitle: String,
    @SerializedName("add_product_dialog_message")
    val addProductMessage: String,
    @SerializedName("reject")
    val reject: String,
    @SerializedName("accept")
    val accept: String
)
