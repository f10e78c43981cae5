/*
 * Holds four string values Gson reads from the JSON keys active, pending, history and title.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

data class MyAds(
    @SerializedName("active")
    val active: String,
    @SerializedName("pending")
    val pending: String,
    @SerializedName("history")
    val history: String,
    @SerializedName("title")
    val title: String
)
