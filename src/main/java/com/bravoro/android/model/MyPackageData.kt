/*
 * Holds a single nullable createdAt string, kept as plain text.
 */
package com.bravoro.android.model

data class MyPackageData(
    val createdAt: String?
)
