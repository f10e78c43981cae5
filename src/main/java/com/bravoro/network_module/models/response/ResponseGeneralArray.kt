/*
 * Holds a Moshi-only reply envelope whose data is a list of T.
 */
package com.bravoro.network_module.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When a key is absent, its default is kept: errors becomes an empty list, and code and update
 * become 0.
 */
@JsonClass(generateAdapter = true)
data class ResponseGeneralArray<T>(

    @Json(name = "message")
    val message: String? = null,

    @Json(name = "errors")
    val errors: MutableList<String>? = mutableListOf(),

    @Json(name = "code")
    val code: Int = 0,

    @Json(name = "update_available")
    val update: Int = 0,

    @Json(name = "data")
    var data: List<T>?,

    @Json(name = "exception")
    val exception: String? = null
)
