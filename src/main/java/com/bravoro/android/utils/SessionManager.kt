/*
 * Keeps a map location and a menu state id in memory for callers sharing one instance; nothing is
 * saved, so both read null again after the process restarts.
 */
package com.bravoro.android.utils

import com.google.android.gms.maps.model.LatLng

class SessionManager {
    private var menuStateId: Int? = null
    @JvmField
    var userLocation: LatLng? = null
    var isUserLocation: Boolean = false

    fun setUserLocation(latLng: LatLng) {
        userLocation = latLng
    }

    fun getUserLocation(): LatLng? {
        return userLocation
    }

    fun setMenuState(state: Int) {
        menuStateId = state
    }

    fun getMenuState(): Int? {
        return menuStateId
    }

    // create singleton object for the SessionManager class
    companion object Singleton {
        /**
         * Built on first access; lazy initialization is synchronized by default.
         */
        val INSTANCE: SessionManager by lazy { SessionManager() }
    }

}
