/*
 * The list under "bookings", reusing the bookingList package's Booking model; it is null when the
 * key is absent.
 */
package com.bravoro.network_module.models.response.rankingMyBookings

import com.bravoro.network_module.models.response.bookingList.Booking
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyBookingResponse(
    @Json(name = "bookings") val bookings: List<Booking>?
)
