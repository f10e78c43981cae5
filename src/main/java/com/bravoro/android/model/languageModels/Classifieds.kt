/*
 * Holds three text strings that Gson reads from JSON under the keys named in each SerializedName
 * annotation.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

data class Classifieds(
    @SerializedName("brand")
    val brand: String,
    @SerializedName("condition")
    val condition: String,
    @SerializedName("title_empty_state")
    val emptyStateTitle: String
)
