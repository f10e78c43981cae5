/*
 * Carries four text strings that Gson reads from a JSON object.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable, so a key missing from the JSON leaves it null.
 */
data class SelectCategory(
    @SerializedName("select_bookings")
    val selectBookings: String?,
    @SerializedName("disc")
    val disc: String?,
    @SerializedName("from_my_booking")
    val fromMyBooking: String?,
    @SerializedName("other_clubs")
    val otherClubs: String?
)
