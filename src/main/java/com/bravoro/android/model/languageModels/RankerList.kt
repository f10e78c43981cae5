/*
 * Holds text values that Gson reads from a JSON object, one nullable String per key given in each
 * property's SerializedName annotation.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys to the SerializedName values exactly, including case, so "Are_you_sure"
 * and "Are_you_sure_you" must keep their capitals. A key missing from the JSON, or sent as null,
 * leaves its property null. Every property is typed String?, so callers must handle null for any
 * of them. As a data class, its equals, hashCode and copy cover all 31 properties.
 */
data class RankerList(

    @SerializedName("previous_ranking")
    val previousRanking: String?,

    @SerializedName("new")
    val new: String?,

    @SerializedName("upcoming")
    val upcoming: String?,

    @SerializedName("past")
    val past: String?,

    @SerializedName("gender")
    val gender: String?,

    @SerializedName("contact_detail")
    val contactDetail: String?,

    @SerializedName("location")
    val location: String?,

    @SerializedName("request_details")
    val requestDetails: String?,

    @SerializedName("personal_details")
    val personalDetails: String?,

    @SerializedName("ranking_request")
    val rankingRequest: String?,

    @SerializedName("total_score")
    val totalScore: String?,

    @SerializedName("give_ranking")
    val giveRanking: String?,

    @SerializedName("accept")
    val accept: String?,

    @SerializedName("decline")
    val decline: String?,

    @SerializedName("ranking_kpis")
    val rankingKpis: String?,

    @SerializedName("calculate")
    val calculate: String?,

    @SerializedName("re_calculate")
    val reCalculate: String?,

    @SerializedName("request_accepted")
    val requestAccepted: String?,

    @SerializedName("request_declined")
    val requestDeclined: String?,

    @SerializedName("Are_you_sure")
    val areYouSure: String?,

    @SerializedName("Are_you_sure_you")
    val areYouSureYou: String?,

    @SerializedName("yes")
    val yes: String?,

    @SerializedName("no")
    val no: String?,

    @SerializedName("submit_ranking")
    val submitRanking: String?,

    @SerializedName("level")
    val level: String?,

    @SerializedName("days")
    val days: String?,

    @SerializedName("minutes")
    val minutes: String?,

    @SerializedName("hours")
    val hours: String?,

    @SerializedName("seconds")
    val seconds: String?,

    @SerializedName("cancel_ranking")
    val cancelRanking: String?,

    @SerializedName("cancel_ranking_message")
    val cancelRankingMessage: String?


)
