/*
 * Drives the booking history and booking detail screens against TestBackend. Each test signs in,
 * creates a booking straight through the API with book(), then opens the history from the More
 * tab. The checks cover screen text, toasts, started intents, DownloadManager requests and the
 * requests TestBackend recorded. Some tests change server state partway through the UI flow, by
 * cancelling or by moving the booking's day, to check how the screen responds. Every test sets
 * screen.phone right after sign-in, so the ScreenOnFailure rule has a phone to describe if an
 * assertion fails.
 */
package com.bravoro.android.ui.fragment.home.booking

import android.app.DownloadManager
import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.test.platform.app.InstrumentationRegistry
import com.bravoro.android.testing.Phone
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ActivityReflector
import org.robolectric.util.reflector.Reflector.reflector
import java.io.File
import java.time.LocalDate
import java.time.ZoneId

/**
 * My bookings, from the More tab: the history lists and the search by booking number, a
 * booking's detail, cancelling, making it public, the invoice and paying for friends. The
 * bookings are made over the backend stand-in's API as the booking flow makes them.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class MyBookingsTest {

    /** A failing test prints what the screen showed. */
    @get:Rule
    val screen = ScreenOnFailure()

    @Test
    fun theHistoryListsMyUpcomingBookingAndAnUnknownNumberIsNotFound() {
        val phone = SignedIn.home(PHONE).back().also { screen.phone = it }
        val id = book(split = false)
        openBookings(phone)
        assertNotNull(phone.find("Upcoming bookings"))
        assertEquals(id.toString(), phone.text("tvBookingId"))
        assertEquals("Confirmed (cash)", phone.text("tvStatusInfo"))

        phone.tap("bSearch").type("etOne", "999999").tap("bPositive")
        assertEquals("This booking was not found.", phone.toasts().last())
        assertEquals("api/v4/booking-detail/999999", TestBackend.requests().last()["path"])
    }

    @Test
    fun aBookingShowsItsTimesPlayersAndPriceGoesToTheCalendarAndIsShared() {
        val phone = SignedIn.home(PHONE).back().also { screen.phone = it }
        // Split, and waiting for its card payment: the slot is held for a quarter of an hour.
        val id = book(split = true, method = PAYTABS)
        openBookings(phone)
        phone.tap("tvBookingId")
        assertEquals("Booking #$id", phone.text("tvTitle"))
        assertTrue(phone.text("tvBookingDesc").contains("10:00") && phone.text("tvBookingDesc").contains("for 60 min"))
        // The regex accepts 14 or 15 minutes with any seconds, so the check still passes if the
        // timer has ticked below a quarter hour by the time it is read.
        assertTrue(phone.text("tvPaymentTimer").matches(Regex("00h:1[45]m:\\d\\ds")))
        // trim() drops any surrounding whitespace before the amount is compared.
        assertEquals("SAR 150.00", phone.text("tvClubFee").trim())
        assertEquals("150.00", phone.text("tvAmountReceived"))
        // A positive width shows the amount was actually laid out, not just set as text.
        assertTrue(phone.find("tvAmountReceived")!!.width > 0)
        assertEquals(View.VISIBLE, phone.find("rvInvitedPlayers")!!.visibility)

        phone.tap("bAddToCalendar")
        // nextStartedActivity removes and returns the intent the app started most recently; here
        // that is the calendar insert.
        val calendar = shadowOf(phone.app).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, calendar.action)
        assertEquals("Booking #$id at Olympia North", calendar.getStringExtra(CalendarContract.Events.TITLE))

        phone.tap("tvShare")
        // Sharing goes through a chooser, so the real share intent sits in EXTRA_INTENT. The link
        // is host + "app/11/" + id, where 11 is the branch_id that book() sends.
        val share = shadowOf(phone.app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(TestBackend.host + "app/11/$id", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aCancelledBookingShowsAsCancelledAndOffersNoMoreCancelOrCalendar() {
        val phone = SignedIn.home(PHONE).back().also { screen.phone = it }
        book(split = false)
        openBookings(phone)
        // Cancelling takes a confirmation tap. Afterwards the history row shows the new status
        // without being reopened.
        phone.tap("tvBookingId").tap("bCancelBooking").tap("Yes, cancel")
        assertEquals("Your booking has been cancelled.", phone.toasts().last())
        assertEquals("Cancelled", phone.text("tvStatusInfo"))

        phone.tap("tvBookingId")
        assertNull(phone.find("bCancelBooking"))
        assertNull(phone.find("bAddToCalendar"))
    }

    @Test
    fun aSplitBookingIsMadePublic() {
        val phone = SignedIn.home(PHONE).back().also { screen.phone = it }
        val id = book(split = true)
        openBookings(phone)
        phone.tap("tvBookingId").tap("switchPublic").tap("bOk")
        assertEquals("Your match is now public.", phone.toasts().last())
        assertTrue((phone.find("switchPublic") as android.widget.CompoundButton).isChecked)
        // last { } selects the newest mark-public request even if other requests came after it.
        // The booking id must appear in its path.
        assertEquals("api/v1/bookings/mark-public/$id", TestBackend.requests().last { it["path"].toString().contains("mark-public") }["path"])
    }

    @Test
    fun aSplitBookingIsMadePublicAfterThePhonePaused() {
        val phone = SignedIn.home(PHONE).back().also { screen.phone = it }
        book(split = true)
        openBookings(phone)
        phone.tap("tvBookingId")
        // Another window comes over the app, then goes.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(phone.activity)
        reflector(ActivityReflector::class.java, phone.activity).performResume(false, "resume")
        phone.tap("switchPublic").tap("bOk")
        assertEquals("Your match is now public.", phone.toasts().last())
    }

    @Test
    fun aBookingTheStandInRefusesToMakePublicShowsItsMessage() {
        val phone = SignedIn.home(PHONE).back().also { screen.phone = it }
        val id = book(split = true)
        openBookings(phone)
        phone.tap("tvBookingId").tap("switchPublic")
        // Meanwhile the booking is cancelled on another phone.
        send("api/v1/cancel-booking", mapOf("booking_id" to id))
        phone.tap("bOk")
        assertNotNull(phone.find("A cancelled booking can't be made public."))
        assertTrue(!(phone.find("switchPublic") as android.widget.CompoundButton).isChecked)
    }

    @Test
    fun theInvoiceIsDownloadedAndOpensWhenTheDownloadCompletes() {
        val phone = SignedIn.home(PHONE).back().also { screen.phone = it }
        val id = book(split = false)
        openBookings(phone)
        phone.tap("tvBookingId").tap("invoiceDownlaodCont")
        // Robolectric's shadow DownloadManager records each enqueued request, so requestCount - 1
        // is the invoice download just started.
        val downloads = shadowOf(phone.app.getSystemService(DownloadManager::class.java))
        val request = shadowOf(downloads.getRequest(downloads.requestCount - 1L))
        assertEquals(TestBackend.host + "invoices/booking-$id.pdf", request.uri.toString())
        // The file written at the request's destination must hold the invoice text for this
        // booking.
        assertTrue(File(request.destination.path!!).readText().contains("Invoice for booking $id"))

        phone.tap("View invoice")
        val view = shadowOf(phone.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The viewer is opened on the same URI the download was saved to.
        assertEquals(request.destination, view.data)
    }

    @Test
    fun aFriendsShareIsPaidWithTheSavedCard() {
        val phone = SignedIn.home(PHONE).back().also { screen.phone = it }
        val id = book(split = true)
        // chargeCards() is called before the pay-for-friends flow is opened.
        TestBackend.chargeCards()
        openBookings(phone)
        phone.tap("tvBookingId").tap("bAddPlayer")
        assertEquals("**** 4242", phone.text("tvCardsData"))
        // A new card goes through the PayTabs screen, whose stand-in answers unpaid.
        phone.tap("tvCardsData").tap("Add card")
        assertNotNull(phone.find("Payment gateway unreachable for cart cart_test"))
        phone.tap("OK")
        // The failed new-card attempt must not have sent any remaining-balance payment.
        assertNull(TestBackend.lastRequest("api/v2/pay-remaining-balance"))

        phone.tap("bPay")
        assertTrue(phone.fragments().contains("BookingSuccessBottomSheet"))
        val paid = TestBackend.lastRequest("api/v2/pay-remaining-balance")!!["body"].toString()
        assertTrue(paid.contains("\"booking_id\":$id"))
        // After the saved card pays, the server reports nothing left to pay on the booking.
        assertEquals("0.00", bookingView(id)["remaining_amount"])
    }

    @Test
    fun aFriendWhoPaidTheirShareShowsAsPaid() {
        val phone = SignedIn.home(PHONE).back().also { screen.phone = it }
        val id = book(split = true)
        // Sara pays her share in cash through the booking's link.
        TestBackend.api("POST", "api/v2/pay-remaining-balance", mapOf("booking_id" to id, "payment_method" to CASH), TestBackend.token("500000070", "Sara"))
        openBookings(phone)
        phone.tap("tvBookingId")
        // Each paid their share; the two other shares are still open.
        assertTrue(phone.describe().contains("[tvPaidAmount] Paid 37.50\n  [profileName] Sara\n  [tvPaidAmount] Paid 37.50\n"))
        // Four split players are returned: the first two are paid and the other two are not.
        assertEquals(listOf(true, true, false, false), (bookingView(id)["split_payment_players"] as List<*>).map { (it as Map<*, *>)["is_paid"] })
    }

    @Test
    fun aPassedBookingIsListedAsPastAndOffersNoCancelCalendarOrPayForFriends() {
        val phone = SignedIn.home(PHONE).back().also { screen.phone = it }
        val id = book(split = true)
        // Moves the booking 5 days back, from three days ahead to two days ago, so it falls under
        // past bookings only.
        send("_stand-in/booking-days/$id", mapOf("days" to -5))
        openBookings(phone)
        assertNotNull(phone.find("Past bookings"))
        assertNull(phone.find("Upcoming bookings"))

        phone.tap("tvBookingId")
        assertNull(phone.find("bCancelBooking"))
        assertNull(phone.find("bAddToCalendar"))
        assertNull(phone.find("bAddPlayer"))
        // None of the actions that need a future booking remain: cancel, calendar, pay for friends
        // and the payment countdown.
        assertNull(phone.find("clPaymentCountdownTimer"))
    }

    private fun openBookings(phone: Phone) {
        phone.tap("iMore").tap("Booking history")
    }

    /** Books court 101 of Olympia Padel North at 10:00 in three days' time, as the booking flow does. */
    private fun book(split: Boolean, method: Int = CASH): Int {
        // The date is computed in the Asia/Riyadh zone, three days ahead, so the booking stays
        // upcoming unless a test moves it.
        val day = LocalDate.now(ZoneId.of("Asia/Riyadh")).plusDays(3).toString()
        val answer = send(
            "api/v8/booking",
            mapOf(
                "branch_id" to 11, "court_id" to 101, "court_slot_price_id" to 1001, "duration_id" to 1,
                "booking_date" to day, "booking_slot" to "10:00", "payment_method" to method, "split_payment" to split, "cart_id" to "cart_test",
            )
        )
        // The booking id comes back as a Double in the parsed answer, so it is converted to Int
        // before being compared with on-screen text.
        return ((answer["data"] as Map<*, *>)["booking_id"] as Double).toInt()
    }

    @Suppress("UNCHECKED_CAST")
    private fun bookingView(id: Int): Map<String, Any?> =
        (get("api/v4/booking-detail/$id")["data"] as Map<String, Any?>)

    private fun send(path: String, body: Map<String, Any?>): Map<*, *> = TestBackend.api("POST", path, body)

    private fun get(path: String): Map<*, *> = TestBackend.api("GET", path)

    private companion object {
        // PHONE is the sign-in number. CASH and PAYTABS are the payment_method values book()
        // sends.
        const val PHONE = "512345678"
        const val CASH = 2
        const val PAYTABS = 4
    }
}
