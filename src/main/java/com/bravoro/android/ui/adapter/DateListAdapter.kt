/*
 * Shows each AvailableDate as month, day and weekday text in the saved language, and keeps the
 * chosen date as an isSelected flag on the items themselves. A tap on a non-holiday row or a call
 * to setSelectedDate clears the first flagged item and flags the new one. Only the two rows
 * involved are refreshed with notifyItemChanged. getSelectedDate and getSelectedDatePos read the
 * flags back by scanning listItems in order.
 */
package com.bravoro.android.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemDateListBinding
import com.bravoro.android.ui.custom.CustomCheckableLinearLayout
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.getDateCurrentTimeZone
import com.bravoro.network_module.models.response.clubDetails.AvailableDate
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB
import java.util.Locale

class DateListAdapter : BaseRecyclerViewAdapter<DateListAdapter.ViewHolder, AvailableDate>() {

    override fun viewHolder(view: View, viewType: Int): DateListAdapter.ViewHolder {
        val binding =
            ItemDateListBinding
                .inflate(
                    LayoutInflater.from(view.context),
                    view as ViewGroup,
                    false
                )
        return ViewHolder(binding)
    }

    /**
     * Every view type maps to item_date_list, and the setter discards any assigned value.
     */
    override var layout: (viewType: Int) -> Int
        get() = { R.layout.item_date_list }
        set(value) {}

    var callback: ((Int) -> Unit)? = null

    /**
     * Returns the first flagged item, or null when nothing has been picked yet.
     */
    fun getSelectedDate(): AvailableDate? {
        for (date in listItems) {
            if (date.isSelected) {
                return date
            }
        }
        return null
    }

    /**
     * Positions below 0 or past the end, including any position on an empty list, are ignored.
     */
    fun setSelectedDate(position: Int) {
        val adapterList = listItems
        if (position < 0 || position >= adapterList.size) {
            return
        }
        val currentSelectedItem = listItems.find { it.isSelected }
        val currentSelectedPosition = listItems.indexOf(currentSelectedItem)
        if (currentSelectedPosition != -1) {
            listItems[currentSelectedPosition].isSelected = false
            notifyItemChanged(currentSelectedPosition)
        }
        listItems[position].isSelected = true
        notifyItemChanged(position)
    }


    /**
     * Falls back to 0 when nothing is selected, so an unselected list looks the same as a
     * selection at the first row.
     */
    fun getSelectedDatePos(): Int {
        for (index in listItems.indices) {
            if (listItems[index].isSelected) {
                return index
            }
        }
        return 0
    }

    /**
     * Unlike setSelectedDate, this does not clear an earlier flag, so calling it with 1 and then 3
     * leaves both rows selected.
     */
    fun setSelection(position: Int) {
        listItems[position].isSelected = true
        notifyItemChanged(position)
    }

    inner class ViewHolder(var binding: ItemDateListBinding) :
        BaseViewHolder<AvailableDate>(
            binding.root
        ) {

        override fun onBind(item: AvailableDate, position: Int) {
            // The saved language code, defaulting to Constants.ENG_LANG, is read on every bind, so
            // rows redrawn after a language change use the new locale.
            val language = TinyDB.getInstance()
                .getString(Enums.TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG)
            val locale = Locale(language)
            // If getDateCurrentTimeZone returns null, the safe calls below set all three texts to
            // null and the row shows them empty.
            val clubAvailableDates = getDateCurrentTimeZone(item.date ?: "", locale)

            binding.cilDate.findViewById<CheckedTextView>(R.id.tvMonth).text =
                clubAvailableDates?.month
            binding.cilDate.findViewById<CheckedTextView>(R.id.tvDate).text =
                clubAvailableDates?.date
            binding.cilDate.findViewById<CheckedTextView>(R.id.tvDay).text =
                clubAvailableDates?.weekDay


            // Holidays cannot be selected
            if (!item.isHoliday) {
                // Both branches set isChecked and isEnabled, because a recycled holder that last
                // showed a holiday would otherwise stay disabled.
                binding.cilDate.findViewById<CustomCheckableLinearLayout>(R.id.container).isChecked =
                    item.isSelected
                binding.cilDate.findViewById<CustomCheckableLinearLayout>(R.id.container).isEnabled =
                    true
            }
            else {
                binding.cilDate.findViewById<CustomCheckableLinearLayout>(R.id.container).isChecked =
                    false
                binding.cilDate.findViewById<CustomCheckableLinearLayout>(R.id.container).isEnabled =
                    false
            }

            // itemClickListener runs before the flags move, so a getSelectedDate call inside it
            // still returns the previous date.
            binding.cilDate.findViewById<CustomCheckableLinearLayout>(R.id.container)
                .setOnClickListener {
                    if (!item.isHoliday) {
                        itemClickListener?.invoke(item)
                        val currentSelectedItem = listItems.find { it.isSelected }
                        val currentSelectedPosition = listItems.indexOf(currentSelectedItem)
                        if (currentSelectedPosition != -1) {
                            listItems[currentSelectedPosition].isSelected = false
                            notifyItemChanged(currentSelectedPosition)
                        }
                        // layoutPosition is read at tap time, so the flag lands on the row's
                        // current position even after the list has shifted since binding.
                        listItems[layoutPosition].isSelected = true
                        notifyItemChanged(layoutPosition)
                    }


                }

        }
    }
}
