/*
 * Binds ClubsFiltersListAdapter to a real RecyclerView in a Robolectric activity, lays it out,
 * then reads and clicks the nested slot list inside each club's row. The order of setup matters:
 * the date and click listener are set on the adapter, items are handed over, the adapter is
 * attached, and only then do measure and layout create the view holders that slotsOf reaches into.
 * The single test checks three things: which slots a club offers, what the listener reports, and
 * how selection state moves from one club to the other.
 */
package com.bravoro.android.ui.adapter

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bravoro.android.R
import com.bravoro.android.SetPoint
import com.bravoro.network_module.models.response.clubDetails.AvailableSlot
import com.bravoro.network_module.models.response.clubListing.Club
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import java.time.LocalDate

/**
 * The filtered club list is where a slot is picked for booking: each club offers only the slots
 * still open on the chosen day, and one slot is picked across all clubs.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = SetPoint::class)
class ClubsFiltersListAdapterTest {

    /**
     * Tomorrow as an ISO yyyy-MM-dd string, so slots dated with it lie after today whenever the
     * test runs.
     */
    private val day = LocalDate.now().plusDays(1).toString()

    /**
     * Only the bookable flag, time and date vary between test slots; every other constructor
     * argument is fixed.
     */
    private fun slot(time: String, date: String, bookable: Boolean = true) =
        AvailableSlot(false, bookable, time, 1, 1, 1, 1, false, 1, 100, null, date, null, null, null)

    /**
     * The vararg is turned into a list in the order given, which is why the assertions can pick
     * slots by index, such as first.slots!![1].
     */
    private fun club(id: Int, vararg slots: AvailableSlot) =
        Club(id, id, 1, "Club $id", null, null, null, null, slots.toList())

    /**
     * This works only after a layout pass; before one, findViewHolderForAdapterPosition returns
     * null and the cast fails.
     */
    private fun slotsOf(list: RecyclerView, position: Int): RecyclerView =
        (list.findViewHolderForAdapterPosition(position) as ClubsFiltersListAdapter.ViewHolder).binding.rvClubSlots

    @Test
    fun aClubOffersItsOpenSlotsAndOneSlotIsPickedAcrossClubs() {
        // setup() takes the activity through create, start and resume, so it can host the list as
        // its content view.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val yesterday = LocalDate.now().minusDays(1).toString()
        val nextDay = LocalDate.parse(day).plusDays(1).toString()
        // The first club mixes four cases: yesterday's 10:00, tomorrow's 10:00 at index 1, an
        // unbookable 11:00 and a 00:30 on the following day. Of these, only the two future
        // bookable slots may be offered.
        val first = club(1, slot("10:00", yesterday), slot("10:00", day), slot("11:00", day, bookable = false), slot("00:30", nextDay))
        val second = club(2, slot("10:00", day))
        // Collects each listener callback in click order, so the final comparison also checks
        // ordering.
        val picks = ArrayList<Triple<Club, AvailableSlot, String>>()
        val adapter = ClubsFiltersListAdapter().apply {
            selectedDate = day
            setClubSlotClickListener { club, slot, date -> picks.add(Triple(club, slot, date)) }
        }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        adapter.setListItems(arrayListOf(first, second))
        list.adapter = adapter
        // An exact 1080x1920 measure and layout run the layout pass right away, so both club rows
        // and their nested lists have view holders without waiting for a frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        // Passed and unbookable slots are left out; the next day's early slot comes after the
        // after-midnight separator.
        val offered = (slotsOf(list, 0).adapter as AvailableTimeListAdapter).listItems
        // Three items are expected: the open 10:00, a separator whose slot is an empty string and
        // whose date is null, then 00:30 carrying the next day's date.
        assertEquals(listOf("10:00", "", "00:30"), offered.map { it.slot })
        assertEquals(listOf(day, null, nextDay), offered.map { it.date })

        // The click target is the R.id.container view of the first nested item in each club; for
        // the first club that item is tomorrow's 10:00.
        slotsOf(list, 0).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.container).performClick()
        slotsOf(list, 1).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.container).performClick()

        assertEquals(listOf(Triple(first, first.slots!![1], day), Triple(second, second.slots!![0], day)), picks)
        // After the second club's slot is picked, no slot of the first club stays selected, so
        // only one slot is picked across all clubs. assertSame checks that the adapter holds the
        // very objects that were passed in.
        assertFalse(first.slots!!.any { it.isSelected })
        assertTrue(second.slots!![0].isSelected)
        assertSame(second, adapter.selectedClub)
        assertSame(second.slots!![0], adapter.selectedSlot)
    }
}
