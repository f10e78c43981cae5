/*
 * Gson fills ClubDetails from a JSON object by matching each property to the key in its
 * @SerializedName annotation, so the Kotlin names can differ from the JSON keys; for example,
 * selectDate reads "select_date". Every property is a plain String, with no defaults and no logic.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * Key matching is case-sensitive, so Discount reads only the capitalized "Discount" key and not
 * "discount". Gson builds this class without running the Kotlin constructor's null checks, so a
 * key missing from the JSON leaves its property null at runtime even though the type is non-null
 * String.
 */
data class ClubDetails(
    @SerializedName("available_time")
    val availableTime: String,
    @SerializedName("confirm_booking")
    val confirmBooking: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("incomplete_form")
    val incompleteForm: String,
    @SerializedName("select_date")
    val selectDate: String,
    @SerializedName("select_duration")
    val selectDuration: String,
    @SerializedName("read_less")
    val readLess: String,
    @SerializedName("read_more")
    val readMore: String,
    @SerializedName("after_midnight")
    val afterMidnight: String,
    @SerializedName("no_slots_found")
    val noSlotsFound: String,
    @SerializedName("female_only")
    val femaleOnly: String,
    @SerializedName("view_packages")
    val viewPackages: String,
    @SerializedName("packages")
    val packages: String,
    @SerializedName("min")
    val min: String,
    @SerializedName("Discount")
    val Discount: String,
    @SerializedName("save")
    val save: String,
    @SerializedName("per_booking")
    val per_booking: String,
    @SerializedName("per_coaching")
    val per_coaching: String,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("court")
    val court: String,
    @SerializedName("training")
    val training: String,
    @SerializedName("available_trainers")
    val availableTrainers: String,
    @SerializedName("start_at")
    val startAt: String,
    @SerializedName("about_coach")
    val aboutCoach: String,
    @SerializedName("no_coaching_available")
    val noCoachingAvailable: String,
    @SerializedName("empty_message_coach")
    val emptyMessageCoach: String,
    @SerializedName("hr")
    val hr: String,
)
