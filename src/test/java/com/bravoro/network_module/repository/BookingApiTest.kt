/*
 * Runs booking calls through ApiRepository against the test backend as one seeded player, on
 * branch 12, three days from today. The helpers follow the screens. `slotsAt()` reads the branch's
 * duration-1 slots as the club screen does. `book()` places a booking for one of those slots.
 * `stillAvailable()` asks whether a slot can still be taken. The tests check the booking list, the
 * slot check and the court offered, both after booking and after cancelling, and coupon pricing.
 */
package com.bravoro.network_module.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bravoro.android.testing.TestBackend
import com.bravoro.network_module.models.request.BookingRequest
import com.bravoro.network_module.models.request.CancelBookingRequest
import com.bravoro.network_module.models.request.ClubDetailsRequest
import com.bravoro.network_module.models.request.DiscountCodeRequest
import com.bravoro.network_module.models.request.SlotStillAvailableRequest
import com.bravoro.network_module.models.response.DiscountCodeResponse.DiscountCodeResponse
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.bookingList.Booking
import com.bravoro.network_module.models.response.bookingList.BookingListResponse
import com.bravoro.network_module.models.response.bookingResponse.BookingSuccessResponse
import com.bravoro.network_module.models.response.clubDetails.AvailableSlot
import com.bravoro.network_module.models.response.clubDetails.ClubDetailsResponse
import com.bravoro.newtork_module.Constants
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.time.LocalDate
import java.util.Locale

/** The booking rules the club, summary and booking screens rest on, through the real client. */
@RunWith(AndroidJUnit4::class)
class BookingApiTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val branchId = 12
    /**
     * ISO yyyy-MM-dd in the JVM's default zone. Three days ahead puts every slot of that day in
     * the future, whatever the hour of the run.
     */
    private val day = LocalDate.now().plusDays(3).toString()

    @Before
    fun setUp() {
        TestBackend.connect(context)
        TestBackend.signIn("500000001")
    }

    /**
     * Runs a suspend repository call to completion and unwraps the Success envelope; any other
     * result fails the test with a cast error.
     */
    private fun answer(call: suspend () -> ResponseResult<Any>) =
        (runBlocking { call() } as ResponseResult.Success<*>).data as ResponseGeneral<*>

    private fun firstSlot(): AvailableSlot = slotsAt(null)

    /** The branch's 60-minute slot at [time] (else the first bookable one) as the club screen gets it. */
    private fun slotsAt(time: String?): AvailableSlot {
        val details = answer { ApiRepository.getClubDetails(branchId, ClubDetailsRequest(date = day)) }.data as ClubDetailsResponse
        // Duration id 1 must be present with a slot list, or the `first` call or the !! fails the
        // test.
        val slots = details.durations!!.first { it.id == 1 }.availableSlots!!
        // With no time, the first bookable slot is taken. With a time, the first slot with that
        // label is taken whether bookable or not, which shows which court is offered at that hour
        // afterwards.
        return slots.first { if (time == null) it.isBookable == true else it.slot == time }
    }

    private fun book(slot: AvailableSlot) = answer {
        // Date, time, court, duration and price id are taken as the club answer gave them, so the
        // booking targets exactly the offered slot.
        ApiRepository.placeBooking(
            BookingRequest(
                slot.date!!, slot.slot!!, 1, slot.courtId!!, branchId, slot.durationId!!, slot.courtSlotPriceId!!,
                null, 2, false, null, null, null, 1, null, false, null, false, null, null,
            )
        )
    }.data as BookingSuccessResponse

    /**
     * Only the body code is returned: 200 while the slot is free, SLOT_ALREADY_BOOKED_CODE once it
     * is taken.
     */
    private fun stillAvailable(slot: AvailableSlot) = answer {
        ApiRepository.slotStillAvailableCheck(
            SlotStillAvailableRequest(slot.date!!, slot.slot!!, branchId, 1, slot.courtId!!, slot.courtSlotPriceId!!, slot.durationId!!)
        )
    }.code

    @Test
    fun aBookingIsListedAndItsCourtIsNoLongerOffered() {
        val slot = firstSlot()

        val booking = book(slot)

        val upcoming = (answer { ApiRepository.getBookings() }.data as BookingListResponse).upcomingBookings
        // The list holds exactly this booking, under its id as the booking reference, so the
        // player had no upcoming booking before.
        assertEquals(listOf(booking.bookingId), upcoming.map { it.bookingReference })
        assertEquals(slot.slot, upcoming[0].bookingSlot)
        assertEquals(Constants.SLOT_ALREADY_BOOKED_CODE, stillAvailable(slot))
        // Asking again for the same time returns a slot on another court, so the hour is still
        // offered elsewhere.
        assertNotEquals(slot.courtId, slotsAt(slot.slot).courtId)
    }

    @Test
    fun aCancelFreesTheSlot() {
        val slot = firstSlot()
        val booking = book(slot)

        val cancel = answer { ApiRepository.cancelBooking(CancelBookingRequest(booking.bookingId!!)) }

        assertEquals(200, cancel.code)
        val detail = answer { ApiRepository.getBookingDetailsV2(booking.bookingId!!) }.data as Booking
        // A cancelled booking reads booking status 2 and status tag 5.
        assertEquals(listOf(2, 5), listOf(detail.bookingStatus, detail.statusTag))
        assertFalse(detail.isCancellable!!)
        // The freed slot checks as available again, and the club once more offers the same court
        // at that time.
        assertEquals(200, stillAvailable(slot))
        assertEquals(slot.courtId, slotsAt(slot.slot).courtId)
    }

    @Test
    fun aSeededCouponLowersTheAmountAndAnUnknownOneIsRefused() {
        val slot = firstSlot()
        // Asks for the discount on the same slot with the given code.
        fun coupon(code: String) = answer {
            ApiRepository.getDiscountCode(DiscountCodeRequest(branchId, slot.courtSlotPriceId, code, 1, false, slot.date, slot.slot))
        }

        val flat = coupon("FLAT25").data as DiscountCodeResponse
        val unknown = coupon("NOT-A-COUPON")

        // FLAT25 takes 25 off the slot price, returned as a two-decimal string; for example, 150.0
        // gives "125.00". Locale.US keeps the decimal separator a dot.
        assertEquals("%.2f".format(Locale.US, slot.price!! - 25.0), flat.totalAmount)
        // An unknown code is refused with body code 422 and a message the screen can show.
        assertEquals(422, unknown.code)
        assertTrue(unknown.message!!.isNotBlank())
    }
}
