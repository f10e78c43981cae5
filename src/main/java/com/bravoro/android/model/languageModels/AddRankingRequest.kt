/*
 * Holds the text for the add-ranking form, read from JSON by Gson, where each @SerializedName key
 * picks the JSON field that fills a property. Every property is a nullable String, so a key absent
 * from the payload leaves that property null rather than failing.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "continue" maps to the property continues because continue is a hard keyword in
 * Kotlin and cannot be a property name without backticks.
 */
data class AddRankingRequest(
    @SerializedName("add_ranking_request") val addRankingRequest: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("club_name") val clubName: String?,
    @SerializedName("court_name") val courtName: String?,
    @SerializedName("sport") val sport: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("time") val time: String?,
    @SerializedName("optional") val optional: String?,
    @SerializedName("continue") val continues: String?,
    @SerializedName("please_select_city") val pleaseSelectCity: String?,
    @SerializedName("please_enter_club_name") val pleaseEnterClubName: String?,
    @SerializedName("please_select_sport") val pleaseSelectSport: String?,
    @SerializedName("please_select_date") val pleaseSelectDate: String?,
    @SerializedName("please_select_time") val pleaseSelectTime: String?,
    @SerializedName("sp_not_provide") val spNotProvide: String?,
    @SerializedName("time_validation") val timeValidation: String?

)
