/*
 * Maps four JSON string fields onto non-null Kotlin properties through Gson.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * A new property is only filled if its annotation names a key present in the JSON.
 */
data class LanguageSelect(
    @SerializedName("arabic")
    val arabic: String,
    @SerializedName("choose_language")
    val chooseLanguage: String,
    @SerializedName("english")
    val english: String,
    @SerializedName("select_language")
    val selectLanguage: String
)
