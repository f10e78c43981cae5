/*
 * Holds localized text for a match screen, filled by Gson from JSON whose keys come from each
 * SerializedName annotation, so property names can differ from the JSON keys.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String, so callers must handle null for any key that the JSON omits
 * or sets to null.
 */
data class MatchLanding(
    @SerializedName("match")
    val match: String?,
    @SerializedName("choose_an_option")
    val chooseAnOption: String?,
    @SerializedName("find_a_match")
    val findAMatch: String?,
    @SerializedName("request_ranking")
    val requestRanking: String?,

    @SerializedName("profile_head")
    val profileHead: String?,
    @SerializedName("profile_msg")
    val profileMsg: String?,
    @SerializedName("im_a_beginner")
    val imABeginner: String?,

    @SerializedName("beginner_head")
    val beginnerHead: String?,
    @SerializedName("beginner_msg")
    val beginnerMsg: String?,
    @SerializedName("by_ranker")
    val byRanker: String?,
    @SerializedName("from_bookings")
    val fromBookings: String?,

    @SerializedName("find_match_alert_msg")
    val findMatchAlertMsg: String?,

    @SerializedName("alert")
    val alert: String?,
    @SerializedName("ranking")
    val ranking: String?,
)
