/*
 * Date, branch and female-only flag sent as snake_case JSON through a generated Moshi adapter.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Not a data class, so it has no copy or value equality; build it empty, then assign fields.
 */
@JsonClass(generateAdapter = true)
class ClubTimeAvailabilityDetailsRequest {
    @Json(name = "date")
    var date: String? = null

    @Json(name = "branch_id")
    var branchId: Int? = null

    @Json(name = "female_only")
    var femaleOnly: Boolean? = null
}
