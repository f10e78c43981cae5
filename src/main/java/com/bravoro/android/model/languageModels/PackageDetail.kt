/*
 * Holds a flat set of string values read from JSON by Gson, with each property bound to the key in
 * its SerializedName annotation rather than to its Kotlin name. As a data class, it gets value
 * equality, copy and component functions from these constructor properties.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * Every property except packageName and remainingCoaching is nullable. Those two must be non-null
 * when Kotlin code calls the constructor, but Gson sets fields by reflection, so a key missing
 * from the JSON is not checked against that rule.
 */
data class PackageDetail(@SerializedName("package_detail") val packageDetail: String?,
                    @SerializedName("description") val description: String?,
                    @SerializedName("paid") val paid: String?,
                    @SerializedName("cancel") val cancel: String? ,
                    @SerializedName("club_name") val clubName: String?,
                    @SerializedName("remaining_booking") val remainingBooking: String?,
                    @SerializedName("duration") val duration: String?,
                    @SerializedName("purchased_on") val purchasedOn: String?,
                    @SerializedName("expire_on") val expireOn: String?,
                    @SerializedName("amount") val amount: String?,
                    @SerializedName("my_package") val myPackage: String?,
                    @SerializedName("booking_left") val bookingLeft: String?,
                    @SerializedName("coaching_left") val coachingLeft: String?,
                    @SerializedName("min") val min: String?,
                    @SerializedName("no_packages") val noPackage: String?,
                    @SerializedName("you_have") val youHave: String?,
                    @SerializedName("buy_now") val buyNow: String?,
                    @SerializedName("save") val save: String?,
                    @SerializedName("package_name") val packageName: String,
                    @SerializedName("remaining_coaching") val remainingCoaching: String)
