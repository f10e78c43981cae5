/*
 * Shows trainer durations in a RecyclerView where at most one item is meant to be chosen. The
 * choice lives in each TrainerDuration's isSelected and isDefault flags inside listItems, not in
 * the adapter. A default item turns into the selected one when it is first bound. A click, or
 * setSelectedDuration, clears the old flags, marks the new item and redraws only the rows that
 * changed.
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
import com.bravoro.network_module.models.response.trainerDetailResponse.TrainerDuration

class TrainerDurationAdapter :
    BaseRecyclerViewAdapter<TrainerDurationAdapter.ViewHolder, TrainerDuration>() {
    var callback: ((position: Int) -> Unit)? = null

    // The layout is fixed; assigned values are ignored.
    override var layout: (Int) -> Int
        get() = { R.layout.item_duration_list }
        set(value) {}

    override fun viewHolder(view: View, viewType: Int): ViewHolder {
        // The view passed in is used as the parent, so it must be a ViewGroup or the cast throws.
        val binding = ItemDurationListBinding.inflate(
            LayoutInflater.from(view.context),
            view as ViewGroup,
            false
        )
        return ViewHolder(binding)
    }
    /**
     * This checks only isSelected. A default item that has not been bound yet gives null here,
     * while selectedDurationPosition would report it.
     */
    val selectedDuration: TrainerDuration?
        get() {
            for (duration in listItems) {
                if (duration.isSelected) {
                    return duration
                }
            }
            return null
        }
    fun setSelectedDuration(position: Int) {
        // Out-of-range positions are ignored. Example: item 0 is default, item 2 is selected, and
        // position is 1. Items 0 and 2 are cleared and redrawn, then item 1 is selected.
        if (position >= 0 && position < listItems.size) {
            listItems.forEachIndexed { index, duration ->
                if (duration.isSelected || duration.isDefault == true) {
                    listItems[index].isSelected = false
                    listItems[index].isDefault = false
                    notifyItemChanged(index)
                }
            }
            listItems[position].isSelected = true
            notifyItemChanged(position)
        }
    }


    /**
     * The order is selected, then default, then 0. An empty list also yields 0.
     */
    val selectedDurationPosition: Int
        get() {
            for (i in listItems.indices) {
                if (listItems[i].isSelected) {
                    return i
                }
            }
            for (i in listItems.indices) {
                if (listItems[i].isDefault == true) {
                    return i
                }
            }
            return 0 // Neither a selected nor a default duration: fall back to the first position.
        }
    inner class ViewHolder(binding: ItemDurationListBinding) :
        BaseViewHolder<TrainerDuration>(binding.root) {
        var binding = binding
        override fun onBind(item: TrainerDuration, position: Int) {
            binding.containerDuration.findViewById<CheckedTextView>(R.id.tvTitle).text =
                item.value
            binding.containerDuration.findViewById<CheckedTextView>(R.id.tvDesc).text =
                LanguageHelper.getLanguageObject(
                    binding.root.context
                )?.clubs?.mins

            // The default is applied once: it becomes the selection and loses its default flag, so
            // later binds keep the user's choice.
            if (item.isDefault == true) {
                item.isSelected = item.isDefault ?: false
                item.isDefault = false
            }

            binding.containerDuration.findViewById<CustomCheckableLinearLayout>(R.id.container).isChecked =
                item.isSelected
            binding.containerDuration.findViewById<CustomCheckableLinearLayout>(R.id.container).setOnClickListener {
                // The listener receives the item before the selection flags change.
                itemClickListener?.invoke(item)
                val listItems = this@TrainerDurationAdapter.listItems
                // Clearing every default stops a default row that is not yet bound from taking the
                // selection when it is bound later.
                listItems.forEach { it.isDefault = false }
                // Only the first selected item is cleared, which relies on at most one item being
                // selected.
                val selectedItem = listItems.find { it.isSelected }

                val selectedPosition = listItems.indexOf(selectedItem)
                if (selectedPosition != -1) {
                    this@TrainerDurationAdapter.listItems[selectedPosition].isSelected = false
                    notifyItemChanged(selectedPosition)
                }

                // layoutPosition is this holder's current row, which is marked even when it was
                // the row just cleared.
                this@TrainerDurationAdapter.listItems[layoutPosition].isSelected = true
                notifyItemChanged(layoutPosition)
            }
        }
    }
}
