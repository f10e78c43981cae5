/*
 * Holds a booking list reply that Moshi parses into separate upcoming and past booking lists.
 */
package com.bravoro.network_module.models.response.bookingList

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingListResponse(
    @Json(name = "upcoming_bookings") val upcomingBookings: List<Booking>,
    @Json(name = "past_bookings") val pastBookings: List<Booking>
)
