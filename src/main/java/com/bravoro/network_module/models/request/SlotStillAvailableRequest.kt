/*
 * Holds a court booking's date and slot strings plus its branch, club, court, price and duration
 * ids, written by Moshi under snake_case JSON keys.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SlotStillAvailableRequest(
    @Json(name = "booking_date") val bookingDate: String,
    @Json(name = "booking_slot") val bookingSlot: String,
    @Json(name = "branch_id") val branchId: Int,
    @Json(name = "club_id") val clubId: Int,
    @Json(name = "court_id") val courtId: Int,
    @Json(name = "court_slot_price_id") val courtSlotPriceId: Int,
    @Json(name = "duration_id") val durationId: Int
)
