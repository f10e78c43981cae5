/*
 * Maps a JSON object of thirteen string values onto a Kotlin data class through Gson, with one
 * annotated key per read-only property.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * As a data class it gets value-based equals, hashCode, toString and copy over all thirteen
 * fields. Each field is a nullable String, so a missing key leaves null and does not stop parsing.
 */
data class RankingListing(
    @SerializedName("my_ranking")
    val myRanking: String?,
    @SerializedName("court_name")
    val courtName: String?,
    @SerializedName("sport")
    val sport: String?,
    @SerializedName("booking_id")
    val bookingId: String?,
    @SerializedName("booking_time")
    val bookingTime: String?,
    @SerializedName("previous_ranking")
    val previousRanking: String?,
    @SerializedName("ranking_request_id")
    val rankingRequestId: String?,
    @SerializedName("club_name")
    val clubName: String?,
    @SerializedName("add_ranking")
    val addRanking: String?,
    @SerializedName("upcoming_rankings")
    val upcomingRankings: String?,
    @SerializedName("past_ranking")
    val pastRanking: String?,
    @SerializedName("no_ranking_request_found")
    val noRankingRequestFound: String?,
    @SerializedName("gender_missing_msg")
    val genderMissingMsg: String?
)
