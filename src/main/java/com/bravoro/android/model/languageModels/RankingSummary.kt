/*
 * Holds thirteen optional text strings that Gson fills from one JSON object, each taken from the
 * key in its SerializedName annotation. The data-class equality and copy come from these thirteen
 * values alone.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * Every property is String?, so a key absent from the JSON yields null, and each reader must
 * supply its own fallback before showing the text.
 */
data class RankingSummary(

    @field:SerializedName("ranking_summary")
    val rankingSummary: String?,
    @field:SerializedName("confirm_payment")
    val confirmPayment: String?,
    @field:SerializedName("ranking_fee")
    val rankingFee: String?,
    @field:SerializedName("court")
    val court: String?,
    @field:SerializedName("sports")
    val sports: String?,
    @field:SerializedName("tnc")
    val tnc: String?,
    @field:SerializedName("payment_method")
    val paymentMethod: String?,
    @field:SerializedName("cash")
    val cash: String?,
    @field:SerializedName("pay_with_card")
    val payWithCard: String?,
    @field:SerializedName("card_option")
    val cardOption: String?,
    @field:SerializedName("save_cards")
    val saveCards: String?,
    @field:SerializedName("add_new_card")
    val addNewCard: String?,
    @field:SerializedName("gender_missing_msg")
    val genderMissingMsg: String?
)
