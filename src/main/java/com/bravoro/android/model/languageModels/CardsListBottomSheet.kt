/*
 * Two text strings, each filled by Gson from its annotated JSON key.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

data class CardsListBottomSheet(
    @SerializedName("add_card")
    val addCard: String,
    @SerializedName("confirm")
    val confirm: String
)
