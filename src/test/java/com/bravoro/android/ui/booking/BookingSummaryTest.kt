package com.bravoro.android.ui.booking

import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.test.platform.app.InstrumentationRegistry
import com.bravoro.android.testing.Phone
import com.bravoro.android.testing.SignedIn
import com.bravoro.android.testing.TestBackend
import com.bravoro.network_module.models.request.AddCardRequest
import com.bravoro.network_module.models.request.BookingRequest
import com.bravoro.network_module.models.request.BuyPackageRequest
import com.bravoro.network_module.models.request.RemoveCardRequest
import com.bravoro.network_module.repository.ApiRepository
import com.google.gson.Gson
import com.oppwa.mobile.connect.checkout.dialog.CheckoutActivity
import com.payment.paymentsdk.PaymentSdkActivity
import com.payment.paymentsdk.integrationmodels.PaymentResult
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ActivityReflector
import org.robolectric.util.reflector.Reflector.reflector
import java.time.LocalDate
import java.time.ZoneId

/** The booking summary as a player reaches it: clubs home, a club, tomorrow, 60 minutes, a slot. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class BookingSummaryTest {

    private val tomorrow = LocalDate.now(ZoneId.of("Asia/Riyadh")).plusDays(1)

    private fun summary(slot: String, club: String = "Olympia Padel North", before: (Phone) -> Unit = {}): Phone {
        val phone = SignedIn.home("+966512345678").back()
        before(phone)
        phone.tap(club).wait(1.0)
        val day = tomorrow.dayOfMonth.toString()
        phone.tap(day).wait(1.0).tap(day).tap("60 min").tap(slot).tap("bConfirmBooking")
        // The clubs screen at times keeps today's slots after the first tap on a day (its area):
        // the player picks the day again.
        if ("BookingSummaryFragment" !in phone.fragments()) phone.tap(day).wait(1.0).tap("60 min").tap(slot).tap("bConfirmBooking")
        assertTrue("BookingSummaryFragment" in phone.fragments())
        return phone
    }

    @Suppress("UNCHECKED_CAST")
    private fun bookings() = TestBackend.store()["bookings"] as List<Map<String, Any?>>

    @Test
    fun cashBookingAndSlotTakenMeanwhile() {
        val phone = summary("08:00")
        // "Court for" names the player's gender, as metadata's player_genders does.
        assertEquals("Male", phone.text("cusTimeTextView7"))
        // Meanwhile the same slot is booked elsewhere: the check before booking finds it taken.
        val asked = Gson().fromJson(TestBackend.lastRequest("api/v5/booking-summary")!!["body"] as String, Map::class.java)
        fun id(key: String) = (asked[key] as Double).toInt()
        runBlocking {
            ApiRepository.placeBooking(BookingRequest(bookingDate = asked["booking_date"] as String, bookingSlot = "08:00",
                clubId = id("club_id"), locationId = id("court_id"), branchId = id("branch_id"), durationMinutes = id("duration_id"),
                price = id("court_slot_price_id"), paymentGatewayId = 2, bookingCategory = 1, coachId = 0, isSplit = false,
                discountCodeId = null, isPublic = false, noOfPlayers = null, isCourtSelected = false))
        }
        phone.tap("cash/radioButton").tap("checkBox").tap("bConfirmBooking")
        assertTrue(phone.report().contains("This slot has just been booked"))
        assertTrue("ClubDetailCourtsFragment" in phone.fragments())

        phone.tap("09:00").tap("bConfirmBooking")
        phone.tap("cash/radioButton").tap("checkboxText")
        assertTrue("BookingConditionsBottomSheet" in phone.fragments())
        phone.back().tap("checkBox").tap("bConfirmBooking")
        assertEquals("Booking successful", phone.text("tvSuccess"))
        val booking = bookings().last()
        assertEquals(listOf("09:00", 2.0, 1.0), listOf(booking["booking_slot"], booking["payment_method"], booking["booking_status"]))
    }

    @Test
    fun discountCode() {
        val phone = summary("08:00")
        phone.clear("etDiscount").type("etDiscount", "NOPE99").tap("tvApply")
        assertEquals("The coupon code is invalid.", phone.text("tvError"))
        phone.tap("tvApply").clear("etDiscount").type("etDiscount", "SAVE10").tap("tvApply")
        // SAVE10 takes 10% off the court's SAR 150.00.
        assertEquals(listOf("SAR 150.00", "- SAR 15.00", "135.00"), listOf("tvSubAmount", "tvDiscountPerAmount", "textView4").map { phone.text(it) })
        assertTrue(phone.find("textView4")!!.width > 0)
        // FLAT25 takes SAR 25.00 off; split, each of the 4 players pays a quarter of the rest.
        phone.tap("clSplitPayment").type("etDiscount", "FLAT25").tap("tvApply")
        assertEquals(listOf("- SAR 25.00", "125.00", "SAR 31.25"), listOf("tvDiscountPerAmount", "textView4", "splitAmountTv").map { phone.text(it) })
    }

    @Test
    fun splitPaymentPublicMatch() {
        val phone = summary("08:00")
        TestBackend.chargeCards()
        phone.tap("clSplitPayment")
        assertEquals("SAR 37.50", phone.text("splitAmountTv"))
        assertTrue(phone.find("Cash") == null)
        // Court 2 instead (SAR 120.00): the split is its quarter, and the booking is made on it.
        phone.tap("cusTimeTextView4").tap("Court 2")
        assertEquals(listOf("Court 2", "SAR 30.00"), listOf("cusTimeTextView4", "splitAmountTv").map { phone.text(it) })
        phone.tap("switchPublic").tap("checkBox").tap("bConfirmBooking")
        assertEquals("Booking successful", phone.text("tvSuccess"))
        val booking = bookings().last()
        assertEquals(listOf(1.0, 1.0, 102.0, 120.0, 30.0), listOf(booking["booking_type"], booking["visibility"], booking["court_id"], booking["total"], booking["paid"]))
    }

    @Test
    fun splitPaymentSuccessRedirectsAfterThePhonePauses() {
        val phone = summary("08:00")
        TestBackend.chargeCards()
        phone.tap("clSplitPayment").tap("checkBox").tap("bConfirmBooking")
        assertEquals("Booking successful", phone.text("tvSuccess"))
        // During the countdown the app is paused and resumed (another window comes over it, then goes),
        // as Robolectric's activity controller does it.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(phone.activity)
        reflector(ActivityReflector::class.java, phone.activity).performResume(false, "resume")
        // The countdown still ends on the new booking's detail screen.
        phone.wait(10.0)
        assertEquals("BookingDetailFragment", phone.fragments().last())
        assertTrue(phone.fragments().toString(), "BookingSuccessBottomSheet" !in phone.fragments())
    }

    @Test
    fun aBookedCourtCannotBeChosen() {
        val phone = summary("08:00") {
            TestBackend.api("POST", "api/v8/booking", mapOf("branch_id" to 11, "court_id" to 102, "court_slot_price_id" to 1003, "duration_id" to 1,
                "booking_date" to tomorrow.toString(), "booking_slot" to "08:00", "payment_method" to 2, "split_payment" to false, "cart_id" to "cart_test"))
        }
        // Court 2 is booked at 08:00: greyed out in the court sheet, a tap on it changes nothing.
        phone.tap("cusTimeTextView4").tap("Court 2")
        assertEquals(listOf("Change your court", "Court 1"), listOf("tvHeading", "cusTimeTextView4").map { phone.text(it) })
    }

    @Test
    fun packageBooking() {
        val phone = summary("08:00") {
            TestBackend.chargeCards()
            runBlocking { ApiRepository.buyPackage(BuyPackageRequest(branchId = 11, cartId = null, clubId = 1, isNewCard = false, packageId = 1, paymentMethod = 4, token = "paid-token")) }
        }
        // A player who owns a package at the club is offered it first.
        phone.tap("tvExpiry").tap("checkBox").tap("bConfirmPackage")
        assertEquals("Booking successful", phone.text("tvSuccess"))
        val booking = bookings().last()
        assertEquals(listOf(6.0, 1.0, 0.0), listOf(booking["payment_method"], booking["booking_status"], 150.0 - (booking["paid"] as Double)))
    }

    private fun training(): Phone {
        val phone = SignedIn.home("+966512345678").back()
        phone.tap("Olympia Padel North").wait(1.0).tap("tvTrainings").tap("Carlos Mendez")
        val day = tomorrow.dayOfMonth.toString()
        phone.tap(day).wait(1.0).tap(day).tap("60 min").tap("08:00").tap("bConfirmBooking")
        return phone
    }

    @Test
    fun coachBooking() {
        val phone = training()
        assertTrue(phone.find("Coach") != null)
        phone.tap("cash/radioButton").tap("checkBox").tap("bConfirmBooking")
        assertEquals("Booking successful", phone.text("tvSuccess"))
        val booking = bookings().last()
        assertEquals(listOf(2.0, 1.0, 2.0), listOf(booking["booking_category"], booking["coach_id"], booking["payment_method"]))
    }

    @Test
    fun stripeCard() {
        val phone = summary("08:00", "Olympia Padel South") {
            runBlocking { ApiRepository.addCard(AddCardRequest(paymentMethodId = "pm_card_visa", cardHolderName = "Sara Player")) }
        }
        // Stripe's own SDK confirms the payment and can't reach its server: the code's failure path.
        phone.tap("checkBox").tap("bConfirmBooking")
        assertEquals("Payment failed. Please try again.", phone.toasts().last())
        assertEquals(0.0, bookings().last()["booking_status"])
    }

    @Test
    fun savedCardRefused() {
        val phone = summary("08:00")
        // The saved PayTabs card can't be charged here: the summary says so and nothing is booked.
        phone.tap("checkBox").tap("bConfirmBooking")
        assertEquals(listOf("The card could not be charged.", "BookingSummaryFragment"), listOf(phone.toasts().last(), phone.fragments().last()))
        assertEquals(emptyList<Any>(), bookings())
        // The slot is still free: paid in cash, it is booked.
        phone.tap("cash/radioButton").tap("bConfirmBooking")
        assertEquals("Booking successful", phone.text("tvSuccess"))
    }

    @Test
    fun payTabsCard() {
        val phone = summary("08:00") {
            runBlocking { listOf("pm_card_visa_4242", "pm_card_mastercard_4444").forEach { ApiRepository.removeCard(RemoveCardRequest(it)) } }
        }
        // A new card goes to the PayTabs SDK, which can't reach its gateway: the booking waits unpaid.
        phone.tap("checkBox").tap("paytabs/tvAddCard")
        assertTrue(phone.describe().contains("Payment gateway unreachable"))
        // Paid, on another slot: the success sheet.
        phone.tap("OK").tap("toolbarBack").tap("09:00").tap("bConfirmBooking")
        PaymentSdkActivity.nextTransaction = PaymentSdkTransactionDetails("TST123", "tok", PaymentResult("A", "Authorised"))
        phone.tap("checkBox").tap("paytabs/tvAddCard")
        assertEquals("Booking successful", phone.text("tvSuccess"))
    }

    @Test
    fun hyperPayCard() {
        val phone = summary("08:00", "Red Sea Tennis Center") { it.tap("tvAddress").tap("Jeddah").tap("Tennis") }
        val before = bookings().size
        // The club takes no split payment: its choice is not offered.
        assertEquals(null, phone.find("clSplitPayment")?.takeIf { it.isShown })
        // HyperPay's checkout can't reach its server: the code's failure message, and no booking is made.
        phone.tap("hyperpay/radioButton").tap("checkBox").tap("bConfirmBooking")
        assertEquals("No connection to the payment server", phone.toasts().last())
        assertEquals(before, bookings().size)
        // Paid: the booking carries the checkout's resource path, and the success sheet shows.
        CheckoutActivity.paidResourcePath = "/v1/checkouts/paid/payment"
        TestBackend.chargeCards()
        phone.tap("bConfirmBooking")
        assertEquals("Booking successful", phone.text("tvSuccess"))
        val booking = bookings().last()
        assertEquals(listOf(211.0, 7.0, 1.0), listOf(booking["court_id"], booking["payment_method"], booking["booking_status"]))
    }

    @Test
    fun trainingSplitByPlayers() {
        val phone = training().tap("clSplitPayment")
        TestBackend.chargeCards()
        // Carlos's SAR 200.00 hour: the organiser's share for 2, 3 and 4 players, and no more than the training's 4.
        val shares = listOf(phone.text("splitAmountTv"), phone.tap("ivPlus").text("splitAmountTv"), phone.tap("ivPlus").text("splitAmountTv"))
        assertEquals(listOf("SAR 100.00", "SAR 66.67", "SAR 50.00"), shares)
        assertEquals("4", phone.tap("ivPlus").text("tvCount"))
        // Back to 3 players, FLAT25 prices the share from SAR 175.00; the booking keeps 3 players and the organiser's share paid.
        phone.tap("ivMinus").type("etDiscount", "FLAT25").tap("tvApply")
        assertEquals(listOf("SAR 200.00", "175.00", "SAR 58.33"), listOf("tvSubAmount", "textView4", "splitAmountTv").map { phone.text(it) })
        phone.tap("checkBox").tap("bConfirmBooking")
        assertEquals("Booking successful", phone.text("tvSuccess"))
        val booking = bookings().last()
        assertEquals(listOf(3.0, 175.0), listOf(booking["players"], booking["total"]))
        assertEquals(58.33, booking["paid"] as Double, 0.01)
    }
}
