/*
 * Builds BookingListAdapter on a bare Activity with hand-made status tags and bookings dated
 * tomorrow, then checks the bound row views. The first test attaches the adapter to a RecyclerView
 * with a fixed 1080 by 1920 layout, so both rows get holders through a normal layout pass. It
 * compares each row's status text and colours with the tag whose id equals the booking's
 * statusTag. The second test binds one holder twice by hand to show that a reused row clears the
 * tag and sport set by the booking before it.
 */
package com.bravoro.android.ui.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bravoro.android.SetPoint
import com.bravoro.network_module.models.response.bookingList.Booking
import com.bravoro.network_module.models.response.metaDataResponse.BookingStatusTag
import com.bravoro.network_module.models.response.metaDataResponse.MetaDataResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import java.time.LocalDate

/**
 * The booking history shows each booking's status as the metadata's tags name and colour it, and
 * greys out a cancelled booking while an upcoming one counts down.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = SetPoint::class)
class BookingListAdapterTest {

    @Test
    fun aBookingShowsItsStatusInTheMetadataColoursAndACancelledOneIsGreyedOut() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tags = arrayListOf(
            BookingStatusTag(id = 1, value = "Upcoming", textColor = "#2D9CDB", color = "#E8F4FB"),
            BookingStatusTag(id = 3, value = "Cancelled", textColor = "#EB5757", color = "#FDECEC"),
        )
        // Tomorrow's date keeps the booking in the future on whatever day the test runs, so the
        // upcoming row has a countdown to show.
        val day = LocalDate.now().plusDays(1).toString()
        val adapter = BookingListAdapter(activity, tags)
        // Status text and colours come from statusTag matched against the tag ids, so statusTag 1
        // gives Upcoming and 3 gives Cancelled, whatever bookingStatus holds.
        adapter.setListItems(
            arrayListOf(
                Booking(bookingReference = 1, bookingCategory = 1, bookingStatus = 1, statusTag = 1, bookingDate = day, bookingSlot = "10:00", timezone = "Asia/Riyadh", title = "Club 1"),
                Booking(bookingReference = 2, bookingCategory = 1, bookingStatus = 2, statusTag = 3, bookingDate = day, bookingSlot = "11:00", timezone = "Asia/Riyadh", title = "Club 1"),
            )
        )
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        list.adapter = adapter
        // Without an exact measure and layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        val upcoming = (list.findViewHolderForAdapterPosition(0) as BookingListAdapter.HistoryViewHolder).itemBinding
        assertEquals("Upcoming", upcoming.tvStatusInfo.text.toString())
        assertEquals(Color.parseColor("#2D9CDB"), upcoming.tvStatusInfo.currentTextColor)
        assertEquals(Color.parseColor("#E8F4FB"), (upcoming.tvStatusInfo.background as ColorDrawable).color)
        // An upcoming booking keeps its time info visible and its card white.
        assertEquals(View.VISIBLE, upcoming.tvTimeInfo.visibility)
        assertEquals(Color.WHITE, upcoming.bookingCard.cardBackgroundColor.defaultColor)

        val cancelled = (list.findViewHolderForAdapterPosition(1) as BookingListAdapter.HistoryViewHolder).itemBinding
        assertEquals("Cancelled", cancelled.tvStatusInfo.text.toString())
        assertEquals(Color.parseColor("#EB5757"), cancelled.tvStatusInfo.currentTextColor)
        assertEquals(Color.parseColor("#FDECEC"), (cancelled.tvStatusInfo.background as ColorDrawable).color)
        // A cancelled booking hides its time info, and its card turns the grey F2F2F2.
        assertEquals(View.GONE, cancelled.tvTimeInfo.visibility)
        assertEquals(Color.parseColor("#F2F2F2"), cancelled.bookingCard.cardBackgroundColor.defaultColor)
    }

    @Test
    fun aRowWithAnUnknownStatusTagAndSportHidesTheTagAndShowsNoSportOfTheRowBefore() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tags = arrayListOf(BookingStatusTag(id = 1, value = "Upcoming", textColor = "#2D9CDB", color = "#E8F4FB"))
        val day = LocalDate.now().plusDays(1).toString()
        val adapter = BookingListAdapter(activity, tags)
        // Only sport 1 (Padel) is known, so the second booking's sport 7 has no match.
        adapter.metaData = Gson().fromJson("{\"sports\":[{\"id\":1,\"value\":\"Padel\"}]}", MetaDataResponse::class.java)
        adapter.setListItems(
            arrayListOf(
                Booking(bookingReference = 1, bookingCategory = 1, bookingStatus = 1, statusTag = 1, sportId = 1, bookingDate = day, bookingSlot = "10:00", timezone = "Asia/Riyadh", title = "Club 1"),
                Booking(bookingReference = 2, bookingCategory = 1, bookingStatus = 1, statusTag = 9, sportId = 7, bookingDate = day, bookingSlot = "11:00", timezone = "Asia/Riyadh", title = "Club 1"),
            )
        )
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        // The holder is created and bound directly, without a layout pass, so the same holder can
        // be reused for the second booking.
        val holder = adapter.onCreateViewHolder(list, 1) as BookingListAdapter.HistoryViewHolder
        adapter.onBindViewHolder(holder, 0)
        assertEquals(View.VISIBLE, holder.itemBinding.tvStatusInfo.visibility)
        assertEquals("Padel", holder.itemBinding.tvSports.text.toString())

        adapter.onBindViewHolder(holder, 1) // the same row, recycled for a booking the metadata doesn't know
        // Tag 9 is not among the tags, so the label is hidden, and sport 7 leaves the sport text
        // empty instead of keeping Padel from the row before.
        assertEquals(View.GONE, holder.itemBinding.tvStatusInfo.visibility)
        assertEquals("", holder.itemBinding.tvSports.text.toString())
    }
}
