/*
 * Holds a set of text values for a package purchase and payment flow, filled from a JSON object.
 * Gson matches each property by the key in its @SerializedName rather than by the Kotlin name. The
 * class has no behaviour of its own, and data class generates equals, hashCode, copy and toString
 * over all 27 properties.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * The first 21 properties are nullable, so an absent or null key is allowed. The last six, card
 * through packageName, are declared as non-null String. The key for totalAmount uses a hyphen
 * (total-amount) rather than an underscore, so the JSON must use that exact spelling.
 */
data class PackageSummary(
    @SerializedName("add_new_card")
    val addNewCard: String?,

    @SerializedName("amount")
    val amount: String?,

    @SerializedName("attention")
    val attention: String?,

    @SerializedName("booked_on")
    val bookedOn: String?,

    @SerializedName("booking_summary")
    val bookingSummary: String?,

    @SerializedName("cash")
    val cash: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("details")
    val details: String?,

    @SerializedName("duration")
    val duration: String?,

    @SerializedName("failed")
    val failed: String?,

    @SerializedName("i_have_read")
    val iHaveRead: String?,

    @SerializedName("ok")
    val ok: String?,

    @SerializedName("pay_now")
    val payNow: String?,

    @SerializedName("pay_with_card")
    val payWithCard: String?,

    @SerializedName("payment_cancelled")
    val paymentCancelled: String?,

    @SerializedName("payment_error")
    val paymentError: String?,

    @SerializedName("payment_methods")
    val paymentMethods: String?,

    @SerializedName("proceed")
    val proceed: String?,

    @SerializedName("save_cards")
    val saveCards: String?,

    @SerializedName("total-amount")
    val totalAmount: String?,

    @SerializedName("purchase_package")
    val purchasePackage: String?,

    @SerializedName("card_option")
    val card : String,

    @SerializedName("club_name")
    val clubName: String,

    @SerializedName("expire_on")
    val expireOn: String,

    @SerializedName("discount")
    val discount: String,

    @SerializedName("proceed_to_payment")
    val proceedToPayment: String,

    @SerializedName("package_name")
    val packageName: String
)
