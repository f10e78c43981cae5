/*
 * Exercises the trainer screens under the Community tab: a player sees a trainer's card, detail
 * and free slots, and a trainer sees the sessions booked with them. Each test signs in, goes back
 * to home, and hands the phone to the ScreenOnFailure rule. `book()` places a booking straight on
 * the backend with a given user's token. `send()` asserts that every such call answers with code
 * 200 in its body. All dates are taken in the Riyadh zone, so the day tapped in the calendar is
 * the day that was booked.
 */
package com.bravoro.android.ui.fragment.home.training

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bravoro.android.testing.ScreenOnFailure
import com.bravoro.android.testing.SignedIn
import com.bravoro.android.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.ZoneId

/** The Community tab: finding a trainer, a trainer's detail, and a trainer's own sessions. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class TrainersTest {

    /** A failing test prints what the screen showed. */
    @get:Rule
    val screen = ScreenOnFailure()

    @Test
    fun aTrainersBookedSlotIsNoLongerOfferedAndAFreeOneLeadsToTheSummary() {
        val phone = SignedIn.home(PLAYER).back().also { screen.phone = it }
        // Another player has Carlos at 10:00 in three days' time.
        book(TestBackend.token("599999999"), days = 3)
        // For a player, the Community tab opens on the trainer list, whose first card names the
        // seeded trainer.
        phone.tap("iCommunity")
        assertEquals("Carlos Mendez", phone.text("tvName"))
        // The calendar labels days by day-of-month, so the day three days ahead is tapped by that
        // number; for example, 9 when today is the 6th.
        phone.tap(LocalDate.now(RIYADH).plusDays(3).dayOfMonth.toString())
        // 10:00 on that day was booked by the other user above, so no slot with that label is
        // offered.
        assertNull(phone.find("10:00"))
        phone.tap("11:00").tap("fabNext")
        assertTrue(phone.fragments().contains("BookingSummaryFragment"))
        // The summary request must name trainer id 1 and the chosen 11:00 slot. The whole body is
        // the failure message.
        val summary = TestBackend.lastRequest("api/v5/booking-summary")!!["body"].toString()
        assertTrue(summary, summary.contains("\"coach_id\":1") && summary.contains("11:00"))
    }

    @Test
    fun aTrainersDetailShowsAboutPackagesAndSlotsAndLeadsToTheSummary() {
        val phone = SignedIn.home(PLAYER).back().also { screen.phone = it }
        phone.tap("iCommunity").tap("Carlos Mendez")
        assertEquals("Former national-league player, coaching all levels.", phone.text("tvDescription"))
        assertEquals("Starter 5", phone.text("tvPackageName"))
        // The slot is tapped by its twelve-hour label "05:00", while the summary carries 17:00, so
        // the label shown is the afternoon slot.
        phone.tap(LocalDate.now(RIYADH).plusDays(1).dayOfMonth.toString()).tap("05:00").tap("bConfirmBooking")
        assertTrue(phone.fragments().contains("BookingSummaryFragment"))
        val summary = TestBackend.lastRequest("api/v5/booking-summary")!!["body"].toString()
        assertTrue(summary, summary.contains("\"coach_id\":1") && summary.contains("17:00"))
    }

    @Test
    fun aTrainerSeesTheSessionsBookedWithThemUpcomingAndPast() {
        val phone = SignedIn.home(CARLOS).back().also { screen.phone = it }
        // The player's token makes the bookings below belong to the player, so they appear among
        // the trainer's sessions.
        val player = TestBackend.token(PLAYER)
        book(player, days = 3)
        // The booking four days out is the one moved into the past below.
        val past = book(player, days = 4)
        // Shifts that booking 6 days earlier on the backend, 4 - 6 = -2, i.e. two days ago. The
        // trainer then has one upcoming session and one past session.
        send(player, "_stand-in/booking-days/$past", mapOf("days" to -6))
        // Signed in as the trainer, the same tab opens the sessions list instead of the trainer
        // list.
        phone.tap("iCommunity")
        assertTrue(phone.fragments().contains("TrainingListingsFragment"))
        phone.tap("Upcoming")
        // Both tabs show the booking player's seeded name, "Player " followed by the phone number.
        assertEquals("Player $PLAYER", phone.text("clubNameTv"))
        phone.tap("Past")
        assertEquals("Player $PLAYER", phone.text("clubNameTv"))
        assertNotNull(TestBackend.lastRequest("api/v1/training-sessions"))
    }

    /** Books Carlos on court 101 at 10:00 in [days] days' time, paid in cash; the booking's id. */
    private fun book(token: String, days: Long): Int {
        // Every call uses the same branch, court, price, duration, trainer and 10:00 slot. Two
        // calls with different `days` therefore differ only in booking_date, which is written as
        // ISO yyyy-MM-dd in Riyadh.
        val answer = send(
            token, "api/v8/booking",
            mapOf(
                "branch_id" to 11, "court_id" to 101, "court_slot_price_id" to 1001, "duration_id" to 1, "coach_id" to 1,
                "booking_date" to LocalDate.now(RIYADH).plusDays(days).toString(), "booking_slot" to "10:00",
                "payment_method" to 2, "split_payment" to false, "cart_id" to "cart_test",
            )
        )
        // Gson reads JSON numbers into a plain map as Double, hence the cast before toInt.
        return ((answer["data"] as Map<*, *>)["booking_id"] as Double).toInt()
    }

    /**
     * The body code is compared as 200.0 for the same Double reason, and the whole answer is
     * printed if it differs.
     */
    private fun send(token: String?, path: String, body: Map<String, Any?>): Map<*, *> =
        TestBackend.api("POST", path, body, token).also { assertEquals(it.toString(), 200.0, it["code"]) }

    private companion object {
        const val PLAYER = "512345678"
        const val CARLOS = "500000010"
        /**
         * Calendar dates here follow this zone, so a test run in another zone still picks the
         * club's day.
         */
        val RIYADH: ZoneId = ZoneId.of("Asia/Riyadh")
    }
}
