/*
 * Maps seven JSON keys, among them empty_state, to nullable String properties through Gson's
 * SerializedName annotations; a key missing from the payload yields null.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

data class OrdersList(
    @SerializedName("cancelled")
    val cancelled: String?,
    @SerializedName("pending")
    val pending: String?,
    @SerializedName("delivered")
    val delivered: String?,
    @SerializedName("items")
    val items: String?,
    @SerializedName("paid")
    val paid: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("empty_state")
    val emptyState: String?
)
