/*
 * Holds one card's fields for Moshi's generated adapter, which maps snake_case keys such as
 * exp_month to camelCase properties.
 */
package com.bravoro.network_module.models.response.addCardResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * If brand, exp_month, exp_year or last4 is absent or null, parsing throws, while the other fields
 * may be missing.
 */
@JsonClass(generateAdapter = true)
data class Card(
    @Json(name = "brand") val brand: String,
    @Json(name = "checks") val checks: Checks?,
    @Json(name = "country") val country: String?,
    @Json(name = "exp_month") val expMonth: Int,
    @Json(name = "exp_year") val expYear: Int,
    @Json(name = "fingerprint") val fingerprint: String?,
    @Json(name = "funding") val funding: String?,
    @Json(name = "last4") val last4: String,
    @Json(name = "networks") val networks: Networks?,
    @Json(name = "three_d_secure_usage") val threeDSecureUsage: ThreeDSecureUsage?
)
