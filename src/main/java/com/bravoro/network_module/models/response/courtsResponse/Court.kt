/*
 * Holds one court option from a courts JSON response, mapped through @Json key names: identifiers,
 * slot prices kept as strings, a bookable flag and split payment details. Every field is nullable.
 */
package com.bravoro.network_module.models.response.courtsResponse

import com.bravoro.network_module.models.response.bookingSummary.SplitPricing
import com.squareup.moshi.Json

data class Court(

    @Json(name = "court_id")
    val courtId: Int?,

    @Json(name = "court_name")
    val courtName: String?,

    @Json(name = "court_slot_id")
    val courtSlotId: Int?,

    @Json(name = "court_slot_price")
    val courtSlotPrice: String?,

    @Json(name = "court_slot_price_id")
    val courtSlotPriceId: Int?,

    @Json(name = "court_slot_price_diff")
    val courtSlotPriceDiff: String?,

    @Json(name = "is_bookable")
    val isBookable: Boolean?,

    @Json(name = "split_payment_amount")
    val splitPaymentAmount: String?,

    @Json(name = "pay_for_friends_count")
    val payForFriendsCount: String?,

    @Json(name = "split_pricing")
    val splitPricing: List<SplitPricing>?

)
