/*
 * Carries nine text strings that Gson fills from the JSON keys named in the annotations.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so a key missing from the JSON leaves its field null, and readers must
 * handle that.
 */
data class CardListing(
    @SerializedName("add_card")
    val addCard: String?,
    @SerializedName("default")
    val default: String?,
    @SerializedName("expires")
    val expires: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("empty_state")
    val emptyState: String?,
    @SerializedName("powered_by")
    val poweredBy: String?,
    @SerializedName("dialog_title")
    val dialog_title: String?,
    @SerializedName("dialog_message")
    val dialog_message: String?,
    @SerializedName("dialog_button")
    val dialog_button: String?
)
