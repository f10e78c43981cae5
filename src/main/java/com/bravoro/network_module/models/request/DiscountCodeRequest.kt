/*
 * Moshi request body for checking a coupon code against a booking. It sends the branch, court slot
 * price, booking category, split-payment flag and the booking's date and slot, each under its
 * snake_case key.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscountCodeRequest(
    @Json(name = "branch_id") val branchId: Int?,
    @Json(name = "court_slot_price_id") val courtSlotPriceId: Int?,
    @Json(name = "coupon_code") val couponCode: String?,
    @Json(name = "booking_category") val bookingCategory: Int?,
    @Json(name = "split_payment") val splitPayment: Boolean?,
    @Json(name = "booking_date") val bookingDate: String?,
    @Json(name = "booking_slot") val bookingSlot: String?
)
