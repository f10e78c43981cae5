/*
 * Login body of name, phone and phone code, each nullable, serialized through a Moshi-generated
 * adapter.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequest(
    @Json(name = "name") val name: String?,
    @Json(name = "phone") val phone: String?,
    @Json(name = "phone_code") val phoneCode: String?,
)
