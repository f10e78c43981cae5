/*
 * Holds one child entry; every field defaults to null, so no arguments are required.
 */
package com.bravoro.android.model.moreViewModel

data class MoreChildData(
    val childId: Int? = null,
    val childTitle: String? = null,
    val parentId: Int? = null,
)
