/*
 * Maps five JSON string fields onto Kotlin properties through Gson annotations.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * Each annotation string must match the JSON key exactly, or Gson leaves that property null.
 */
data class LandingScreen(
    @SerializedName("best_environment")
    val bestEnvironment: String,
    @SerializedName("book_padel_tennis")
    val bookPadelTennis: String,
    @SerializedName("real_time_booking")
    val realTimeBooking: String,
    @SerializedName("secure_for_females")
    val secureForFemales: String,
    @SerializedName("skip")
    val skip: String
)
