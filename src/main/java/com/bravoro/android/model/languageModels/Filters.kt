/*
 * Maps a JSON object of six string fields onto Kotlin properties through Gson annotations.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each property by its annotation string, not by its Kotlin name, so renaming a
 * property leaves parsing unchanged.
 */
data class Filters(
    @SerializedName("filter")
    val filter: String,
    @SerializedName("filters")
    val filters: String,
    @SerializedName("filters_empty_state")
    val filtersEmptyState: String,
    @SerializedName("html_mins")
    val htmlMins: String,
    @SerializedName("reset")
    val reset: String,
    @SerializedName("search")
    val search: String
)
