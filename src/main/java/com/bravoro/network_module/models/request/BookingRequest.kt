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
    val courtId: Int,
    @Json(name = "branch_id")
    val branchId: Int,
    @Json(name = "duration_id")
    val durationId: Int,
    @Json(name = "court_slot_price_id")
    val cardSlotPriceId: Int,
    @Json(name = "payment_method_id")
    val paymentMethodId: String?,
    @Json(name = "payment_method")
    val paymentMethod: Int?,
    @Json(name = "is_new_card")
    val isNewCard: Boolean?,
    @Json(name = "token")
    val token: String?,
    @Json(name = "tran_ref")
    val tranRef: String?,
    @Json(name = "package_sales_id")
    val packageSalesId: Int?,
    @Json(name = "booking_category")
    val bookingCategory: Int?,
    @Json(name = "coach_id")
    val coachId: Int?,
    @Json(name = "split_payment")
    val splitPayment: Boolean?,
    @Json(name = "coupon_code_id")
    val couponCodeId: Int?,
    @Json(name = "is_public")
    val is_public: Boolean?,
    @Json(name = "player_partners_count")
    val playerPartnersCount: Int?,
    @Json(name = "is_court_lock")
    val isCourtLock: Boolean?
)
