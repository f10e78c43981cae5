package com.bravoro.newtork_module

import okhttp3.logging.HttpLoggingInterceptor

/**
 * The network layer's codes and switches, in the package the code spells. The int codes are the
 * values of ResponseGeneral.code, of its android_update_available flag and of the broadcast that
 * RetrofitBuilder's interceptor sends; AUTH_CODE and MAINTENANCE_MODE are HTTP statuses too.
 */
object Constants {
    const val AUTH_CODE = 401
    const val MAINTENANCE_MODE = 503
    const val MAINTENANCE_MODE_FLAG = true
    const val SOFT_UPDATE = 1
    const val FORCE_UPDATE = 2
    const val SPECIAL_NOTE = 3
    const val SLOT_ALREADY_BOOKED_CODE = 409
    const val COUNTRY_ID = 1
    const val ENG_LANG = "en"

    /** Set by MaintenanceModeActivity when the phone is shaken, sent on every call. */
    var BY_PASS_TOKEN = ""

    val LOG_LEVEL_API = HttpLoggingInterceptor.Level.BODY
}
