/*
 * Branch, date and gender filters sent as snake_case JSON through a Moshi adapter generated at
 * compile time.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so it can be built empty and filled in later.
 */
@JsonClass(generateAdapter = true)
data class ClubDetailsRequest(
    @Json(name = "branch_id")
    var branchId: Int? = null,
    @Json(name = "date")
    var date: String? = null,
    @Json(name = "female_only")
    var femaleOnly: Boolean? = null,
    @Json(name = "lang")
    var lang: String? = null,
    @Json(name = "gender")
    var gender: Int? = null
)
