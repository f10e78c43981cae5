/*
 * Carries eight text strings that Gson fills from the annotated JSON keys, so renaming a property
 * keeps the mapping, while editing an annotation changes which key is read.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

data class CardDetails(
    @SerializedName("cancel")
    val cancel: String,
    @SerializedName("delete")
    val delete: String,
    @SerializedName("delete_card")
    val deleteCard: String,
    @SerializedName("delete_message")
    val deleteMessage: String,
    @SerializedName("expires")
    val expires: String,
    @SerializedName("make_default")
    val makeDefault: String,
    @SerializedName("powered_by")
    val poweredBy: String,
    @SerializedName("card_delete")
    val cardDelete: String
)
