/*
 * A ranker's open slots in two lists, today and midnight, each made of the club-details
 * AvailableSlot type.
 */
package com.bravoro.network_module.models.response.rankersListResponse

import com.bravoro.network_module.models.response.clubDetails.AvailableSlot
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Slots(
    @Json(name = "today") val today: List<AvailableSlot>?,
    @Json(name = "midnight") val midnight: List<AvailableSlot>?
)
