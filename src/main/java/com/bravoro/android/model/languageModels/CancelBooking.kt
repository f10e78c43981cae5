/*
 * Holds five text strings that Gson reads from the JSON keys named in each @SerializedName
 * annotation, not from the Kotlin property names.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

data class CancelBooking(
    @SerializedName("cancellation_policy")
    val cancellationPolicy: String,
    @SerializedName("no_app_installed")
    val noAppInstalled: String,
    @SerializedName("not_configured")
    val notConfigured: String,
    @SerializedName("you_can_can")
    val youCanCan: String,
    @SerializedName("if_you_want")
    val ifYouWant: String
)
