/*
 * Mutable holder for a list of FilterX entries that starts empty.
 */
package com.bravoro.android.model.filtersTempModels

class FiltersRequest {

    var filters: ArrayList<FilterX> = arrayListOf()

}
