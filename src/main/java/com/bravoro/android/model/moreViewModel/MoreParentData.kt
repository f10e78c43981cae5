/*
 * Parent entry keeping MoreChildData items in subList; type, subList and both flags are mutable,
 * defaulting to 1, empty and false.
 */
package com.bravoro.android.model.moreViewModel

data class MoreParentData(
    val parentId: Int? = null,
    val parentTitle: String? = null,
    var type: Int = 1,
    var subList: List<MoreChildData>? = arrayListOf(),
    var isExpanded: Boolean? = false,
    var isHaveChild: Boolean? = false,
)
