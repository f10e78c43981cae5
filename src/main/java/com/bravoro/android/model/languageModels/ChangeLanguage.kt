/*
 * Holds five text strings that Gson reads from the annotated JSON keys, and each property name is
 * the camelCase form of its key.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

data class ChangeLanguage(
    @SerializedName("language_selection")
    val languageSelection : String,
    @SerializedName("arabic")
    val arabic:String,
    @SerializedName("choose_language")
    val chooseLanguage:String,
    @SerializedName("english")
    val english:String,
    @SerializedName("select_language")
    val selectLanguage:String

)
