/*
 * Gson reads the labels for the app-update dialog from JSON, each key mapped by @SerializedName.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a missing key can still leave one of these non-null
 * properties null.
 */
data class AppUpdate(
    @SerializedName("dismiss") val dismiss: String,
    @SerializedName("m_update_app") val mUpdateApp: String,
    @SerializedName("update_dialog_title") val updateDialogTitle: String,
    @SerializedName("update") val update: String,
    @SerializedName("later") val later: String
)
