/*
 * Moshi root model: a nullable list of nullable filters under the "filters" key.
 */
package com.bravoro.android.model.filtersTempModels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FiltersTempModel(
    @Json(name = "filters") val filters: List<Filter?>?
)
