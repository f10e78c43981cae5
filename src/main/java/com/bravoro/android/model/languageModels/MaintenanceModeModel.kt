/*
 * Carries a heading and its description, both nullable, which Gson reads from JSON.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

data class MaintenanceModeModel(
    @SerializedName("heading")
    val heading: String?,
    @SerializedName("heading_desc")
    val headingDesc: String?
)
