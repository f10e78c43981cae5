/*
 * Binds filter options to checkboxes and writes each box's checked state straight back into its
 * FilterItem. The list passed in therefore holds the current selection, and callers read it from
 * the items rather than from the views.
 */
package com.bravoro.android.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemCheckboxBinding
import com.bravoro.network_module.models.response.filtersResponse.FilterItem

class CheckBoxAdapter : BaseRecyclerViewAdapter<CheckBoxAdapter.ViewHolder, FilterItem>() {
    var callback: ((selectedPostion: Int) -> Unit)? = null

    inner class ViewHolder(var binding: ItemCheckboxBinding) : BaseViewHolder<FilterItem>(binding.root) {
        override fun onBind(item: FilterItem, position: Int) {

            binding.apply {
                cbLocationItem.text = item.value
                // The new listener replaces the old one before isChecked is set. On a recycled row
                // the old listener would otherwise fire and write this item's state into the
                // previously bound FilterItem.
                cbLocationItem.setOnCheckedChangeListener { buttonView, isChecked ->
                    item.isSelected = isChecked
                }
                cbLocationItem.isChecked = item.isSelected



            }
        }


    }

    override fun viewHolder(view: View, viewType: Int): ViewHolder = ViewHolder(ItemCheckboxBinding.inflate(
        LayoutInflater.from(view.context), view as ViewGroup, false
    )
    )

    override var layout: (viewType: Int) -> Int
        get() = { R.layout.item_checkbox }
        set(value) {}


}
