/*
 * Lists club durations as checkable rows with a localized minutes caption, and keeps the chosen
 * duration as isSelected flags on the items. An item marked isDefault is promoted to selected the
 * first time it is bound. A tap or setSelectedDuration clears the isDefault flags, moves the
 * selection and refreshes only the rows that changed. getSelectedDuration and
 * getSelectedDurationPosition read the flags back.
 */
package com.bravoro.android.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemDurationListBinding
import com.bravoro.android.ui.custom.CustomCheckableLinearLayout
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.network_module.models.response.clubDetails.Duration

class DurationListAdapter : BaseRecyclerViewAdapter<DurationListAdapter.ViewHolder, Duration>()  {

    override fun viewHolder(view: View, viewType: Int): DurationListAdapter.ViewHolder {
        val binding =
            ItemDurationListBinding.inflate(LayoutInflater.from(view.context), view as ViewGroup, false)
        return ViewHolder(binding)
    }

    override var layout: (viewType: Int) -> Int
        get() = { R.layout.item_duration_list }
        set(value) {}

    var callback: ((Int) -> Unit)? = null

    inner class ViewHolder(var binding: ItemDurationListBinding) : BaseViewHolder<Duration>(binding.root) {
        override fun onBind(item: Duration, position: Int) {
            val languageObject = LanguageHelper.getLanguageObject(binding.root.context)
            binding.containerDuration.findViewById<CheckedTextView>(R.id.tvTitle).text = item.value
            binding.containerDuration.findViewById<CheckedTextView>(R.id.tvDesc).text = languageObject?.clubs?.mins

            // A default duration becomes the selected one on first bind
            if(item.isDefault == true) {
                // isDefault is cleared once consumed, so a rebind after the user picks another
                // duration does not reselect it. Other rows are not cleared here; picking a row
                // clears every default first.
                item.isSelected = item.isDefault ?: false
                item.isDefault = false
            }
            // The checked state is set on every bind, false included, so a recycled container
            // drops the check of the row it showed before.
            binding.containerDuration.findViewById<CustomCheckableLinearLayout>(R.id.container).setChecked(item.isSelected)


            // itemClickListener runs before defaults are cleared and the flag moves, so the
            // callback still sees the previous selection.
            binding.containerDuration.findViewById<CustomCheckableLinearLayout>(R.id.container).setOnClickListener {
                itemClickListener?.invoke(item)
                listItems.forEach { it.isDefault = false }

                val currentSelectedItem = listItems.find { it.isSelected }
                val currentSelectedPosition = listItems.indexOf(currentSelectedItem)
                if (currentSelectedPosition != -1) {
                    listItems[currentSelectedPosition].isSelected = false
                    notifyItemChanged(currentSelectedPosition)
                }
                listItems[layoutPosition].isSelected = true
                notifyItemChanged(layoutPosition)
            }
        }
    }

    /**
     * A default that has not been bound yet is not counted, so this can return null while
     * getSelectedDurationPosition points at the default.
     */
    fun getSelectedDuration(): Duration? {
        for (duration in listItems) {
            if(duration.isSelected) {
                return duration
            }
        }
        return null
    }

    /**
     * Ignores out-of-range positions. With row 0 marked default and row 2 selected, a call with 4
     * clears and redraws rows 0 and 2, then flags only row 4.
     */
    fun setSelectedDuration(position: Int) {
        val adapterList = listItems
        if (position < 0 || position >= adapterList.size) {
            return
        }
        adapterList.forEachIndexed { index, obj ->
            val item: Duration = obj
            if (item.isSelected || (item.isDefault == true)) {
                listItems[index].isSelected = false
                listItems[index].isDefault = false
                notifyItemChanged(index)
            }
        }
        listItems[position].isSelected = true
        notifyItemChanged(position)

    }

    /**
     * Prefers a selected row, then the first default not yet consumed by a bind, then 0; before
     * any bind, a list with its default at index 2 reports 2.
     */
    fun getSelectedDurationPosition(): Int {
        for (index in listItems.indices) {
            if (listItems[index].isSelected) {
                return index
            }
        }
        for (index in listItems.indices) {
            if(listItems[index].isDefault == true) {
                return index
            }
        }
        return 0
    }
}
