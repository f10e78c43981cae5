/*
 * Holds the clubs screens' localized text as read-only strings, each filled by Gson from the JSON
 * key named in its SerializedName annotation rather than from the Kotlin property name.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * Some keys differ from their property: midnight feeds afterMidnight and clubs_in_selected feeds
 * selectedClubsInArea, so a property can be renamed freely while the annotation strings must keep
 * matching the JSON keys.
 */
data class Clubs (
        @SerializedName("address") val address: String,
        @SerializedName("clubs_empty_state") val clubsEmptyState: String,
        @SerializedName("map") val map: String,
        @SerializedName("list") val list: String,
        @SerializedName("hours") val hours: String,
        @SerializedName("book_now") val bookNow: String,
        @SerializedName("open_in_map") val openInMap: String,
        @SerializedName("mins") val mins: String,
        @SerializedName("no_slots_available_on_date") val noSlotsAvailableOnDate: String,
        @SerializedName("view_next_date") val viewNextDate: String,
        @SerializedName("filters") val filters: String,
        @SerializedName("midnight") val afterMidnight: String,
        @SerializedName("clubs_in_selected")val selectedClubsInArea : String,
        @SerializedName("clubs_empty_state_desc")val clubsEmptyStateDesc: String,
        @SerializedName("search_hint")val searchHint: String
)
