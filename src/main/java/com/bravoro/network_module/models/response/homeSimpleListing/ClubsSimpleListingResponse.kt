/*
 * Top-level wrapper whose only field is the clubs object under the clubs key.
 */
package com.bravoro.network_module.models.response.homeSimpleListing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubsSimpleListingResponse(
    @Json(name = "clubs") val clubs: ClubHomeListModel?
)
