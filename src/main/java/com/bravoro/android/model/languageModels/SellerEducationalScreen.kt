/*
 * Carries two text strings, reject and accept, that Gson reads from JSON keys.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

data class SellerEducationalScreen(
    @SerializedName("reject")
    val reject: String,
    @SerializedName("accept")
    val accept: String
)
