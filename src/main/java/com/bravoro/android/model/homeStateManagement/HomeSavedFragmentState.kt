/*
 * Mutable holder for a selected city id and date, both null at first.
 */
package com.bravoro.android.model.homeStateManagement

class HomeSavedFragmentState {
    var selectedCityId: Int? = null
    var selectedDate: String? = null
}
