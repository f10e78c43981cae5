package com.bravoro.android.testing

import com.bravoro.android.ui.fragment.login.IS_FIRST_TIME_LAUNCH
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB
import com.google.gson.Gson

/**
 * A player whose session is kept as the app keeps it after a sign-in (the token and the user), on
 * a fresh backend stand-in, past the clubs tour guide: launched, the splash refreshes the profile
 * and opens the home screen.
 */
object SignedIn {

    fun home(phone: String): Phone {
        TestBackend.start()
        TestBackend.reset()
        TestBackend.signIn(phone)
        TinyDB.getInstance().putBoolean(IS_FIRST_TIME_LAUNCH, false)
        TinyDB.getInstance().putObject(Enums.TinyDBKeys.USER.key, Gson().fromJson("{\"phone\":\"$phone\"}", UserResponse::class.java))
        // The clubs tour guide was shown on this phone already (the app counts its showings).
        TinyDB.getInstance().putInt(Enums.TinyDBKeys.SHOW_TOUR_GUIDE_COUNT.key, 1)
        return Phone().launch()
    }
}
