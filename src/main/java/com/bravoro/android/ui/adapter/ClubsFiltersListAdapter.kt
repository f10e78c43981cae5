package com.bravoro.android.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemClubFilterListBinding
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.getBookingDateInFormat
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.hasSlotPassed
import com.bravoro.android.utils.setImage
import com.bravoro.network_module.models.response.clubDetails.AvailableSlot
import com.bravoro.network_module.models.response.clubListing.Club
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB
import java.util.Locale

/**
 * Lists clubs, each with its own nested slot list for selectedDate: the bookable slots that have
 * not passed, with the after-midnight ones behind a separator. One slot is selected across all
 * clubs; a slot tap is reported as club, slot and date.
 */
class ClubsFiltersListAdapter : BaseRecyclerViewAdapter<ClubsFiltersListAdapter.ViewHolder, Club>() {
    // Club logos come as full links; the base URL is kept for the callers that set it.
    private var cloudinaryBaseUrl: String = ""
    private var clubSlotClickListener: ((Club, AvailableSlot, String) -> Unit)? = null
    private var slotsTouchListener: ((Int) -> Unit)? = null

    var language: LanguageJson? = null
        @JvmName("language") get
        @JvmName("language") set

    var selectedDate: String = ""
        @JvmName("selectedDate") get
        @JvmName("selectedDate") set

    /** The club holding the selected slot, read from the slots' own flags. */
    val selectedClub: Club?
        @JvmName("selectedClub") get() = listItems.firstOrNull { club -> club.slots?.any { it.isSelected } == true }

    val selectedSlot: AvailableSlot?
        @JvmName("selectedSlot") get() = selectedClub?.slots?.firstOrNull { it.isSelected }

    // The layout is fixed; assigned values are ignored.
    override var layout: (Int) -> Int
        get() = { R.layout.item_club_filter_list }
        set(value) {}

    override fun viewHolder(view: View, viewType: Int) =
        ItemClubFilterListBinding.inflate(LayoutInflater.from(view.context), view as ViewGroup, false)
            .let {
                ViewHolder(it)
            }

    fun setCloudinaryBaseUrl(url: String) {
        cloudinaryBaseUrl = url
    }

    fun setLanguage(language: LanguageJson?) {
        this.language = language
    }

    fun setSelectedDate(date: String) {
        selectedDate = date
    }

    fun getSelectedClub(): Club? = selectedClub

    fun getSelectedSlot(): AvailableSlot? = selectedSlot

    fun setClubSlotClickListener(listener: (Club, AvailableSlot, String) -> Unit) {
        clubSlotClickListener = listener
    }

    /** Gets the touch actions (MotionEvent.ACTION_*) on every club's slot list. */
    fun setSlotsTouchListener(listener: (Int) -> Unit) {
        slotsTouchListener = listener
    }

    inner class ViewHolder(var binding: ItemClubFilterListBinding) :
        BaseViewHolder<Club>(binding.root) {

        init {
            binding.rvClubSlots.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    slotsTouchListener?.invoke(e.action)
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
        }

        override fun onBind(item: Club, position: Int) {
            with(binding) {
                tvName.text = item.title.getSafe()
                tvDesc.text = item.description.getSafe()
                ivIcon.setImage(item.logo.getSafe(), R.drawable.ic_setpoint_logo)

                // A fresh slot adapter is made on every bind, so a recycled row keeps no other
                // club's slots.
                val adapter = AvailableTimeListAdapter()
                adapter.slotDate = selectedDate
                adapter.language = language
                rvClubSlots.adapter = adapter

                // Slots carry their own date: those on selectedDate (or with none) are today's,
                // the rest come after midnight.
                val openSlots = item.slots.orEmpty().filter {
                    it.isBookable.getSafe() && !hasSlotPassed(it.slot.getSafe(), it.date ?: selectedDate, null)
                }
                val (todaySlots, midNightSlots) = openSlots.partition { it.date == null || it.date == selectedDate }

                if (openSlots.isEmpty()) {
                    setEmptyState()
                    showEmptyState(true)
                } else {
                    showEmptyState(false)
                    val fullAvailableSlots = ArrayList<AvailableSlot>(todaySlots)
                    if (midNightSlots.isNotEmpty()) {
                        fullAvailableSlots.add(getMidNightSeparatorSlot())
                        fullAvailableSlots.addAll(midNightSlots)
                    }
                    adapter.setListItems(fullAvailableSlots)
                }

                adapter.setItemClickListener {
                    // The separator (all ids -1) is no slot.
                    if (it.durationId == -1 && it.courtId == -1 && it.courtSlotPriceId == -1)
                        return@setItemClickListener
                    // Only one club holds a selection: the other clubs' slots are cleared and
                    // their rows redrawn.
                    listItems.forEachIndexed { index, club ->
                        if (index != position && club.slots?.any { slot -> slot.isSelected } == true) {
                            club.slots.forEach { slot -> slot.isSelected = false }
                            notifyItemChanged(index)
                        }
                    }
                    clubSlotClickListener?.invoke(item, it, adapter.slotDate)
                }
            }
        }

        @SuppressLint("SetTextI18n")
        private fun setEmptyState() {
            val selectedLanguage =
                TinyDB.getInstance().getString(Enums.TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG)
            val bookingDate = getBookingDateInFormat(selectedDate, null, Locale(selectedLanguage))
            binding.tvNoSlots.text = "${language?.clubs?.noSlotsAvailableOnDate.getSafe()} $bookingDate"
        }

        // Placeholder entry placed between today's slots and the after-midnight ones
        private fun getMidNightSeparatorSlot(): AvailableSlot {
            return AvailableSlot(
                false, false, "", -1, -1, -1, -1, false, -1, -1,
                null, null, null, null, null
            )
        }

        private fun showEmptyState(isShow: Boolean) {
            with(binding) {
                emptyState.visibility = if (isShow) View.VISIBLE else View.GONE
                rvClubSlots.visibility = if (isShow) View.GONE else View.VISIBLE
            }
        }
    }
}
