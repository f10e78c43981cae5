/*
 * Shows each City as a checkbox labelled with its value and keeps the item's isSelected flag in
 * step with the box. The base adapter calls viewHolder to inflate a row and then onBind for each
 * position. Each bind sets the label and the listener, then the checked state, so the City objects
 * themselves hold the current selection.
 */
package com.bravoro.android.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemCheckboxBinding
import com.bravoro.network_module.models.response.filtersResponse.City

class NestedCheckboxAdapter : BaseRecyclerViewAdapter<NestedCheckboxAdapter.ViewHolder, City>() {
    // The layout is fixed; assigned values are ignored.
    override var layout: (Int) -> Int
        get() = { R.layout.item_checkbox }
        set(value) {}
    var callback: ((locationID: Int) -> Unit)? = null

    override fun viewHolder(view: View, viewType: Int): ViewHolder {
        // The passed view is cast to ViewGroup and used only as the parent for layout params;
        // attachToRoot is false, so the RecyclerView attaches the row itself.
        val binding = ItemCheckboxBinding.inflate(
            LayoutInflater.from(view.context),
            view as ViewGroup,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(var binding: ItemCheckboxBinding) :
        BaseViewHolder<City>(binding.root) {
        override fun onBind(item: City, position: Int) {
            with(binding) {

                cbLocationItem.text = item.value

                // The listener is replaced before isChecked is set, so the next line writes this
                // item's own flag back to it instead of letting a recycled row's old listener
                // change the City bound there before.
                cbLocationItem.setOnCheckedChangeListener { _, isSelected ->
                    item.isSelected = isSelected
                }
                cbLocationItem.isChecked = item.isSelected


            }
        }
    }

}
