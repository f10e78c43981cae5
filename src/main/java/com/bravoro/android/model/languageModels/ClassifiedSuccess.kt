/*
 * Holds text strings that Gson fills from JSON by matching each SerializedName value, not the
 * property name, so a property can be renamed without changing the JSON.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * Gson may leave a property null when its key is missing, even though the types are non-null.
 */
data class ClassifiedSuccess(
    @SerializedName("ad_successful")
    val adSuccessful: String,
    @SerializedName("success_desc")
    val successDesc: String,
    @SerializedName("view_ads")
    val viewAds: String,
    @SerializedName("title_safety_tips")
    val titleSafetyTips: String,
    @SerializedName("never_pay_advance")
    val tvNeverPay: String,
    @SerializedName("personal_info")
    val tvPersonalInfo: String,
    @SerializedName("avoid_exploitation")
    val tvAvoidExploitation: String,
    @SerializedName("facing_problem")
    val tvProblem: String,
    @SerializedName("contact_support")
    val tvContact: String
)
