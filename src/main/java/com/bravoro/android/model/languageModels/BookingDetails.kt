/*
 * Holds the text strings for the booking screens, read from a JSON object whose keys are given by
 * each @SerializedName annotation. Gson fills one property per key. The Kotlin names matter only
 * to calling code, so several differ from their keys: deleteMessage reads cancel_booking_message,
 * remainingTimePay reads remaining_time_to_pay, and bookingDateDescMidNight reads
 * booking_date_desc_midnight.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * Most properties are String?, but bookingTimeDesc and the run from organizer to matchHeading are
 * declared non-null. Without a no-argument constructor, Gson builds the object and sets fields by
 * reflection rather than through this constructor, so a key missing from the JSON can still leave
 * one of those non-null properties holding null at runtime. As a data class, equals, hashCode,
 * copy and toString cover every property in declaration order. Renaming a property does not change
 * parsing as long as its annotation keeps the same key, while editing an annotation changes which
 * JSON key feeds that property.
 */
data class BookingDetails(
    @SerializedName("add_player")
    val addPlayer: String?,
    @SerializedName("add_to_calendar")
    val addToCalendar: String?,
    @SerializedName("booking")
    val booking: String?,
    @SerializedName("booking_date_desc")
    val bookingDateDesc: String?,
    @SerializedName("booking_time_desc")
    val bookingTimeDesc: String,
    @SerializedName("booking_num")
    val bookingNum: String?,
    @SerializedName("calendar_title")
    val calendarTitle: String?,
    @SerializedName("cancel_booking")
    val cancelBooking: String?,
    @SerializedName("card_number")
    val cardNumber: String?,
    @SerializedName("paid")
    val paid: String?,
    @SerializedName("payment_method")
    val paymentMethod: String?,
    @SerializedName("you_will_pay")
    val youWillPay: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("remaining_amount")
    val remainingAmount: String?,
    @SerializedName("i_have_read")
    val iHaveRead: String?,
    @SerializedName("reject")
    val reject: String?,
    @SerializedName("accept")
    val accept: String?,
    @SerializedName("cancel_booking_message")
    val deleteMessage: String?,
    @SerializedName("card_deleted")
    val cardDeleted: String?,
    @SerializedName("credit_refund")
    val creditRefund: String?,
    @SerializedName("booking_date_desc_midnight")
    val bookingDateDescMidNight: String?,
    @SerializedName("court_name")
    val courtName: String?,
    @SerializedName("payment_type")
    val paymentType: String?,
    @SerializedName("players")
    val players: String?,
    @SerializedName("share_link")
    val shareLink: String?,
    @SerializedName("split_payment_info")
    val splitPaymentsInfo: String?,
    @SerializedName("pay_for_friend")
    val payForFriend: String?,
    @SerializedName("days")
    val days: String?,
    @SerializedName("hours")
    val hours: String?,
    @SerializedName("minutes")
    val minutes: String?,
    @SerializedName("seconds")
    val seconds: String?,
    @SerializedName("start_in")
    val startIn: String?,
    @SerializedName("remaining_time_to_pay")
    val remainingTimePay: String?,
    @SerializedName("coach")
    val coach: String?,
    @SerializedName("organizer")
    val organizer: String,
    @SerializedName("download_invoice")
    val downloadInvoice: String,
    @SerializedName("attachment")
    val attachment: String,
    @SerializedName("file_downloaded")
    val fileDownloaded: String,
    @SerializedName("public_match")
    val publicMatch: String,
    @SerializedName("ranking_level")
    val rankingLevel: String,
    @SerializedName("ok")
    val ok: String,
    @SerializedName("rank")
    val rank: String,
    @SerializedName("level")
    val level: String,
    @SerializedName("match_heading")
    val matchHeading: String,
    @SerializedName("req_declined")
    val reqDeclined: String?,
    @SerializedName("dialog_desc")
    val dialogDesc: String?,
    @SerializedName("you_can_not")
    val youCanNot: String?,
    @SerializedName("you_dont_have")
    val youDontHave: String?,
    @SerializedName("request_for_ranking")
    val requestForRanking: String?,
    @SerializedName("match_is_now_public")
    val matchIsNowPublic: String?,
    @SerializedName("pdf_download_head")
    val pdfDownloadHead: String?,
    @SerializedName("pdf_download_msg")
    val pdfDownloadMsg: String?,
    @SerializedName("pdf_cancel")
    val pdfCancel: String?,
    @SerializedName("view_invoice")
    val viewInvoice: String?
) {
}
