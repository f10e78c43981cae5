/*
 * Checks package purchase from a club's courts page and the player's own packages from the More
 * tab, on a simulated phone. Each test hands its Phone to the ScreenOnFailure rule, so a failing
 * test prints the screen. Purchases are read back through TestBackend's last buy request. The
 * seeded sale 401 is used by bookWith, which books a court paid from that sale through send, and
 * send fails the test unless the answer's code is 200. The summary prices, remaining counts and
 * ring progress are asserted against these calls.
 */
package com.bravoro.android.ui.fragment.home.packages

import android.app.DownloadManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bravoro.android.R
import com.bravoro.android.testing.ScreenOnFailure
import com.bravoro.android.testing.SignedIn
import com.bravoro.android.testing.TestBackend
import com.mikhaylopez.circularprogressbar.CircularProgressBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.LocalDate
import java.time.ZoneId

/** Packages: buying one from a club's courts page, and my packages from the More tab. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class PackagesTest {

    /** A failing test prints what the screen showed. */
    @get:Rule
    val screen = ScreenOnFailure()

    @Test
    fun aPackageIsBoughtWithTheSavedCardAfterANewCardIsRefused() {
        // Assigned to the rule so that a failure prints this phone's screen.
        val phone = SignedIn.home(PHONE).back().also { screen.phone = it }
        TestBackend.chargeCards()
        phone.tap("Olympia Padel North").tap("Starter 5")
        // The package's five bookings are shown before buying.
        assertEquals("5 bookings", phone.text("tvPackageUsage"))
        // The sheet and the summary give the same saving per booking: (750 - 600) / 5.
        assertEquals("Save 30 SAR per booking", phone.text("tvDiscount").trim())
        phone.tap("bConfirm")
        // The summary shows the package price and the same 30 SAR saving per booking.
        assertEquals("SAR 600", phone.text("tvPackagePrice"))
        assertEquals("SAR 30", phone.text("tvDiscount"))
        // The saved card is already chosen in the summary.
        assertEquals("**** 4242", phone.text("tvCardsData"))

        // A new card goes through the PayTabs screen, whose stand-in answers unpaid.
        phone.tap("tvCardsData").tap("Add card")
        assertNotNull(phone.find("OK"))
        phone.tap("OK")
        // A new card that comes back unpaid sends no buy request.
        assertNull(TestBackend.lastRequest("api/v2/packages/buy"))

        phone.tap("bPurchasePackage")
        assertEquals("Package bought", phone.text("tvSuccess"))
        val buy = TestBackend.lastRequest("api/v2/packages/buy")!!["body"].toString()
        // The buy carries package 1 and the saved card's token.
        assertTrue(buy, buy.contains("\"package_id\":1") && buy.contains("\"token\":\"pm_card_visa_4242\""))
        phone.tap("bViewPackage")
        assertEquals("Starter 5", phone.text("tvPackageName"))
        // A new package has all five bookings left.
        assertEquals("5/5", phone.text("tvRemBooking"))
        assertEquals("**** **** **** 4242", phone.text("cardDetails"))
    }

    @Test
    fun theCardsSheetClosesWhenThePhoneTurnsAndOpensAgain() {
        val phone = SignedIn.home(PHONE).back().also { screen.phone = it }
        TestBackend.chargeCards()
        phone.tap("Olympia Padel North").tap("Starter 5").tap("bConfirm").tap("tvCardsData")
        // The cards sheet is open before the rotation.
        assertTrue("CardListBottomSheet" in phone.fragments())
        phone.rotate()
        // The sheet does not come back after a rotation, and the summary is on top. describe() is
        // the failure message.
        assertEquals(phone.describe(), "PackageSummaryFragment", phone.fragments().lastOrNull())
        // Rotating back and reopening the sheet works, and confirming in it closes it back to the
        // summary.
        phone.rotate().tap("tvCardsData").tap("bConfirm")
        assertEquals("PackageSummaryFragment", phone.fragments().last())
    }

    @Test
    fun backHomeAfterAPackageListsTheClubsWhereASlotOpensItsSummary() {
        val phone = SignedIn.home(PHONE).back().also { screen.phone = it }
        TestBackend.chargeCards()
        phone.tap("Olympia Padel North").tap("Starter 5").tap("bConfirm").tap("bPurchasePackage")
        val toasts = phone.toasts().size
        phone.tap("bBackHome")
        assertEquals(phone.describe(), "ClubsListingFragment", phone.fragments().last())
        // Going home after the purchase adds no toast. The toast list is the failure message.
        assertEquals(phone.toasts().toString(), toasts, phone.toasts().size)
        // Tomorrow's 06:00 slot from the clubs list opens the booking summary.
        phone.tap(LocalDate.now(ZoneId.of("Asia/Riyadh")).plusDays(1).dayOfMonth.toString()).tap("06:00")
        assertEquals(phone.describe(), "BookingSummaryFragment", phone.fragments().last())
    }

    @Test
    fun myPackageShowsItsUseOffersTheInvoiceAndIsNoLongerCancellableOnceUsed() {
        // Hana's Starter 5, bought before (seeded sale 401).
        val phone = SignedIn.home(HANA).back().also { screen.phone = it }
        phone.tap("iMore").tap("My packages")
        assertEquals("5", phone.text("tvBookings"))
        phone.tap("tvBookings")
        assertEquals("5/5", phone.text("tvRemBooking"))
        phone.tap("bCancelPackage")
        // Cancelling an unused package only shows the contact-the-club text.
        assertNotNull(phone.find("If you want to cancel this package, please contact the club."))
        phone.back().tap("invoiceDownlaodCont")
        val downloads = shadowOf(phone.app.getSystemService(DownloadManager::class.java))
        val invoice = shadowOf(downloads.getRequest(downloads.requestCount - 1L))
        assertEquals(TestBackend.host + "invoices/package-401.pdf", invoice.uri.toString())
        // The invoice for sale 401 is fetched from the host and its downloaded text holds the
        // 600.00 total.
        assertTrue(File(invoice.destination.path!!).readText().contains("Invoice for package sale 401: 600.00"))
        // Closes the invoice and goes back twice, to where "My packages" is tapped again.
        phone.tap("Close").tap("ivBack").tap("ivBack")

        // A booking paid with the package uses one of its bookings.
        bookWith(401)
        phone.tap("My packages")
        assertEquals("4", phone.text("tvBookings"))
        phone.tap("tvBookings")
        assertEquals("4/5", phone.text("tvRemBooking"))
        // Once a booking has used the package, the cancel button is gone.
        assertNull(phone.find("bCancelPackage"))
    }

    @Test
    fun eachOfMyPackagesRingShowsTheShareOfItsBookingsLeft() {
        val phone = SignedIn.home(HANA).back().also { screen.phone = it }
        TestBackend.chargeCards()
        // Buys two more Starter packages directly, with payment_method 4 and a "paid" token.
        repeat(2) { send("api/v2/packages/buy", mapOf("package_id" to 1, "branch_id" to 11, "payment_method" to 4, "token" to "paid")) }
        bookWith(401)
        phone.tap("iMore").tap("My packages")
        val rows = phone.find("rvMyPackages") as RecyclerView
        // Sale 401 has 4 of its 5 bookings left; the two new ones all 5, the third row too.
        assertEquals(listOf(80f, 100f, 100f), (0 until rows.childCount).map {
            rows.getChildAt(it).findViewById<CircularProgressBar>(R.id.circularProgressBar).progress
        }.sortedBy { it })
    }

    /** Books court 101 of Olympia Padel North at 10:00 in three days' time, paid with the package sale. */
    private fun bookWith(sale: Int) {
        // Three days ahead in the Asia/Riyadh zone. payment_method 6 with package_sales_id charges
        // the booking to that sale.
        val day = LocalDate.now(ZoneId.of("Asia/Riyadh")).plusDays(3).toString()
        send(
            "api/v8/booking",
            mapOf(
                "branch_id" to 11, "court_id" to 101, "court_slot_price_id" to 1001, "duration_id" to 1, "booking_date" to day,
                "booking_slot" to "10:00", "payment_method" to 6, "package_sales_id" to sale, "split_payment" to false, "cart_id" to "cart_test",
            )
        )
    }

    /** A call to the stand-in as the signed-in player. */
    private fun send(path: String, body: Map<String, Any?>): Map<*, *> =
        TestBackend.api("POST", path, body).also { assertEquals(it.toString(), 200.0, it["code"]) }

    private companion object {
        const val PHONE = "512345678"
        /**
         * PHONE signs up as a new buyer, and HANA is the seeded owner of sale 401.
         */
        const val HANA = "500000060"
    }
}
