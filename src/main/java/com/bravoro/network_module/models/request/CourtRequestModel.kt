/*
 * Immutable booking payload naming court, slot, date, duration and slot price id, serialized
 * through a generated Moshi adapter.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No parameter has a default, so callers pass all five, null allowed.
 */
@JsonClass(generateAdapter = true)
data class CourtRequestModel(
    @Json(name = "court_id")
    val courtId: Int?,
    @Json(name = "booking_slot")
    val bookingSlot: String?,
    @Json(name = "booking_date")
    val bookingDate: String?,
    @Json(name = "duration_id")
    val durationId: Int?,
    @Json(name = "court_slot_price_id")
    val courtSlotPriceId: Int?
)
