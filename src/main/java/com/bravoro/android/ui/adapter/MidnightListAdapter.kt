/*
 * Shows available slots in a RecyclerView, with one holder for midnight marker rows and another
 * for time rows, picked by the view type. Time rows split the formatted slot time into a time
 * label and a period label using the saved language. A time row is enabled only when its slot is
 * bookable and has not passed, judged against the item's date or else slotDate, plus timeZone.
 * Tapping a row, setSelectedSlot, removeCheck and setSlotDisabled each clear the first selected
 * item they find and call notifyItemChanged so the affected rows rebind. Set timeZone and slotDate
 * before rows bind, since the enabled check reads them.
 */
package com.bravoro.android.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemMidnightBinding
import com.bravoro.android.databinding.ViewTimeListBinding
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.getBookingTimeInFormat
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.hasSlotPassed
import com.bravoro.android.utils.isSlotPassed
import com.bravoro.network_module.models.response.clubDetails.AvailableSlot
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB

import java.util.Locale

class MidnightListAdapter : BaseRecyclerViewAdapter<MidnightListAdapter.ViewHolder, AvailableSlot>() {

    var callback: ((Int) -> Unit)? = null
    var isUserBlocked: Boolean = false
    /**
     * Passed as is to isSlotPassed or hasSlotPassed when rows bind.
     */
    var timeZone: String? = null
    /**
     * Used as the slot's date only when the item's own date is null.
     */
    var slotDate:String = ""

    override fun viewHolder(view: View, viewType: Int): ViewHolder {
         // View type 1 gets the midnight holder and any other value gets the time holder; the
         // given view is used as the inflation parent without attaching.
         return if (viewType ==1) MidNightViewHolder(ItemMidnightBinding.inflate(LayoutInflater.from(view.context), view as ViewGroup?, false))
        else TimeViewHolder(ViewTimeListBinding.inflate(LayoutInflater.from(view.context), view as ViewGroup?, false))
    }

    /**
     * The getter returns view_time_list for every view type, and the setter drops whatever is
     * assigned.
     */
    override var layout: (Int) -> Int
        get() = { R.layout.view_time_list }
        set(value) {

        }

    // A slot whose duration, court and price ids are all -1 is the midnight marker row.
    override fun getItemViewType(position: Int): Int {
        val availableSlot = listItems[position]
        return when {
            // Every other slot is type 2.
            availableSlot.durationId == -1 && availableSlot.courtId == -1 && availableSlot.courtSlotPriceId == -1 -> 1
            else -> {
                2
            }
        }
    }


    /**
     * Common base, so both row kinds share the adapter's generic holder type.
     */
    abstract inner class ViewHolder(var binding: ViewDataBinding) : BaseViewHolder<AvailableSlot>(binding.root)

    inner class MidNightViewHolder(var itemBinding: ItemMidnightBinding) :ViewHolder(itemBinding){

        override fun onBind(item: AvailableSlot, position: Int) {
            // The label is fixed, and no field of the item is read.
            itemBinding.tvDesc.text = "MidNight"

        }

    }
    inner class TimeViewHolder(var itemBinding: ViewTimeListBinding):ViewHolder(itemBinding){

        override fun onBind(item: AvailableSlot, position: Int) {

            val lang = TinyDB.getInstance()
                .getString(Enums.TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG)
            val locale = Locale(lang)
            // If the formatted text were "09:30 am", the row would show "09:30" and "AM".
            val splits = getBookingTimeInFormat(item.slot ?: "", locale).split(" ")
            itemBinding.tvTime.text = splits[0]
            itemBinding.tvPeriods.text = splits[1].uppercase(Locale.ROOT)

            itemBinding.container.isChecked = item.isSelected
            // The listener runs before the selection moves, and layoutPosition gives the row's
            // current place in the list.
            itemBinding.container.setOnClickListener {
                itemClickListener?.invoke(item)
                listItems.indexOf(listItems.find { it.isSelected }).let {
                    if (it != -1) {
                        listItems[it].isSelected = false
                        notifyItemChanged(it)
                    }
                }
                listItems[layoutPosition].isSelected = true
                notifyItemChanged(layoutPosition)
            }
            itemBinding.apply {
                // If isSlotPassed throws, the same check is retried with hasSlotPassed on the same
                // slot, date and time zone.
                try {
                    if (item.date != null) {
                        container.isEnabled =
                            getSafe(item.isBookable) && !isSlotPassed(item.slot ?: "", getSafe(item.date),timeZone)
                    } else {
                        container.isEnabled =
                            getSafe(item.isBookable) && !isSlotPassed(item.slot ?: "", slotDate,timeZone)
                    }
                } catch (e: Exception) {
                    if (item.date != null) {
                        container.isEnabled =
                            getSafe(item.isBookable) && !hasSlotPassed(item.slot ?: "", getSafe(item.date),timeZone)
                    } else {
                        container.isEnabled =
                            getSafe(item.isBookable) && !hasSlotPassed(item.slot ?: "", slotDate,timeZone)
                    }
                }

            }


        }

    }







    fun setSelectedSlot(position: Int) {
        // Positions outside the list are ignored, and the current selection is left as it is.
        if (position in 0 until listItems.size) {
            listItems.indexOf(listItems.find { it.isSelected }).let {
                if (it != -1) {
                    listItems[it].isSelected = false
                    notifyItemChanged(it)
                }
            }
            // A slot that is not bookable stays unselected, so after this call no item is
            // selected.
            listItems[position].isSelected = getSafe(listItems[position].isBookable)
            notifyItemChanged(position)
        }
    }
    fun removeCheck(){
        // Only the first selected item is cleared, and nothing happens if none is selected.
        listItems.indexOf(listItems.find { it.isSelected }).let {
            if (it != -1) {
                listItems[it].isSelected = false
                notifyItemChanged(it)
            }
        }
    }
    fun getSelectedSlot(): AvailableSlot? {
        // Returns the first selected item, or null if none is selected.
        return listItems.find { it.isSelected }

    }
    fun setSlotDisabled(slot: String) {
        // Only the first slot with a matching string is changed. It is also deselected, so
        // getSelectedSlot will no longer return it.
        listItems.indexOf(listItems.find { it.slot == slot }).let {
            if (it != -1) {
                listItems[it].isBookable = false
                listItems[it].isSelected = false
                notifyItemChanged(it)
            }
        }
    }

}
