/*
 * Holds eight string values that Gson reads from a JSON object, each bound to the key in its
 * SerializedName annotation.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

data class NavDrawer(
    @SerializedName("clubs")
    val clubs: String,
    @SerializedName("community")
    val community: String,
    @SerializedName("more")
    val more: String,
    @SerializedName("shops")
    val shops: String,
    @SerializedName("rankings")
    val rankings: String,
    @SerializedName("my_bookings")
    val myBookings: String,
    @SerializedName("trainings")
    val trainings: String,
    @SerializedName("trainers")
    val trainers: String

)
