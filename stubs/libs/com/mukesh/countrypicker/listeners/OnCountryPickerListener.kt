// Stand-in for country-picker-android (com.mukesh.countrypicker.listeners): the pick callback.
package com.mukesh.countrypicker.listeners

import com.mukesh.countrypicker.Country

fun interface OnCountryPickerListener {
    fun onSelectCountry(country: Country?)
}
