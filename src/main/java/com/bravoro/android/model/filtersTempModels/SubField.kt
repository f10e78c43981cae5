/*
 * Moshi model for a named, typed sub-option inside a filter item.
 */
package com.bravoro.android.model.filtersTempModels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubField(
    @Json(name = "name") val name: String?,
    @Json(name = "type") val type: Int?
) {
    /**
     * Starts false and is ignored by equals and hashCode.
     */
    var isSelected: Boolean = false
}
