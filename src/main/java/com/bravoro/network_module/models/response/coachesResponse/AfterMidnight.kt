/*
 * Holds one court slot decoded from JSON by Moshi's generated adapter, with each snake_case key
 * mapped onto a nullable property, so an absent key decodes as null.
 */
package com.bravoro.network_module.models.response.coachesResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * isSelected is mutable and defaults to false when the JSON omits it; as a constructor property it
 * also counts in equals and hashCode.
 */
@JsonClass(generateAdapter = true)
data class AfterMidnight(
    @Json(name = "court_id")
    val courtId: String?,
    @Json(name = "court_slot_id")
    val courtSlotId: String?,
    @Json(name = "court_slot_price_id")
    val courtSlotPriceId: String?,
    @Json(name = "duration_id")
    val durationId: String?,
    @Json(name = "is_bookable")
    val isBookable: Boolean?,
    @Json(name = "slot")
    val slot: String?,
    @Json(name = "date")
    val date:String?,
    @Json(name = "timestamp")
    val timestamp:String?,
    var isSelected: Boolean = false
)
