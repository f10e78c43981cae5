/*
 * Maps a JSON object of eight string values to Kotlin properties through Gson, matching each by
 * its SerializedName key.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an absent key yields null that callers must handle. The value of
 * seconds stays a string, not a number.
 */
data class PackageSuccess(@SerializedName("back_home") val backHome: String?,
                          @SerializedName("booking_successful") val bookingSuccessful: String?,
                          @SerializedName("seconds") val seconds: String?,
                          @SerializedName("success_desc") val successDesc: String?,
                          @SerializedName("success_desc_coach") val successDescCoach: String?,
                          @SerializedName("success_desc_court") val successDescCourt: String?,
                          @SerializedName("view_package") val viewPackage: String?,
                          @SerializedName("you_will_be_redirected_in") val youWillBeRedirectedIn: String?)
