package com.bravoro.backend

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/**
 * Time for the stand-in: days and slots in a branch's time zone, computed from opening hours
 * ("opens", "closes", "step_minutes"; a close at or before the opening is after midnight) and
 * from what is booked. A booking-like record keeps "booking_date" (yyyy-MM-dd), "booking_slot"
 * (HH:mm) and "minutes".
 */
object Slots {

    private val hourMinute = DateTimeFormatter.ofPattern("HH:mm")
    private val dateTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    fun zone(place: Map<String, Any?>?): ZoneId = ZoneId.of(place?.str("timezone") ?: "Asia/Riyadh")

    fun now(zone: ZoneId): LocalDateTime = LocalDateTime.now(zone)

    /** A date as the app sends it: yyyy-MM-dd, or dd-MM-yyyy as typed in the ranking form. */
    fun date(text: String?): LocalDate? = listOf("yyyy-MM-dd", "dd-MM-yyyy").firstNotNullOfOrNull {
        runCatching { LocalDate.parse(text?.trim(), DateTimeFormatter.ofPattern(it)) }.getOrNull()
    }

    /** A time as the app sends it: HH:mm, or hh:mm AM/PM as typed in the ranking form. */
    fun time(text: String?): LocalTime? = listOf("H:mm", "HH:mm:ss", "hh:mm a", "h:mm a").firstNotNullOfOrNull {
        runCatching { LocalTime.parse(text?.trim()?.uppercase(), DateTimeFormatter.ofPattern(it, Locale.US)) }.getOrNull()
    }

    fun text(time: LocalDateTime): String = time.format(hourMinute)

    fun stamp(time: LocalDateTime): String = time.format(dateTime)

    fun dayName(date: LocalDate): String = date.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.US)

    fun epochSeconds(time: LocalDateTime, zone: ZoneId): Long = ZonedDateTime.of(time, zone).toEpochSecond()

    /** The days slots are offered on: today in the zone and the following ones (metadata club_slot_days_count). */
    fun days(store: Store, zone: ZoneId): List<LocalDate> =
        (0 until store.slotDays).map { LocalDate.now(zone).plusDays(it.toLong()) }

    fun availableDates(store: Store, zone: ZoneId): List<Map<String, Any?>> =
        days(store, zone).map { mapOf("date" to it.toString(), "is_holiday" to false) }

    /** The day asked for when it is one of the offered days, else today. */
    fun day(store: Store, zone: ZoneId, text: String?): LocalDate =
        date(text)?.takeIf { it in days(store, zone) } ?: LocalDate.now(zone)

    /** The starts [hours] offers on [day] for a [minutes]-long booking that ends by the close. */
    fun starts(hours: Map<String, Any?>, day: LocalDate, minutes: Int): List<LocalDateTime> {
        val opens = time(hours.str("opens"))!!.toSecondOfDay() / 60
        var closes = time(hours.str("closes"))!!.toSecondOfDay() / 60
        if (closes <= opens) closes += 24 * 60
        val step = hours.int("step_minutes") ?: 60
        return (opens..closes - minutes step step).map { day.atStartOfDay().plusMinutes(it.toLong()) }
    }

    fun start(record: Map<String, Any?>): LocalDateTime =
        LocalDate.parse(record.str("booking_date")).atTime(time(record.str("booking_slot")))

    private fun overlaps(record: Map<String, Any?>, at: LocalDateTime, minutes: Int): Boolean {
        val start = start(record)
        return start < at.plusMinutes(minutes.toLong()) && at < start.plusMinutes(record.int("minutes")!!.toLong())
    }

    /**
     * Whether a booking still holds its court (and coach): one that is not cancelled, unless it
     * waits for a payment ("hold_until", epoch seconds) that did not come in time.
     */
    fun holds(booking: Map<String, Any?>) = booking.int("booking_status") != 2 &&
        ((booking["hold_until"] as Number?)?.toLong()?.let { it > System.currentTimeMillis() / 1000 } ?: true)

    fun courtFree(store: Store, courtId: Int?, at: LocalDateTime, minutes: Int): Boolean =
        store.bookings.none { holds(it) && it.int("court_id") == courtId && overlaps(it, at, minutes) }

    fun coachFree(store: Store, coachId: Int, at: LocalDateTime, minutes: Int): Boolean =
        store.bookings.none { holds(it) && it.int("coach_id") == coachId && overlaps(it, at, minutes) }

    /** Whether a ranker has no pending or accepted ranking at that time (but [except]). */
    fun rankerFree(store: Store, rankerId: Int, at: LocalDateTime, minutes: Int, except: Map<String, Any?>? = null): Boolean =
        store.rankingRequests.none {
            it !== except && it.int("ranker_id") == rankerId && it.int("status") in listOf(0, 1) && overlaps(it, at, minutes)
        }

    fun duration(branch: Map<String, Any?>, id: Int?): Rec? = branch.recs("durations").firstOrNull { it.int("id") == id }

    fun price(branch: Map<String, Any?>, courtId: Int?, durationId: Int?): Rec? =
        branch.recs("prices").firstOrNull { it.int("court_id") == courtId && it.int("duration_id") == durationId }

    fun priceById(branch: Map<String, Any?>, id: Int?): Rec? = branch.recs("prices").firstOrNull { it.int("id") == id }

    /** A court's slot id: the court and the minute of the day. */
    fun courtSlotId(courtId: Int, at: LocalDateTime) = courtId * 10000 + at.hour * 100 + at.minute

    /** The branch's courts a female_only filter leaves: the ladies' courts, or the others. */
    fun courts(branch: Map<String, Any?>, femaleOnly: Boolean): List<Rec> =
        branch.recs("courts").filter { (it["female_only"] == true) == femaleOnly }

    /**
     * A branch's slots on [day] for one duration, split at midnight: each start within [hours]
     * with the first of [courts] that is free for the whole duration (and the coach, when one is
     * given). A start with no free court is booked; a start that has passed is not bookable.
     * [cost] is what a slot costs, given the court's price record. A slot's gender is 2 on a ladies'
     * court and 1 (anyone) on the others, as the trainer and ranker lists filter them.
     */
    fun slots(
        store: Store,
        branch: Map<String, Any?>,
        hours: Map<String, Any?>,
        day: LocalDate,
        duration: Map<String, Any?>,
        courts: List<Map<String, Any?>>,
        coachId: Int? = null,
        cost: (Map<String, Any?>) -> Double = { it.num("price") },
    ): Pair<List<Map<String, Any?>>, List<Map<String, Any?>>> {
        val zone = zone(branch)
        val minutes = duration.int("minutes")!!
        val all = starts(hours, day, minutes).filter { courts.isNotEmpty() }.map { at ->
            val coachFree = coachId == null || coachFree(store, coachId, at, minutes)
            val free = courts.firstOrNull { coachFree && courtFree(store, it.int("id"), at, minutes) }
            val court = free ?: courts.first()
            val courtPrice = price(branch, court.int("id"), duration.int("id"))
            val slotId = courtSlotId(court.int("id")!!, at)
            linkedMapOf(
                "is_booked" to (free == null),
                "is_bookable" to (free != null && at > now(zone)),
                "slot" to text(at),
                "date" to at.toLocalDate().toString(),
                "day" to dayName(at.toLocalDate()),
                "timestamp" to epochSeconds(at, zone).toString(),
                "court_id" to court.int("id"),
                "court_slot_price_id" to courtPrice?.int("id"),
                "court_slot_id" to slotId,
                "slot_id" to slotId,
                "duration_id" to duration.int("id"),
                "price" to courtPrice?.let { cost(it).toInt() },
                "gender" to if (court["female_only"] == true) 2 else 1,
            )
        }
        return all.partition { it["date"] == day.toString() }
    }
}
