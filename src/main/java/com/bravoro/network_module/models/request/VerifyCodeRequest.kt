/*
 * Holds a nullable OTP code and phone number; Moshi omits null fields unless serializeNulls is
 * enabled.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyCodeRequest(
    @Json(name = "otp_code")
    val otpCode: String?,
    @Json(name = "phone")
    val phone: String?
)
