/*
 * Pairs the bookable dates with the clubs split into sponsored and unsponsored groups. Because
 * clubs is non-nullable, Moshi fails the parse when that key is missing or null.
 */
package com.bravoro.network_module.models.response.clubListing

import com.bravoro.network_module.models.response.clubDetails.AvailableDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubListingResponse(
    @Json(name = "dates") val dates: List<AvailableDate>?,
    @Json(name = "clubs") val clubs: ClubPowerListsModel
)
