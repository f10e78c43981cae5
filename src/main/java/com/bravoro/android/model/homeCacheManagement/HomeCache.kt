/*
 * Mutable holder for the home selections (city id, date, slot and club) and the club and date
 * lists they draw on. Every field is nullable and starts null.
 */
package com.bravoro.android.model.homeCacheManagement

import com.bravoro.network_module.models.response.clubDetails.AvailableDate
import com.bravoro.network_module.models.response.clubDetails.AvailableSlot
import com.bravoro.network_module.models.response.clubListing.Club

class HomeCache() {
    var cityId: Int? = null
    var selectedDate: String? = null
    var selectedSlot: AvailableSlot? = null
    var selectedClub: Club? = null
    var clubs: ArrayList<Club>? = null
    var dates: ArrayList<AvailableDate>? = null
    /**
     * Fills the city, date and both lists, but leaves selectedSlot and selectedClub null until
     * they are assigned.
     */
    constructor(
        cityId: Int?,
        selectedDate: String?,
        clubs: ArrayList<Club>?,
        dates: ArrayList<AvailableDate>?
    ) : this() {
        this.cityId = cityId
        this.selectedDate = selectedDate
        this.clubs = clubs
        this.dates = dates
    }

}
