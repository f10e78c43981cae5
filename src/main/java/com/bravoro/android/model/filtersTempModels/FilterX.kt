package com.bravoro.android.model.filtersTempModels

/**
 * One chosen filter: the filter's key (name) and the chosen id or value.
 */
class FilterX {
    var name: String? = null
    var value: Int = 0
}
