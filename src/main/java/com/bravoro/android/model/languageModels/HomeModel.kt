/*
 * Maps two optional JSON string fields onto nullable properties through Gson.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

data class HomeModel(
    @SerializedName("heading")
    val heading: String?,
    @SerializedName("heading_desc")
    val headingDesc: String?
)
