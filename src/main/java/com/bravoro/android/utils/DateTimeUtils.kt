package com.bravoro.android.utils

import android.content.Context
import android.os.CountDownTimer
import android.text.format.DateUtils
import com.bravoro.android.model.ClubAvailableDates
import com.bravoro.android.model.languageModels.BookingDetails
import com.bravoro.android.model.languageModels.BookingList
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Dates and times as the server sends them: dates "yyyy-MM-dd", slots "HH:mm" (seconds after
 * them are ignored), date-times "yyyy-MM-dd HH:mm:ss", each read in the time zone of its club or
 * city (an IANA id such as "Asia/Riyadh"; a missing id means the device's zone). Epoch stamps are
 * seconds. Durations are milliseconds.
 */

private const val DATE = "yyyy-MM-dd"
private const val DATE_SLOT = "yyyy-MM-dd HH:mm"
private const val DATE_TIME = "yyyy-MM-dd HH:mm:ss"

private fun zone(timeZone: String?): TimeZone =
    if (timeZone.isNullOrBlank()) TimeZone.getDefault() else TimeZone.getTimeZone(timeZone)

private fun formatter(pattern: String, locale: Locale, timeZone: TimeZone = TimeZone.getDefault()) =
    SimpleDateFormat(pattern, locale).apply { this.timeZone = timeZone; isLenient = false }

/** Throws ParseException when the text does not start with the pattern. */
private fun parse(text: String, pattern: String, timeZone: TimeZone): Date =
    formatter(pattern, Locale.ENGLISH, timeZone).parse(text) ?: throw ParseException(text, 0)

/** Re-formats a server date; text that is not a date comes back unchanged. */
private fun reformat(dateString: String, pattern: String, timeZone: TimeZone, locale: Locale): String = try {
    formatter(pattern, locale, timeZone).format(parse(dateString, DATE, timeZone))
} catch (e: ParseException) {
    dateString
}

/** The moment a slot on a date starts, in the given time zone. */
private fun slotStart(slot: String, date: String, timeZone: String?): Date =
    parse("$date ${slot.trim()}", DATE_SLOT, zone(timeZone))

// ---- dates

/** Today (device zone) in the format, with ASCII digits. */
fun getCurrentDateTime(format: String): String = formatter(format, Locale.ENGLISH).format(Date())

fun getDateInFormat(dateString: String, outputPattern: String = "dd MMM yyyy", locale: Locale = Locale.ENGLISH): String =
    reformat(dateString, outputPattern, TimeZone.getDefault(), locale)

fun getDateInFormat(dateString: String, locale: Locale): String = getDateInFormat(dateString, "dd MMM yyyy", locale)

/** A date given as an epoch stamp in seconds, in the format (device zone, ASCII digits). */
fun getDateInFormat(timestamp: Int, outputPattern: String): String =
    formatter(outputPattern, Locale.ENGLISH).format(Date(TimeUnit.SECONDS.toMillis(timestamp.toLong())))

fun getDateInFormat(dateString: String, outputPattern: String, timezone: String?, locale: Locale): String =
    reformat(dateString, outputPattern, zone(timezone), locale)

@JvmName("getDateInFormatOf")
fun String.getDateInFormat(outputPattern: String, timezone: String?, locale: Locale): String =
    getDateInFormat(this, outputPattern, timezone, locale)

@JvmName("getDateInFormatOf")
fun String.getDateInFormat(locale: Locale): String = getDateInFormat(this, locale)

/** Day of month, e.g. "07". */
fun getBookingDateeInFormat(date: String, timeZone: String, locale: Locale): String =
    reformat(date, "dd", zone(timeZone), locale)

/** Short month, e.g. "Mar". */
fun getBookingMonthInFormat(date: String, timeZone: String, locale: Locale): String =
    reformat(date, "MMM", zone(timeZone), locale)

/** e.g. "Thursday, 07 March 2024". */
fun getCompleteBookingDateInFormat(date: String, timeZone: String, locale: Locale): String =
    reformat(date, "EEEE, dd MMMM yyyy", zone(timeZone), locale)

/** e.g. "Thu, 07 Mar 2024". */
fun getBookingDateInFormat(date: String, timeZone: String?, locale: Locale): String =
    reformat(date, "EEE, dd MMM yyyy", zone(timeZone), locale)

/** When a booking was made: a server date-time (UTC) shown in the device zone, e.g. "07 Mar 2024, 06:30 PM". */
fun getBookingDateInFormat(dateTime: String, locale: Locale): String = try {
    formatter("dd MMM yyyy, hh:mm a", locale).format(parse(dateTime, DATE_TIME, TimeZone.getTimeZone("UTC")))
} catch (e: ParseException) {
    dateTime
}

/** When a ranking was requested: a server date-time (UTC) shown as a date, e.g. "07 Mar 2024". */
fun getRankingDateInFormat(dateTime: String, locale: Locale): String = try {
    formatter("dd MMM yyyy", locale).format(parse(dateTime, DATE_TIME, TimeZone.getTimeZone("UTC")))
} catch (e: ParseException) {
    dateTime
}

/** The label, then the order date, e.g. "Ordered on 07 Mar 2024". */
fun getOrderDate(createdAt: String, locale: Locale, orderOn: String): String =
    "$orderOn ${getRankingDateInFormat(createdAt, locale)}".trim()

/** Day, short month and short weekday of a date, or null when it is not a date. */
fun getDateCurrentTimeZone(date: String, locale: Locale): ClubAvailableDates? = try {
    val day = parse(date, DATE, TimeZone.getDefault())
    ClubAvailableDates(
        formatter("dd", locale).format(day),
        formatter("MMM", locale).format(day),
        formatter("EEE", locale).format(day)
    )
} catch (e: ParseException) {
    null
}

/** The calendar day after the date, in the club's zone. */
fun getNextDate(date: String, timeZone: String?): String {
    val tz = zone(timeZone)
    val calendar = Calendar.getInstance(tz).apply { time = parse(date, DATE, tz); add(Calendar.DATE, 1) }
    return formatter(DATE, Locale.ENGLISH, tz).format(calendar.time)
}

/** Card expiry as "MM/yy", e.g. ("3", "2027") -> "03/27". */
fun getExpiryDateInFormat(month: String, year: String): String =
    month.padStart(2, '0') + "/" + year.takeLast(2)

/** A stamp in epoch seconds as a phrase relative to now, e.g. "5 minutes ago". */
fun getTimeAgo(timestamp: Int): String = DateUtils.getRelativeTimeSpanString(
    TimeUnit.SECONDS.toMillis(timestamp.toLong()), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS
).toString()

// ---- times and time zones

/** A slot "18:00" as "06:00 PM" (the 12-hour time, a space, the marker); text that is not a slot comes back unchanged. */
fun getBookingTimeInFormat(slot: String, locale: Locale): String = try {
    formatter("hh:mm a", locale, TimeZone.getTimeZone("UTC")).format(parse(slot.trim(), "HH:mm", TimeZone.getTimeZone("UTC")))
} catch (e: ParseException) {
    slot
}

@JvmName("getBookingTimeInFormatOf")
fun String.getBookingTimeInFormat(locale: Locale): String = getBookingTimeInFormat(this, locale)

/** The short name of the zone at this moment, e.g. "AST" for "Asia/Riyadh"; "" without a zone. */
fun getTimeZoneName(timeZone: String?, locale: Locale): String {
    if (timeZone.isNullOrBlank()) return ""
    val tz = TimeZone.getTimeZone(timeZone)
    return tz.getDisplayName(tz.inDaylightTime(Date()), TimeZone.SHORT, locale)
}

@JvmName("getTimeZoneNameOf")
fun String?.getTimeZoneName(locale: Locale): String = getTimeZoneName(this, locale)

/** A stamp in epoch seconds as a calendar in the zone. */
fun getTimestampWithTimeZone(timestamp: Long, timeZone: TimeZone): Calendar =
    Calendar.getInstance(timeZone).apply { timeInMillis = TimeUnit.SECONDS.toMillis(timestamp) }

/** When the slot on the date starts, in epoch milliseconds. */
fun getBookingDateinLong(slot: String, date: String, timeZone: String?): Long =
    slotStart(slot, date, timeZone).time

/** A server date-time in the zone, in epoch milliseconds. */
fun String.getBookingDateinLong(timeZone: String?): Long = parse(this, DATE_TIME, zone(timeZone)).time

fun getBookingHoldTimeInLong(holdTime: String, timeZone: String): Long = holdTime.getBookingDateinLong(timeZone)

/** Epoch milliseconds in the pattern, in the device zone. */
fun getHoldTimeInFormat(time: Long, pattern: String, locale: Locale): String = formatter(pattern, locale).format(Date(time))

// ---- passed checks

/** True once the slot on the date has started (the booking is no longer upcoming). */
fun isBookingPassed(slot: String, date: String, timeZone: String?): Boolean =
    slotStart(slot, date, timeZone).time <= System.currentTimeMillis()

@JvmName("isBookingPassedOf")
fun String.isBookingPassed(date: String, timeZone: String?): Boolean = isBookingPassed(this, date, timeZone)

/** True once the calendar's moment has come. */
fun isBookingPassed(calendar: Calendar, timeZone: String?): Boolean =
    calendar.timeInMillis <= System.currentTimeMillis()

/** True once the slot on the date has started; throws ParseException for a slot or date it cannot read. */
fun isSlotPassed(slot: String, date: String, timeZone: String?): Boolean = isBookingPassed(slot, date, timeZone)

/** True once the slot on the date has started; false for a slot or date it cannot read. */
fun hasSlotPassed(slot: String, date: String, timeZone: String?): Boolean = try {
    isSlotPassed(slot, date, timeZone)
} catch (e: ParseException) {
    false
}

/** True once the stamp (epoch seconds) has come. */
fun isDatePassed(timestamp: Long): Boolean = TimeUnit.SECONDS.toMillis(timestamp) <= System.currentTimeMillis()

// ---- countdowns

/** Milliseconds until the slot on the date starts (negative once it has). */
fun getTimeInFuture(date: String, slot: String, timeZone: String?): Long =
    slotStart(slot, date, timeZone).time - System.currentTimeMillis()

@JvmName("getTimeInFutureOf")
fun String.getTimeInFuture(slot: String, timeZone: String?): Long = getTimeInFuture(this, slot, timeZone)

/** Milliseconds until a server date-time in the zone (negative once it has passed). */
fun getTimeInFuture(dateTime: String, timeZone: String?): Long =
    dateTime.getBookingDateinLong(timeZone) - System.currentTimeMillis()

/** Time left as "2 Days 5 Hours 10 Minutes" in the app language (days and hours only when there are any), or "Ended" once it is over. */
fun getTimeForCountdownTimer(time: Long, context: Context, bookingList: BookingList?): String {
    if (time <= 0) return bookingList?.ended.getSafe()
    val days = TimeUnit.MILLISECONDS.toDays(time)
    val hours = TimeUnit.MILLISECONDS.toHours(time) % 24
    val minutes = TimeUnit.MILLISECONDS.toMinutes(time) % 60
    val parts = mutableListOf<String>()
    if (days > 0) parts += "$days ${bookingList?.days.getSafe()}"
    if (days > 0 || hours > 0) parts += "$hours ${bookingList?.hours.getSafe()}"
    parts += "$minutes ${bookingList?.minutes.getSafe()}"
    return parts.joinToString(" ") { it.trim() }
}

@JvmName("getTimeForCountdownTimerOf")
fun Long.getTimeForCountdownTimer(context: Context, bookingList: BookingList?): String =
    getTimeForCountdownTimer(this, context, bookingList)

/** Time left to pay as "05h:09m:03s", with "N Days" before it from one day on. */
fun getTimeForPaymentEnd(time: Long, context: Context, bookingDetails: BookingDetails?): String {
    val days = TimeUnit.MILLISECONDS.toDays(time)
    val clock = String.format(
        Locale.ENGLISH, Constants.TIME_FORMAT,
        TimeUnit.MILLISECONDS.toHours(time) % 24, TimeUnit.MILLISECONDS.toMinutes(time) % 60,
        TimeUnit.MILLISECONDS.toSeconds(time) % 60
    )
    return if (days > 0) "$days ${bookingDetails?.days.getSafe()} $clock" else clock
}

/** Time until maintenance ends as "1 Days 2 Hours 3 Minutes 4 Seconds" in the app language. */
fun Long.getTimeForMaintenanceMode(context: Context, bookingDetails: BookingDetails?): String = listOf(
    TimeUnit.MILLISECONDS.toDays(this) to bookingDetails?.days,
    TimeUnit.MILLISECONDS.toHours(this) % 24 to bookingDetails?.hours,
    TimeUnit.MILLISECONDS.toMinutes(this) % 60 to bookingDetails?.minutes,
    TimeUnit.MILLISECONDS.toSeconds(this) % 60 to bookingDetails?.seconds
).joinToString(" ") { "${it.first} ${it.second.getSafe()}".trim() }

/** Milliseconds as "mm:ss". */
fun Long.convertMillisToMinSec(): String = String.format(
    Locale.ENGLISH, "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(this), TimeUnit.MILLISECONDS.toSeconds(this) % 60
)

/**
 * Counts down to this moment (epoch milliseconds), calling back every second with the
 * milliseconds left and false, and with 0 and true when it is reached.
 */
fun Long.runTimer(onTick: (Long, Boolean) -> Unit): CountDownTimer =
    object : CountDownTimer(this - System.currentTimeMillis(), 1000) {
        override fun onTick(millisUntilFinished: Long) = onTick(millisUntilFinished, false)
        override fun onFinish() = onTick(0L, true)
    }.start()
