/*
 * Moshi model for a single filter option, with its name, type and nested sub-fields.
 */
package com.bravoro.android.model.filtersTempModels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterItem(
    @Json(name = "name") val name: String?,
    @Json(name = "sub_fields") val subFields: List<SubField?>?,
    @Json(name = "type") val type: Int?
) {
    /**
     * Selection flag that starts false and is left out of data-class equals and hashCode.
     */
    var isSelected: Boolean = false
}
