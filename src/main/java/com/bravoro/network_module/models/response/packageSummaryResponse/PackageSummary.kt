/*
 * Holds one package's details decoded from a JSON response, mapping each snake_case key to a
 * camelCase property. Prices, discounts, counts and the payment gateway arrive as Int, while the
 * expiry date, duration, type and usage stay raw strings that nothing here parses.
 */
package com.bravoro.network_module.models.response.packageSummaryResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's adapter at compile time; because every property is nullable, an
 * absent key or JSON null becomes null instead of a decoding error, so callers must null-check
 * each field.
 */
@JsonClass(generateAdapter = true)
data class PackageSummary(
    @Json(name = "currency_code")
    val currencyCode: String?,
    @Json(name = "currency_id")
    val currencyId: Int?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "discount")
    val discount: Int?,
    @Json(name = "duration")
    val duration: String?,
    @Json(name = "expiry_date")
    val expiryDate: String?,
    @Json(name = "id")
    val id: Int?,
    @Json(name = "package_old_price")
    val packageOldPrice: Int?,
    @Json(name = "package_type")
    val packageType: String?,
    @Json(name = "per_booking_discount")
    val perBookingDiscount: Int?,
    @Json(name = "price")
    val price: Int?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "club")
    val club: String?,
    @Json(name = "usage_count")
    val usageCount: Int?,
    @Json(name = "cart_description")
    val cartDescription: String?,
    @Json(name = "payment_gateway")
    val paymentGateway: Int?,
    @Json(name = "apple_pay")
    val applePay: Boolean?,
    @Json(name = "package_usage")
    val packageUsage: String?
)
