/*
 * Holds payment strings that Gson reads from JSON, filling each property from the key named in its
 * SerializedName annotation, so renaming a property leaves the JSON mapping unchanged.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

data class Payment(
    @SerializedName("account_holder_name")
    val accountHolderName: String,
    @SerializedName("card_id")
    val cardId: String,
    @SerializedName("cash")
    val cash: String,
    @SerializedName("exp_date")
    val expDate: String,
    @SerializedName("verify_card")
    val verifyCard: String,
    @SerializedName("your_payment_info_is_stored_securely")
    val yourPaymentInfoIsStoredSecurely: String
)
