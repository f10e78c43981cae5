/*
 * Moshi decodes one package entry through an adapter generated from these annotations, mapping
 * each snake_case JSON key to a property. Every property is nullable, so a JSON null in any field
 * gives null rather than failing the parse. Money and counts become Int, while dates and duration
 * stay as raw strings.
 */
package com.bravoro.network_module.models.response.myPackageResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The two identifiers differ in type: id is a String, but package_id is parsed as an Int, so the
 * two cannot be compared directly.
 */
@JsonClass(generateAdapter = true)
data class MyPackage(
    @Json(name = "currency_code")val currencyCode: String?,
    @Json(name = "currency_id")val currencyId: Int?,
    @Json(name = "description")val description: String?,
    @Json(name = "discount")val discount: Int?,
    @Json(name = "discount_price")val discountPrice: Int?,
    @Json(name = "duration")val duration: String?,
    @Json(name = "expiry_date")val expiryDate: String?,
    @Json(name = "id")val id: String?,
    @Json(name = "package_type")val packageType: String?,
    @Json(name = "per_booking_discount")val perBookingDiscount: Int?,
    @Json(name = "price")val price: Int?,
    @Json(name = "remaining_count")val remainingCount: Int?,
    @Json(name = "title")val title: String?,
    @Json(name = "usage_count")val usageCount: Int?,
    @Json(name = "package_id")val packageId: Int?,
    @Json(name = "package_usage")val packageUsage: String?,
)
