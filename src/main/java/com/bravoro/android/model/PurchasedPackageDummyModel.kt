/*
 * Holds one purchased package's display values as nullable fields, strings except for the
 * isSelected flag.
 */
package com.bravoro.android.model

data class PurchasedPackageDummyModel(
    var isSelected: Boolean?,
    var duration: String?,
    var durationUnit: String?,
    var bookingLeft: String?,
    var totalBooking: String?,
    var expiryDate: String?,
    var currency: String?, var amount: String?
)
