/*
 * Groups a list of Club entries under an integer date and city id, both defaulting to 0.
 */
package com.bravoro.android.model

import com.bravoro.network_module.models.response.clubListing.Club

import java.util.ArrayList

data class ClubsForDate(
    val date: Int = 0,
    val Durations: ArrayList<Club>,
    val cityId: Int = 0
)
