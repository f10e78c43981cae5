/*
 * Decodes the top-level coach booking payload, gathering dates, trainers, packages and durations
 * from other model packages alongside flags and a timezone string, all through Moshi's generated
 * adapter.
 */
package com.bravoro.network_module.models.response.coachesResponse

import com.bravoro.network_module.models.response.clubDetails.AvailableDate
import com.bravoro.network_module.models.response.clubDetails.Duration
import com.bravoro.network_module.models.response.packageListing.Package
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so callers must tell a missing list (null) from an empty one; isCoach
 * is read from the is_coach_booking_enabled key.
 */
@JsonClass(generateAdapter = true)
data class CoachesResponse(
    @Json(name = "available_dates")
    val availableDates: List<AvailableDate>?,
    @Json(name = "trainers")
    val trainers: List<Trainer>?,
    @Json(name = "packages")
    val packages: List<Package>?,
    @Json(name = "female_only_slots")
    val femaleOnlySlots: Boolean?,
    @Json(name = "is_coach_booking_enabled")
    val isCoach: Boolean?,
    @Json(name = "durations")
    val durations: List<Duration>?,
    @Json(name = "timezone")
    val timezone: String?
)
