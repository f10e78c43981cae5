/*
 * Holds the labels and messages for the match list, which Gson maps from snake_case JSON keys.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an absent key yields null and callers must supply their own
 * fallback text.
 */
data class MatchHome(
    @SerializedName("matches_area")
    val matchesArea: String?,
    @SerializedName("create_match")
    val createMatch: String?,
    @SerializedName("no_match")
    val noMatch: String?,
    @SerializedName("time")
    val time: String?,
    @SerializedName("duration")
    val duration: String?,
    @SerializedName("min")
    val min: String?,
    @SerializedName("sport_no_available")
    val sportNoAvailable: String?,
    @SerializedName("sp_does_not_provide")
    val spDoesNotProvide: String?,
    @SerializedName("gender_missing_msg")
    val genderMissingMsg: String?
)
