/*
 * Maps six JSON string fields onto Kotlin properties through Gson annotations.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * The properties are typed as non-null Strings, but Gson fills them by reflection, so an absent
 * key can still leave one null at runtime.
 */
data class GenericErrors(
    @SerializedName("internet_error")
    val internetError: String,
    @SerializedName("something_went_wrong")
    val somethingWentWrong: String,
    @SerializedName("something_went_wrong_exception")
    val somethingWentWrongException: String,
    @SerializedName("user_diabled_error")
    val userDiabledError: String,
    @SerializedName("incomplete")
    val incomplete: String,
    @SerializedName("not_available")
    val notAvailable: String,
)
