/*
 * Holds fourteen string values that Gson reads from a JSON object, each property bound to the key
 * named in its SerializedName annotation.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

data class MyAdsListing(
    @SerializedName("mark_as_sold")
    val markSold: String,
    @SerializedName("no_ads")
    val noAds: String,
    @SerializedName("no_ads_desc")
    val noAdsDesc: String,
    @SerializedName("post_ad_now")
    val postAdNow: String,
    @SerializedName("approved")
    val approved: String,
    @SerializedName("pending")
    val pending: String,
    @SerializedName("disapproved")
    val disapproved: String,
    @SerializedName("sold_out")
    val soldOut: String,
    @SerializedName("expired")
    val expired: String,
    @SerializedName("inactive")
    val inActive: String,
    @SerializedName("your_ad_expire")
    val yourAdExpire: String,
    @SerializedName("days")
    val days: String,
    @SerializedName("hours")
    val hours: String,
    @SerializedName("minutes")
    val minutes: String
)
