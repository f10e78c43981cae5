/*
 * App-wide constants shared as globals: intent and preference keys, payment and booking codes,
 * format patterns, package names and message strings. Members declared var, and the FCM_TOKEN
 * holder, are mutable state that any caller can change at runtime. Reading any non-const member
 * initialises the whole object, and that reads SetPoint.application.
 */
package com.bravoro.android.utils

import androidx.lifecycle.MutableLiveData
import com.bravoro.android.R
import com.bravoro.android.SetPoint

object Constants {
    //Third Party Constants
    val OTP_SENDER = "CloudOTP"

    //Global Constants
    const val TRAINER = "trainer"
    const val RANKER = "ranker"
    const val TELEGRAM = "telegram"
    const val INSTAGRAM = "instagram"
    const val MEDIATYPE = "mediaType"
    const val PDFURI = "pdfUri"
    var CLUBS_DATE_SPAN_COUNT = 7
    var WELCOME_LAUNCH = "WELCOME_LAUNCH_KEY"
    const val BOOKING_CATEGORY_KEY = "BOOKING_CATEGORY_KEY"
    const val COURT_BOOKING = 1
    const val COACH_BOOKING = 2
    val PAY_FOR_FRIENDS = 3212312

    const val PDFURL = "PDF Url"
    var defaultMaxLength = 15
    var defaultMinLength = 1
    const val IS_DISCOUNTED_KEY = "IS_DISCOUNTED_KEY"
    /**
     * Payment method codes. Because they are var, a reassignment anywhere changes the value every
     * later reader sees.
     */
    var CASH_BOOKING = 2
    var CARD_BOOKING = 1
    var PAYTABS_CARD_BOOKING = 4
    var HYPERPAY_CARD_BOOKING = 7
    var HYPERPAY_MADA_BOOKING = 8
    val DEEPLINK_CLASSIFIEDS = "DEEPLINK_CLASSIFIEDS"

    //Shared Pref Keys
    val USER = "user"
    val TOKEN = "token"
    val PHONE = "phone_number"
    val CITIES = "cities_list"
    val CANCELLATION_POLICY = "cancellation_policy"
    val PERMISSION_DENIED="PERMISSION_DENIED"
    //Global CC paytabs email
    val PAYTABS_LOG_EVENT = "LOG_PAYTABS_CC_ANDROID"
    val PAYTABS = "ExampleShop"
    val PAYMENTS_CC = "cc@payments.example"
    //ENDPOINT HEADER ACTIONS
    const val LOGIN_TYPE_MOBILE = "mobile_number"
    const val LOGIN_TYPE_GOOGLE = "google"

    //Firebase
    val FCM_TOKEN = MutableLiveData<String>()
    val COUNTRYCODE = "COUNTRYCODE"
    val NAME = "USER_NAME"

    //ERROR MESSAGES
    val INTERNET_ERROR = SetPoint.application.applicationContext.getString(R.string.internet_error)

    val TIMEOUTSECONDS: Long = 60

    //SUCCESS MESSAGE
    var CASH_ID = "CASH_BOOKING_ID123123123"
    var HYPER_PAY = "HYPER_PAY_ID123123123"
    var MADA_CARD = "MADA_CARD_ID123123123"
    var SUCCESS_COUNTDOWN: Long = 8000

    //TimeFormat
    const val TIME_FORMAT = "%02dh:%02dm:%02ds"
    const val TIME_FORMAT_RANKING = "%02d"

    //Date format
    var DATEFORMAT = "yyyy-MM-dd"
    var ENG_LANG = "en"
    var ARAB_LANG = "ar"

    // IMAGE QUALITY
    var IMAGE_QUALITY = 80

    //CAMERA
    var CAPTURE_CAMERA_REQUEST = 1381273
    var SELECT_GALLERY_REQUEST = 6675765

    //Discount Types
    var DISCOUNT_TYPE_FLAT = "flat"
    var DISCOUNT_TYPE_PERCENTAGE = "percentage"

    //Package Types
    var GOLD = "gold"
    var SILVER = "silver"
    var BRONZE = "bronze"
    var PURPLE = "purple"
    var GREEN = "green"
    var BLUE = "blue"
    var BASIC = "basic"
    var STANDARD = "standard"
    var PRO = "pro"
    var RED = "red"
    var YELLOW = "yellow"
    var PINK = "pink"

    //Dialog Type
    var showUpdateDialog = true

    // Relation Type
    const val PARENT = 1
    const val CHILD = 2
}
