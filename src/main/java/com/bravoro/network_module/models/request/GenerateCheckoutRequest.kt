/*
 * JSON request body for generating a checkout, made of a booking's date, slot, club, court,
 * branch, duration, price, payment, coupon, package and partner details; each Kotlin property is
 * sent under the snake_case key in its @Json annotation.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter at compile time, and because every field is nullable, a caller
 * can leave any of them unset.
 */
@JsonClass(generateAdapter = true)
data class GenerateCheckoutRequest(
    @Json(name = "booking_date") val bookingDate: String?,
    @Json(name = "booking_slot") val bookingSlot: String?,
    @Json(name = "club_id") val clubId: Int?,
    @Json(name = "court_id") val courtId: Int?,
    @Json(name = "branch_id") val branchId: Int?,
    @Json(name = "duration_id") val durationId: Int?,
    @Json(name = "court_slot_price_id") val courtSlotPriceId: Int?,
    @Json(name = "payment_type") val paymentType: Int?,
    @Json(name = "booking_category") val bookingCategory: Int?,
    @Json(name = "coach_id") val coachId: Int?,
    @Json(name = "split_payment") val splitPayment: Boolean?,
    @Json(name = "coupon_code_id") val couponCodeId: Int?,
    @Json(name = "is_public") val is_public: Boolean?,
    @Json(name = "player_partners_count") val playerPartnersCount: Int?,
    @Json(name = "package_id") val packageId: Int?,
    @Json(name = "checkout_type") val checkoutType: Int?,
    @Json(name = "booking_id") val bookingId: Int?,
)
