/*
 * Holds seven text values for paying on behalf of friends, which Gson reads from the JSON keys
 * named in each @SerializedName.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing key leaves that value null.
 */
data class PayForFriends(
    @SerializedName("payment_method")
    val paymentMethod: String?,

    @SerializedName("credit_debit_card")
    val creditDebitCard: String?,

    @SerializedName("pay")
    val pay: String?,

    @SerializedName("add_new_card")
    val addNewCard: String?,

    @SerializedName("confirm_payment")
    val confirmPayment: String?,

    @SerializedName("pay_desc")
    val payDesc: String?,

    @SerializedName("your_share")
    val yourShare: String?

)
