/*
 * Moshi request body for a court booking: required date, slot and club, court, branch, duration
 * and price ids, plus optional payment, package, coach, coupon, split and player fields.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingRequest(
    @Json(name = "booking_date")
    val bookingDate: String,
    @Json(name = "booking_slot")
    val bookingSlot: String,
    @Json(name = "club_id")
    val clubId: Int,
    @Json(name = "court_id")
    val locationId: Int,
    @Json(name = "branch_id")
    val branchId: Int,
    @Json(name = "duration_id")
    val durationMinutes: Int,
    @Json(name = "court_slot_price_id")
    val price: Int,
    @Json(name = "payment_method_id")
    val paymentModeId: String? = null,
    @Json(name = "payment_method")
    val paymentGatewayId: Int?,
    @Json(name = "is_new_card")
    val isFirstTime: Boolean? = null,
    @Json(name = "token")
    val token: String? = null,
    @Json(name = "tran_ref")
    val transactionReference: String? = null,
    @Json(name = "package_sales_id")
    val packageId: Int? = null,
    @Json(name = "booking_category")
    val bookingCategory: Int?,
    @Json(name = "coach_id")
    val coachId: Int?,
    @Json(name = "split_payment")
    val isSplit: Boolean?,
    @Json(name = "coupon_code_id")
    val discountCodeId: Int?,
    @Json(name = "is_public")
    val isPublic: Boolean?,
    @Json(name = "player_partners_count")
    val noOfPlayers: Int?,
    @Json(name = "is_court_lock")
    val isCourtSelected: Boolean?
)
