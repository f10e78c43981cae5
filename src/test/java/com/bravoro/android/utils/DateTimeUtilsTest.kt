/*
 * Checks the date and time helpers in this package against the real clock. `slotIn()` turns now
 * plus an offset into the date and HH:mm slot a given zone shows, so each assertion holds whenever
 * the test runs. Covered: whether a slot has passed, the strict check's ParseException, the
 * countdown in milliseconds and its words, twelve-hour display and next-day rollover, and short
 * zone names.
 */
package com.bravoro.android.utils

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bravoro.android.model.languageModels.BookingList
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The booking screens enable slots, end bookings and count down by these rules, each read in the
 * club's own time zone.
 */
@RunWith(AndroidJUnit4::class)
class DateTimeUtilsTest {

    /** The date and "HH:mm" slot of now plus the minutes, as the club's zone reads them. */
    private fun slotIn(zone: String, minutesFromNow: Long): Pair<String, String> {
        val at = Date(System.currentTimeMillis() + minutesFromNow * 60_000)
        // A new formatter per pattern, set to the zone, reads both parts from the same instant.
        // The date is read as well because near midnight an offset of 90 minutes crosses into
        // another day.
        fun fmt(pattern: String) = SimpleDateFormat(pattern, Locale.ENGLISH)
            .apply { timeZone = TimeZone.getTimeZone(zone) }.format(at)
        return fmt("yyyy-MM-dd") to fmt("HH:mm")
    }

    @Test
    fun aSlotHasPassedOnceItStartsInTheClubsZone() {
        val (pastDate, pastSlot) = slotIn("Asia/Riyadh", -90)
        val (soonDate, soonSlot) = slotIn("Asia/Riyadh", 90)
        assertTrue(hasSlotPassed(pastSlot, pastDate, "Asia/Riyadh"))
        // isBookingPassed is called both as an extension on the slot string and as a plain
        // function with the same arguments.
        assertTrue(pastSlot.isBookingPassed(pastDate, "Asia/Riyadh"))
        assertFalse(hasSlotPassed(soonSlot, soonDate, "Asia/Riyadh"))
        assertFalse(isBookingPassed(soonSlot, soonDate, "Asia/Riyadh"))
        // The same wall-clock slot is still ahead in a zone 13 hours behind Riyadh.
        assertFalse(hasSlotPassed(pastSlot, pastDate, "Pacific/Honolulu"))
    }

    @Test
    fun anUnreadableSlotIsNeverPassedButTheStrictCheckSaysWhy() {
        // An empty slot cannot be parsed; this check answers false instead of throwing.
        assertFalse(hasSlotPassed("", "2024-03-07", "Asia/Riyadh"))
        // The strict variant lets the parse error out, so a caller can tell an unreadable slot
        // from one still ahead.
        assertThrowsParse { isSlotPassed("", "2024-03-07", "Asia/Riyadh") }
    }

    @Test
    fun theCountdownRunsToTheSlotAndEndsWhenItStarts() {
        // 2 days, 5 hours and 12 minutes ahead is 2,880 + 300 + 12 = 3,192 minutes.
        val (date, slot) = slotIn("Asia/Dubai", 2 * 24 * 60 + 5 * 60 + 12)
        val left = getTimeInFuture(date, slot, "Asia/Dubai")
        // The slot keeps whole minutes and drops the seconds of now, and some time passes while
        // the test runs. The remaining time is therefore accepted anywhere from 3,190 to 3,192
        // minutes, in milliseconds.
        assertTrue(left in (2 * 24 * 60 + 5 * 60 + 10) * 60_000L..(2 * 24 * 60 + 5 * 60 + 12) * 60_000L)
        // The countdown's unit words come from a BookingList object filled by Gson from these
        // keys.
        val words = Gson().fromJson("""{"days":"Days","hours":"Hours","minutes":"Minutes","ended":"Ended"}""", BookingList::class.java)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Just under 3,192 minutes normally gives whole units of 2 days, 5 hours and 11 minutes,
        // joined by single spaces.
        assertEquals("2 Days 5 Hours 11 Minutes", getTimeForCountdownTimer(left, context, words))
        // A negative remaining time gives the ended word instead of a countdown.
        assertEquals("Ended", getTimeForCountdownTimer(-1_000L, context, words))
    }

    @Test
    fun slotsShowAsTwelveHourTimesWithTheirMarkerAfterASpace() {
        assertEquals("06:00 PM", getBookingTimeInFormat("18:00", Locale.ENGLISH))
        // For Arabic only the shape is checked, a time and a marker separated by one space, not
        // the digits or the marker text.
        assertEquals(2, getBookingTimeInFormat("09:30", Locale("ar")).split(" ").size)
        // An after-midnight slot belongs to the next calendar day of the club.
        assertEquals("2024-03-01", getNextDate("2024-02-29", "Asia/Riyadh"))
        // The rollover also carries the year: the last day of one year gives the first day of the
        // next.
        assertEquals("2025-01-01", getNextDate("2024-12-31", "America/New_York"))
    }

    @Test
    fun theTimeZoneIsNamedByItsShortName() {
        // The Arabic locale still yields the Latin short name, as the Dubai case shows; a null
        // zone yields an empty string.
        assertEquals("AST", getTimeZoneName("Asia/Riyadh", Locale.ENGLISH))
        assertEquals("GST", "Asia/Dubai".getTimeZoneName(Locale("ar")))
        assertEquals("", getTimeZoneName(null, Locale.ENGLISH))
    }

    /**
     * Passes only when the block throws ParseException. Any other exception propagates, and no
     * exception ends in an AssertionError.
     */
    private fun assertThrowsParse(block: () -> Unit) {
        try {
            block()
        } catch (e: ParseException) {
            return
        }
        throw AssertionError("expected a ParseException")
    }
}
