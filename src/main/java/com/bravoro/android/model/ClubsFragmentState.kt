/*
 * Mutable holder for club, city and date lists, the selected city and date, and two scroll
 * positions.
 */
package com.bravoro.android.model

import com.bravoro.network_module.models.response.clubListing.Club
import com.bravoro.network_module.models.response.metaDataResponse.City

import java.util.ArrayList

class ClubsFragmentState() {
    /**
     * The call to this() runs the property initializers first, so these assignments are not
     * overwritten, and datesList stays an empty list.
     */
    constructor(
        clubsList:ArrayList<Club>,
        citiesList: ArrayList<City>,
        scrollPosition: Int,
        selectedCity: Int,
        dateSelected:Int,
        dateScrollPos: Int
    ) : this() {
        this.clubsList = clubsList
        this.citiesList = citiesList
        this.scrollPosition = scrollPosition
        this.selectedCity = selectedCity
        this.dateSelected = dateSelected
        this.dateScrollPos = dateScrollPos
    }
    var clubsList:ArrayList<Club> = ArrayList()
    var citiesList:ArrayList<City> = ArrayList()
    /**
     * This list can only be set by assigning the property directly.
     */
    var datesList:ArrayList<HomeAvailableDates> = ArrayList()
    var scrollPosition = 0
    var selectedCity = 0
    var dateSelected = 0
    var dateScrollPos = 0
}
