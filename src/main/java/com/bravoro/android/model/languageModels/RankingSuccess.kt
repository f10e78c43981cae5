/*
 * Holds seven optional text strings that Gson fills from one JSON object, each taken from the key
 * named in its SerializedName annotation.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * The annotations target the backing field, which Gson reads by reflection, and every property is
 * nullable, so a missing key leaves null.
 */
data class RankingSuccess(

    @field:SerializedName("you_will_be_redirected")
    val youWillBeRedirected: String?,
    @field:SerializedName("desc")
    val desc: String?,
    @field:SerializedName("ranking_request_submitted")
    val rankingRequestSubmitted: String?,
    @field:SerializedName("view_ranking_requests")
    val viewRankingRequests: String?,
    @field:SerializedName("back_to_home")
    val backToHome: String?,
    @field:SerializedName("desc_ranker")
    val descRanker: String?,
    @field:SerializedName("ranking_submitted")
    val rankingSubmitted: String?
)
