/*
 * Describes one package record as nested inside PackageDetailResponse, covering price, currency,
 * discounts, usage counts, payment card and invoice data. Moshi maps each snake_case JSON key to
 * its camelCase property through the @Json name. Dates, duration and usage arrive as plain
 * strings, and prices and discounts as whole numbers; this class does no parsing of them.
 */
package com.bravoro.network_module.models.response.packageDetailResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at compile time; no property has a default, so a missing or null key
 * leaves that property null. Note that id is read as a String while packageId is an Int.
 */
@JsonClass(generateAdapter = true)
data class PackagesDetail(
    @Json(name = "club") val club: String?,
    @Json(name = "currency_code") val currencyCode: String?,
    @Json(name = "currency_id") val currencyId: Int?,
    @Json(name = "description") val description: String?,
    @Json(name = "discount") val discount: Int?,
    @Json(name = "duration") val duration: String?,
    @Json(name = "expiry_date") val expiryDate: String?,
    @Json(name = "id") val id: String?,
    @Json(name = "is_cancellable") val isCancellable: Boolean?,
    @Json(name = "package_id") val packageId: Int?,
    @Json(name = "package_old_price") val packageOldPrice: Int?,
    @Json(name = "package_type") val packageType: String?,
    @Json(name = "payment_card_brand") val paymentCardBrand: String?,
    @Json(name = "payment_card_last_4") val paymentCardLast4: String?,
    @Json(name = "payment_type") val paymentType: Int?,
    @Json(name = "payment_type_string") val paymentTypeString: String?,
    @Json(name = "per_booking_discount") val perBookingDiscount: Int?,
    @Json(name = "price") val price: Int?,
    @Json(name = "purchased_at") val purchasedAt: String?,
    @Json(name = "remaining_count") val remainingCount: Int?,
    @Json(name = "title") val title: String?,
    @Json(name = "usage_count") val usageCount: Int?,
    @Json(name = "package_usage") val packageUsage: String?,
    @Json(name = "package_category") val packageCategory: Int?,
    @Json(name = "invoice_download_url") val invoiceDownloadUrl: String?
)
