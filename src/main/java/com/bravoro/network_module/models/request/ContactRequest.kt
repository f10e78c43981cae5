/*
 * Immutable name, email, phone and message payload serialized through a generated Moshi adapter.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No defaults, so all four values must be supplied, each possibly null.
 */
@JsonClass(generateAdapter = true)
data class ContactRequest(
    @Json(name = "email")
    val email: String?,
    @Json(name = "message")
    val message: String?,
    @Json(name = "phone")
    val phone: String?,
    @Json(name = "name")
    val name: String?
)
