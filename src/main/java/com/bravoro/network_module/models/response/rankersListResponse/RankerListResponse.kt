/*
 * Body of the rankers call: the rankers, the dates from the club-details models and a timezone
 * string, all optional.
 */
package com.bravoro.network_module.models.response.rankersListResponse

import com.bravoro.network_module.models.response.clubDetails.AvailableDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankerListResponse(
    @Json(name = "rankers") val rankers: List<Ranker>?,
    @Json(name = "dates") val dates: List<AvailableDate>?,
    @Json(name = "timezone") val timezone: String?
)
