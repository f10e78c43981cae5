/*
 * Groups eight non-null string values that Gson reads by matching each annotated JSON key to its
 * property.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * Renaming a property leaves parsing unchanged, because Gson uses the annotated key rather than
 * the name.
 */
data class BookingSuccess(
    @SerializedName("back_home") val backHome: String,
    @SerializedName("booking_successful") val bookingSuccessful: String,
    @SerializedName("seconds") val seconds: String,
    @SerializedName("success_desc_court") val successDescCourt: String,
    @SerializedName("success_desc_coach") val successDescCoach: String,
    @SerializedName("view_booking") val viewBooking: String,
    @SerializedName("you_will_be_redirected_in") val youWillBeRedirectedIn: String,
    @SerializedName("share_invite") val shareInvite: String
)
