/*
 * Top-level JSON body that pairs available dates, reusing the club-details AvailableDate model,
 * with MatchBooking entries.
 */
package com.bravoro.network_module.models.response.MatchHomeResponse

import com.bravoro.network_module.models.response.clubDetails.AvailableDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both lists and their elements are nullable, so callers must handle a null list and null items.
 */
@JsonClass(generateAdapter = true)
data class MatchHomeResponse(
    @Json(name = "available_dates")
    val availableDates: List<AvailableDate?>?,
    @Json(name = "match_bookings")
    val matchBookings: List<MatchBooking?>?
)
