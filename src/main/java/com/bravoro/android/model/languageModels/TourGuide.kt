/*
 * Carries eleven nullable text strings that Gson reads from a JSON object, each taken from the key
 * named in its annotation.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * Button labels such as next, back and got_it sit beside message strings for grid view, list view
 * and left and right swipes, and any missing key stays null.
 */
data class TourGuide(
    @SerializedName("only_clubs")
    val onlyClubs: String?,
    @SerializedName("tap_grid_view_message")
    val tapGridViewMessage: String?,
    @SerializedName("next")
    val next: String?,
    @SerializedName("clubs_with_timeslots")
    val clubsWithTimeslots: String?,
    @SerializedName("tap_list_view_message")
    val tapListViewMessage: String?,
    @SerializedName("got_it")
    val gotIt: String?,
    @SerializedName("back")
    val back: String?,
    @SerializedName("swipe_left")
    val swipeLeft: String?,
    @SerializedName("swipe_left_message")
    val swipeLeftMessage: String?,
    @SerializedName("swipe_right")
    val swipeRight: String?,
    @SerializedName("swipe_right_message")
    val swipeRightMessage: String?
)
