/*
 * Carries three string values that Gson fills from the JSON keys given in each SerializedName
 * annotation.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

data class BookingPolicy(
    @SerializedName("booking_conditions") val bookingConditions: String,
    @SerializedName("booking_policy") val bookingPolicy: String,
    @SerializedName("ranking_policy") val rankingPolicy: String
)
