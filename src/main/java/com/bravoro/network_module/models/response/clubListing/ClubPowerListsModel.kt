/*
 * Splits listing clubs into sponsored and unsponsored lists, each null when its key is absent.
 */
package com.bravoro.network_module.models.response.clubListing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubPowerListsModel(
    @Json(name = "sponsored") val sponsored: List<Club>?,
    @Json(name = "unsponsored") val unsponsored: List<Club>?
)
