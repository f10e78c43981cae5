/*
 * Holds one language's text for the booking summary and payment screens as a Gson-mapped data
 * class, one String per JSON key, covering payment choices, packages, split payment, discount
 * codes, and gender and court prompts.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * Each property is filled from the JSON key in its SerializedName annotation, not from its Kotlin
 * name, so a property can be renamed freely, but editing an annotation string breaks the match
 * with the server's JSON. Some keys differ from their property: "card_option" fills card, and
 * "i_have_read" fills iHaveRead. Gson also writes these same keys when it serializes the object.
 * If Gson creates the object without running the constructor, a key missing from the JSON leaves
 * its property null even though the type is non-null String, so reading it can throw.
 */
data class BookingSummary(
    @SerializedName("add_new_card")
    val addNewCard: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("attention")
    val attention: String,
    @SerializedName("billing_details")
    val billingDetails: String,
    @SerializedName("booked_on")
    val bookedOn: String,
    @SerializedName("booking_summary")
    val bookingSummary: String,
    @SerializedName("court")
    val court: String,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("failed")
    val failed: String,
    @SerializedName("i_have_read")
    val iHaveRead: String,
    @SerializedName("ok")
    val ok: String,
    @SerializedName("pay_now")
    val payNow: String,
    @SerializedName("payment_cancelled")
    val paymentCancelled: String,
    @SerializedName("payment_error")
    val paymentError: String,
    @SerializedName("payment_methods")
    val paymentMethods: String,
    @SerializedName("please_accept")
    val pleaseAccept: String,
    @SerializedName("proceed")
    val proceed: String,
    @SerializedName("remaining_balance")
    val remainingBalance: String,
    @SerializedName("save_cards")
    val saveCards: String,
    @SerializedName("test_club_info")
    val testClubInfo: String,

    @SerializedName("cash")
    val cash: String,

    @SerializedName("card_option")
    val card: String,
    
    @SerializedName("pay_with_mada")
    val payWithMada: String,
    @SerializedName("after_midnight")
    val afterMidnight: String,

    // Packages
    @SerializedName("packages_title")
    val packagesTitle: String,
    @SerializedName("continue_without_package")
    val continueWithoutPackage: String,
    @SerializedName("continue_with_package")
    val continueWithPackage: String,
    @SerializedName("book_with_package")
    val bookWithPackage: String,

    // Split payment keys
    @SerializedName("payment_type")
    val paymentType: String,
    @SerializedName("full_payment")
    val fullPayment: String,
    @SerializedName("split_payment")
    val splitPayment: String,
    @SerializedName("you_will_pay")
    val youWillPay: String,
    @SerializedName("dialog_title")
    val dialogTitle: String,
    @SerializedName("okay")
    val okay: String,
    @SerializedName("remaining")
    val remaining: String,
    @SerializedName("players_will_also")
    val playersWillAlso: String,
    @SerializedName("each")
    val each: String,

    @SerializedName("each_after_discount")
    val eachAfterDiscount: String,
    @SerializedName("coach")
    val coach: String,
    @SerializedName("sports")
    val sports: String,
    @SerializedName("discount_code")
    val discountCode: String,
    @SerializedName("apply")
    val apply: String,
    @SerializedName("remove")
    val remove: String,
    @SerializedName("payment_summary")
    val paymentSummary: String,
    @SerializedName("sub_total")
    val subTotal: String,
    @SerializedName("flat_discount")
    val flatDiscount: String,
    @SerializedName("discount_percentage")
    val discountPercentage: String,

    // Gender and court labels
    @SerializedName("gender_missing")
    val genderMissing: String,
    @SerializedName("gender_missing_msg")
    val genderMissingMsg: String,
    @SerializedName("court_for")
    val courtFor: String,
    @SerializedName("no_of_player")
    val noOfPlayer: String,
    @SerializedName("discount_error_player")
    val discountErrorPlayer: String,
    @SerializedName("change_your_court")
    val changeYourCourt: String,
    @SerializedName("current")
    val current: String,


)
