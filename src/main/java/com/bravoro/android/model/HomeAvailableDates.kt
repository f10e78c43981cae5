/*
 * A Moshi adapter reads date and is_holiday, while isSelected defaults to false when the JSON has
 * no value for it.
 */
package com.bravoro.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeAvailableDates(
    @Json(name="date")
    val date:Int,

    @Json(name="is_holiday")
    val isHoliday:Boolean,

    var isSelected: Boolean = false
    )
