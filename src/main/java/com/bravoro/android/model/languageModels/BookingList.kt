/*
 * Holds one set of string values read from JSON by Gson, which matches each key named in a
 * SerializedName annotation to the property below it. The class only carries these values and has
 * no behaviour of its own.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * Only cancelled is typed as nullable, so code reading it must handle null, while every other
 * property is declared non-null. Property names may differ from keys, as bookingDateDescMidNight
 * reads booking_date_desc_midnight.
 */
data class BookingList(
    @SerializedName("booking_history_empty_state") val bookingHistoryEmptyState: String,
    @SerializedName("bookings") val bookings: String,
    @SerializedName("ended") val ended: String,
    @SerializedName("booking_date_desc") val bookingDateDesc: String,
    @SerializedName("days") val days: String,
    @SerializedName("hours") val hours: String,
    @SerializedName("minutes") val minutes: String,
    @SerializedName("cancelled") val cancelled: String?,
    @SerializedName("booking_date_desc_midnight") val bookingDateDescMidNight: String,
    @SerializedName("booking_id") val bookingId: String,
    @SerializedName("upcoming_bookings") val upcomingBookings: String,
    @SerializedName("past_bookings") val pastBookings: String,
    @SerializedName("confirmed") val confirmed: String,
    @SerializedName("unpaid_balance") val unpaidBalance: String,
    @SerializedName("search") val search: String,
    @SerializedName("enter_booking_id") val enterBookingId: String,
    @SerializedName("booking_not_found") val bookingNotFound: String
)
