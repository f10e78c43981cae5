/*
 * Gives Gson a target type for a JSON object of nineteen string values, with each snake_case key
 * bound by its annotation to one read-only property, so the object cannot change after parsing.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class rather than a data class, unlike the other two models. Two instances
 * holding equal strings therefore compare unequal, and no copy or field-listing toString is
 * generated. All fields are nullable, so absent keys stay null.
 */
class RankingPaymentDetail(
    @SerializedName("add_to_calendar")
    val addToCalendar: String?,

    @SerializedName("court_name")
    val courtName: String?,

    @SerializedName("sport")
    val sport: String?,

    @SerializedName("booking_id")
    val bookingId: String?,

    @SerializedName("booking_date")
    val bookingDate: String?,

    @SerializedName("ranking_date")
    val rankingDate: String?,

    @SerializedName("previous_ranking")
    val previousRanking: String?,

    @SerializedName("amount")
    val amount: String?,

    @SerializedName("payment_type")
    val paymentType: String?,

    @SerializedName("payment_method")
    val paymentMethod: String?,

    @SerializedName("paid")
    val paid: String?,

    @SerializedName("attachment")
    val attachment: String?,

    @SerializedName("download_invoice")
    val downloadInvoice: String?,

    @SerializedName("ranking")
    val ranking: String?,

    @SerializedName("full_payment")
    val fullPayment: String?,

    @SerializedName("none")
    val none: String?,

    @SerializedName("outside_setpoint_clubs")
    val outsideSetpointClubs: String?,

    @SerializedName("cancel_ranking")
    val cancelRanking: String?,

    @SerializedName("prepare_for_ranking")
    val prepareForRanking: String?
)
