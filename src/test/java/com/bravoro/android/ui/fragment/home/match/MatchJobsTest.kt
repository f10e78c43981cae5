/*
 * Drives a seeded player's match and ranking flows on a simulated phone under Robolectric, and
 * checks both the screens reached and what TestBackend recorded. Each test signs in as PLAYER, who
 * has no ranking level, and starts either on the Match tab or on More's ranking landing. It then
 * taps views by label or id and reads phone.fragments(), where the last entry is the screen on
 * top. Some tests first seed data with TestBackend.api, or call chargeCards before a card payment.
 * Results are checked through lastRequest, which holds the newest call to a path, and through the
 * backend's store.
 */
package com.bravoro.android.ui.fragment.home.match

import android.app.DownloadManager
import android.webkit.WebView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bravoro.android.testing.Phone
import com.bravoro.android.testing.SignedIn
import com.bravoro.android.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The player's side of the Match tab and of More's ranking landing: finding a match, and their ranking requests. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class MatchJobsTest {

    /** Seeded player Hana (+966 500000060), who has no ranking level yet, on the Match tab: the ways to request a ranking. */
    private fun matchTab(): Phone = SignedIn.home(PLAYER).back().tap("iMatch")

    /** Hana on the ranking landing of More, whose picture it asks for. */
    private fun rankingLanding(): Phone = SignedIn.home(PLAYER).back().tap("iMore").tap("Ranking")

    /**
     * Posts as the signed-in player. The answer is the decoded JSON map, and its numbers come back
     * as Double, which is why ids below are cast to Double and then converted with toInt().
     */
    private fun post(path: String, body: Any): Map<*, *> = TestBackend.api("POST", path, body)

    /**
     * Looks up the player's record in the store under the full number, which is the country prefix
     * plus PLAYER. The cast fails if that user is gone.
     */
    private fun user() = (TestBackend.store()["users"] as Map<*, *>)["+966$PLAYER"] as Map<*, *>

    /**
     * Tomorrow in the Asia/Riyadh zone. JUnit creates a new instance for each test, so every test
     * reads the date again.
     */
    private val tomorrow = LocalDate.now(ZoneId.of("Asia/Riyadh")).plusDays(1)

    @Test
    fun aPlayerTakesTheBeginnerLevel() {
        val phone = rankingLanding()
        assertEquals("MatchLandingFragment", phone.fragments().last())
        phone.tap("I'm a beginner").tap("Yes")
        assertEquals("Your level is now Beginner.", phone.toasts().last())
        // lastRequest returns null when no call reached the path, so the !! fails the test at this
        // point rather than at a later step.
        assertEquals("PATCH", TestBackend.lastRequest("api/v1/add-player-level")!!["method"])
        assertEquals("Beginner", user()["ranking_level"])
        // With a level, the Match tab opens on finding a match.
        assertEquals("MatchLandingFragment", phone.relaunch().back().tap("iMatch").fragments().last())
    }

    @Test
    fun findAMatchPassesTheKpisToTheCitysMatchesAndJoinsOne() {
        val phone = rankingLanding()
        // Enabled before this flow's card payment at the pay step below.
        TestBackend.chargeCards()
        // Another player's split booking tomorrow at 08:00, made public.
        val booking = mapOf(
            "branch_id" to 11, "court_id" to 101, "court_slot_price_id" to 1001, "duration_id" to 1, "booking_date" to tomorrow.toString(),
            "booking_slot" to "08:00", "payment_method" to 2, "split_payment" to true, "is_public" to true, "cart_id" to "cart_test",
        )
        // The booking is made with a second player's token, so it belongs to someone else and can
        // appear in this player's list of matches. The id is read back from data.booking_id.
        val id = ((TestBackend.api("POST", "api/v8/booking", booking, TestBackend.token("500000070", "Sara"))["data"] as Map<*, *>)["booking_id"] as Double).toInt()
        phone.tap("Find a match")
        assertEquals("KpisFragment", phone.fragments().last())
        // The KPI text is loaded into the WebView as a data: URL. Robolectric's shadow records the
        // last URL loaded, so only its prefix is checked.
        assertTrue(shadowOf(phone.find("kpiWebview") as WebView).lastLoadedUrl.startsWith("data:text/plain,Find a match lists"))
        // Tapping add before the checkbox is ticked keeps the KPI screen open. Only the second
        // tap, after the checkbox, moves on.
        phone.tap("btnAddReq")
        assertEquals("KpisFragment", phone.fragments().last())
        phone.tap("checkBox").tap("btnAddReq")
        assertEquals("MatchHomeFragment", phone.fragments().last())
        // The query values are held as strings, so the city id is compared as "1".
        assertEquals("1", (TestBackend.lastRequest("api/v1/matches")!!["query"] as Map<*, *>)["city_id"])

        // Taps tomorrow's day number in the calendar, so the public 08:00 booking made above is
        // listed with its slot and duration.
        phone.tap(tomorrow.dayOfMonth.toString())
        assertEquals(listOf("Time: 08:00", "Duration: 60 min"), listOf(phone.text("tvTime"), phone.text("tvDuration")))
        phone.tap("Olympia Padel North")
        assertEquals("PayForFriendsFragment", phone.fragments().last())
        assertEquals("Male", phone.text("cusTimeTextView7"))
        // One player's share of the SAR 150 court; the organiser paid theirs.
        assertEquals("37.50", phone.text("tvAmountReceived"))
        phone.tap("bPay")
        assertTrue(phone.fragments().contains("BookingSuccessBottomSheet"))
        // The body is kept as a JSON string. Matching the id ties the payment to the booking
        // created above.
        assertTrue(TestBackend.lastRequest("api/v2/pay-remaining-balance")!!["body"].toString().contains("\"booking_id\":$id"))
        // first throws if no stored booking has this id.
        val stored = (TestBackend.store()["bookings"] as List<*>).map { it as Map<*, *> }.first { (it["id"] as Double).toInt() == id }
        // 37.50 from the organiser plus 37.50 from this player gives 75.0.
        assertEquals(75.0, stored["paid"])
    }

    @Test
    fun aPlayerSeesTheirRequestItsInvoiceAndCancelsIt() {
        val phone = rankingLanding()
        TestBackend.chargeCards()
        // Submits a paid request for ranker 1 at 12:00 tomorrow directly, before the screens read
        // the list.
        val request = mapOf("ranker_id" to 1, "date" to tomorrow.toString(), "time" to "12:00", "sport_id" to 1, "payment_method" to 1, "token" to "paid")
        val id = ((post("api/v3/ranking-requests/submit", request)["data"] as Map<*, *>)["ranking_request_id"] as Double).toInt()
        // On the landing, "Request ranking" opens the list of this player's own requests. The
        // ranker's name is tapped to open the request.
        phone.tap("Request ranking")
        assertEquals("MyRankingListFragment", phone.fragments().last())
        phone.tap("Sami Rahman")
        assertEquals("RankingPaymentDetailsFragment", phone.fragments().last())
        phone.tap("invoiceDownlaodCont")
        // Robolectric's DownloadManager shadow keeps each enqueued request, so index requestCount
        // - 1 is the one the invoice tap just added.
        val downloads = shadowOf(phone.app.getSystemService(DownloadManager::class.java))
        val invoice = shadowOf(downloads.getRequest(downloads.requestCount - 1L))
        // The invoice URL is the backend host plus the request id.
        assertEquals(TestBackend.host + "invoices/ranking/$id.pdf", invoice.uri.toString())
        // The destination file is read back to check that the body served for that id was written
        // there.
        assertTrue(File(invoice.destination.path!!).readText().contains("Invoice for ranking request $id"))
        phone.tap("bCancelRanking").tap("Yes")
        val stored = (TestBackend.store()["rankingRequests"] as List<*>).map { it as Map<*, *> }.first { (it["id"] as Double).toInt() == id }
        assertEquals(3.0, stored["status"])
    }

    @Test
    fun aPlayerRequestsARankingFromARanker() {
        val phone = matchTab()
        TestBackend.chargeCards()
        // Without a ranking level, the Match tab opens on the sub-landing instead of on finding a
        // match.
        assertEquals("MatchSubLandingFragment", phone.fragments().last())
        phone.tap("Book a ranker")
        assertEquals("RankersListFragment", phone.fragments().last())
        // "Got it" is tapped first, then tomorrow's day, the 11:00 slot and next.
        phone.tap("Got it").tap(tomorrow.dayOfMonth.toString()).tap("11:00").tap("fabNext")
        assertEquals("RankingSummaryFragment", phone.fragments().last())
        assertEquals("Padel", phone.text("cusTimeTextView5"))
        // The summary call carries the chosen ranker and slot. The body is passed as the assertion
        // message, so a failure prints it.
        val sent = TestBackend.lastRequest("api/v3/ranking-requests/summary")!!["body"] as String
        assertTrue(sent, sent.contains("\"ranker_id\":1") && sent.contains("\"ranking_slot\":\"11:00\""))

        // The saved card is picked already; the terms, then pay and submit.
        phone.tap("checkBox").tap("bConfirmPayment")
        assertEquals("RankingSuccessFragment", phone.fragments().last())
        val stored = (TestBackend.store()["rankingRequests"] as List<*>).last() as Map<*, *>
        // The new request is stored paid, with status 0.0 and the chosen slot.
        assertEquals(listOf(true, 0.0, "11:00"), listOf(stored["paid"], stored["status"], stored["booking_slot"]))
        phone.tap("bViewRanking")
        assertEquals("RankingPaymentDetailsFragment", phone.fragments().last())
        // The details title is built from the stored request id.
        assertNotNull(phone.find("Ranking #${(stored["id"] as Double).toInt()}"))
        // The slot booked, and the saved card that paid.
        assertTrue(phone.text("titleBookingDateName").startsWith("$tomorrow 11:00 ("))
        assertEquals(listOf("Card", "**** **** **** 4242"), listOf(phone.text("tvPaymentType"), phone.text("cardDetails")))
    }

    @Test
    fun aPlayerPaysARankingInCash() {
        // Same path as the card test, but without chargeCards, because this payment goes through
        // the cash option.
        val phone = matchTab().tap("Book a ranker").tap("Got it").tap(tomorrow.dayOfMonth.toString()).tap("11:00").tap("fabNext")
        // "cash/radioButton" addresses the radio button through the cash entry, as a parent/child
        // path.
        phone.tap("cash/radioButton").tap("checkBox").tap("bConfirmPayment")
        assertEquals("RankingSuccessFragment", phone.fragments().last())
        val stored = (TestBackend.store()["rankingRequests"] as List<*>).last() as Map<*, *>
        // Cash is stored as payment_method 2.0 and unpaid, with the slot kept.
        assertEquals(listOf(2.0, false, "11:00"), listOf(stored["payment_method"], stored["paid"], stored["booking_slot"]))
    }

    @Test
    fun aMatchListAnswerWithoutDataLeavesFindAMatchOpen() {
        val phone = rankingLanding().tap("Find a match").tap("checkBox").tap("btnAddReq")
        assertEquals("MatchHomeFragment", phone.fragments().last())
        // The next day's fetch is answered with a success code and no data. A crash on the main
        // thread would end the app on a phone; here its handler only records it.
        val crashes = mutableListOf<Throwable>()
        // Robolectric runs the main looper on the test thread, so swapping this thread's handler
        // catches a crash raised while the tap is handled.
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        main.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes += e }
        // Per the comment above, responses now carry code 200 and no data until the forced code is
        // cleared.
        TestBackend.forceCode(200)
        try {
            phone.tap(tomorrow.dayOfMonth.toString())
        } finally {
            // Restored in finally, so a throwing tap cannot leave the handler swapped or the
            // forced code set for the following tests.
            main.uncaughtExceptionHandler = handler
            TestBackend.forceCode(null)
        }
        // Comparing with an empty list prints any caught throwables when the check fails.
        assertEquals(emptyList<Throwable>(), crashes)
        assertEquals("MatchHomeFragment", phone.fragments().last())
    }

    @Test
    fun aPlayerHasTheRankerPickedForThem() {
        val phone = matchTab().tap("Book a ranker").tap("Got it").tap(tomorrow.dayOfMonth.toString()).tap("bAuto")
        // Called after the automatic pick but before the payment, which is the step that needs it.
        TestBackend.chargeCards()
        assertEquals("RankingSummaryFragment", phone.fragments().last())
        val sent = TestBackend.lastRequest("api/v3/ranking-requests/summary")!!["body"] as String
        // Type 3 is sent with no ranking_slot string, so the slot is chosen later and shows up
        // only in the stored request.
        assertTrue(sent, sent.contains("\"ranking_request_type\":3") && !sent.contains("\"ranking_slot\":\""))
        phone.tap("checkBox").tap("bConfirmPayment")
        assertEquals("RankingSuccessFragment", phone.fragments().last())
        // Sami's first hour, the earliest free one of the city's rankers that day.
        val stored = (TestBackend.store()["rankingRequests"] as List<*>).last() as Map<*, *>
        // Ranker 1 at 10:00 tomorrow, stored with the same type 3.
        assertEquals(listOf(1.0, tomorrow.toString(), "10:00", 3.0), listOf(stored["ranker_id"], stored["booking_date"], stored["booking_slot"], stored["ranking_request_type"]))
    }

    @Test
    fun aPlayerTypesInARankingRequestAtAnotherClub() {
        // This date uses the device's default zone and is two days ahead. Its only use is the
        // picker and the formatted text it is checked against.
        val day = LocalDate.now().plusDays(2)
        val phone = matchTab().tap("From my bookings").tap("Other clubs").tap("etDate").pickDate(day)
            .tap("etTime").pickTime(LocalTime.of(18, 30)).type("etClubName", "Padel Arena").tap("bContinue")
        assertEquals("RankingSummaryFragment", phone.fragments().last())
        // The date is shown in English as "dd MMM yyyy". The 18:30 picked is shown in 12-hour form
        // as 06:30 PM.
        assertEquals(listOf(day.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)), "06:30 PM"),
            listOf(phone.text("tvDate"), phone.text("cusIconTitleRight/tvTitle")))
    }

    @Test
    fun aRankingFromABookingShowsThePlayersGender() {
        val phone = matchTab()
        val booking = mapOf(
            "branch_id" to 11, "court_id" to 101, "court_slot_price_id" to 1001, "duration_id" to 1, "booking_date" to tomorrow.toString(),
            "booking_slot" to "09:00", "payment_method" to 2, "split_payment" to false, "cart_id" to "cart_test",
        )
        // An unsplit 09:00 booking of the player's own, which the "From my bookings" path lists.
        post("api/v8/booking", booking)
        // Opens the booking's id from the player's bookings, which leads to the ranking summary.
        phone.tap("bookingCont").tap("tvMyBooking").tap("tvBookingId")
        assertEquals("RankingSummaryFragment", phone.fragments().last())
        // Hana's gender as metadata's player_genders names it.
        assertEquals("Male", phone.text("cusTimeTextView6"))
        // Back on the tab's first screen, the bottom navigation that the summary hid leads on.
        phone.back().back()
        assertEquals("MatchSubLandingFragment", phone.fragments().last())
        // No assertion follows. The step goes through the More tab's bottom item and its "My
        // packages" entry after returning from the summary.
        phone.tap("iMore").tap("My packages")
    }

    private companion object {
        /**
         * The local part of the seeded player's number. user() and the ranking landing add the
         * country code.
         */
        const val PLAYER = "500000060"
    }
}
