/*
 * Holds the result of applying a discount code, decoded from JSON by a Moshi-generated adapter
 * that maps each snake_case key onto its Kotlin property, with per-split prices kept as
 * SplitPricing entries.
 */
package com.bravoro.network_module.models.response.DiscountCodeResponse

import com.bravoro.network_module.models.response.bookingSummary.SplitPricing
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property except splitPaymentAmount is nullable, so only a missing or null
 * split_payment_amount makes the generated adapter throw. Amounts arrive as strings, so callers
 * must parse them before doing any arithmetic.
 */
@JsonClass(generateAdapter = true)
data class DiscountCodeResponse(
    @Json(name = "coupon_code_id")
    val couponCodeId: Int?,
    @Json(name = "discount_type")
    val discountType: String?,
    @Json(name = "discount_value")
    val discountValue: String?,
    @Json(name = "discount_amount")
    val discountAmount: String?,
    @Json(name = "total_amount")
    val totalAmount: String?,
    @Json(name = "split_payment_amount")
    val splitPaymentAmount: String,
    @Json(name = "split_pricing")
    val splitPricing: List<SplitPricing>?
)
