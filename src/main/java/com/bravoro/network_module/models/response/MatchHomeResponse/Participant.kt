/*
 * Decodes one match participant from JSON through a Moshi-generated adapter.
 */
package com.bravoro.network_module.models.response.MatchHomeResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All four fields are nullable; isOrganizer is Boolean?, so a missing flag reads as null, not
 * false.
 */
@JsonClass(generateAdapter = true)
data class Participant(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "img")
    val img: String?,
    @Json(name = "is_organizer")
    val isOrganizer: Boolean?,
    @Json(name = "name")
    val name: String?
)
