/*
 * Gson fills these seven text values from the JSON keys named in the SerializedName annotations,
 * so a property can be renamed in Kotlin, but each key string must match the payload.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

data class OTP(
    @SerializedName("didn_t_receive_otp_code")
    val didnTReceiveOtpCode: String,
    @SerializedName("edit_number")
    val editNumber: String,
    @SerializedName("otp_verification")
    val otpVerification: String,
    @SerializedName("please_enter_otp")
    val pleaseEnterOtp: String,
    @SerializedName("resend")
    val resend: String,
    @SerializedName("sms_retriever_error")
    val smsRetrieverError: String,
    @SerializedName("verify")
    val verify: String
)
