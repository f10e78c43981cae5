/*
 * Carries three non-null text strings, including versionNum, that Gson reads from JSON keys named
 * in the annotations.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

data class Splash(
    @SerializedName("booking_padel_courts")
    val bookingPadelCourts: String,
    @SerializedName("setpoint")
    val setpoint: String,
    @SerializedName("version_num")
    val versionNum: String
)
