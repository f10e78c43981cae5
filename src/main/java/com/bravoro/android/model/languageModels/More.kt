/*
 * Holds localized labels for a menu of account, ordering and support entries, mapped by Gson from
 * the JSON keys named in each SerializedName annotation.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * The first eight properties are non-null and the last eight nullable; Gson sets fields by
 * reflection rather than through this constructor, so a missing key can still leave a non-null
 * property holding null.
 */
data class More(
    @SerializedName("booking_history")
    val bookingHistory: String,

    @SerializedName("contact_us")
    val contactUs: String,

    @SerializedName("edit_profile")
    val editProfile: String,

    @SerializedName("logout")
    val logout: String,

    @SerializedName("terms_privacy")
    val termsPrivacy: String,

    @SerializedName("version")
    val version: String,

    @SerializedName("about_us")
    val aboutUs: String,

    @SerializedName("faq")
    val faq: String,

    @SerializedName("manage_cards")
    val manageCards:String?,

    @SerializedName("my_ads")
    val myAds:String?,

    @SerializedName("my_orders")
    val myOrders:String?,

    @SerializedName("notifications")
    val notifications:String?,

    @SerializedName("live_chat_support")
    val liveChatSupport:String?,

    @SerializedName("profile")
    val profile:String?,

    @SerializedName("ecommerce")
    val ecommerce:String?,

    @SerializedName("support")
    val support:String?

)
