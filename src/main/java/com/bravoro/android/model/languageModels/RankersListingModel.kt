/*
 * Gives Gson a target type for a JSON object of nine string values, binding each snake_case key to
 * a camelCase property.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String, so a key that is absent from the JSON or sent as null
 * leaves null here, and callers must handle that.
 */
data class RankersListingModel(
    @SerializedName("auto_select_ranker")
    val autoSelectRanker: String?,

    @SerializedName("setpoint_rankers")
    val setpointRankers: String?,

    @SerializedName("heading_info")
    val headingInfo: String?,

    @SerializedName("message_info")
    val messageInfo: String?,

    @SerializedName("button_info")
    val buttonInfo: String?,

    @SerializedName("empty_state_rankers")
    val emptyStateRankers: String?,

    @SerializedName("contact")
    val contact: String?,

    @SerializedName("about_ranker")
    val aboutRanker: String?,

    @SerializedName("book_without_time_slot")
    val bookWithoutTimeSlot: String?
)
