/*
 * Login body for Moshi: firebaseToken is the only required field and is sent as
 * auth_firebase_token, while name, phone, phone code, login type and device token may be null.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginAuthRequest(
    @Json(name = "auth_firebase_token") val firebaseToken: String,
    @Json(name = "name") val name: String?,
    @Json(name = "phone") val phone: String?,
    @Json(name = "phone_code") val phoneCode: String?,
    @Json(name = "login_type") val loginType: String?,
    @Json(name = "device_token") val deviceToken: String?,
)
