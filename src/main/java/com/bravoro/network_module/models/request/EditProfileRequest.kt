/*
 * Request body for editing a user profile. Every field defaults to null, so callers can pass named
 * arguments for only the fields they set.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The country property is sent under the key country_id, while city keeps the plain key city.
 */
@JsonClass(generateAdapter = true)
data class EditProfileRequest(
    @Json(name = "name") val name: String? = null,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "phone_code") val phoneCode: String? = null,
    @Json(name = "expertise_level") val expertiseLevel: Int? = null,
    @Json(name = "instagram") val instagram: String? = null,
    @Json(name = "gender") val gender: Int? = null,
    @Json(name = "city") val city: Int? = null,
    @Json(name = "country_id") val country: Int? = null,
)
