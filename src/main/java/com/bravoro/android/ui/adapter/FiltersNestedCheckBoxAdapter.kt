/*
 * Shows each filter item as a checkbox with its own nested checkbox list of cities. The nested
 * list is visible only while the parent box is checked. Each bind builds a fresh
 * NestedCheckboxAdapter from the item's cities. Toggling the box writes the state back to
 * item.isSelected, so the selection survives recycling and rebinding.
 */
package com.bravoro.android.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemNestedCheckboxesBinding
import com.bravoro.network_module.models.response.filtersResponse.City
import com.bravoro.network_module.models.response.filtersResponse.FilterItem

class FiltersNestedCheckBoxAdapter : BaseRecyclerViewAdapter<FiltersNestedCheckBoxAdapter.ViewHolder, FilterItem>() {
    var callback: ((Int) -> Unit)? = null

    // The layout is fixed; assigned values are ignored
    override var layout: (Int) -> Int
        get() = { R.layout.item_nested_checkboxes }
        set(value) {}

    override fun viewHolder(view: View, viewType: Int) = ViewHolder(
        ItemNestedCheckboxesBinding.inflate(
            LayoutInflater.from(view.context), view as ViewGroup, false))

    inner class ViewHolder(var binding: ItemNestedCheckboxesBinding) : BaseViewHolder<FilterItem>(binding.root) {
        override fun onBind(item: FilterItem, position: Int) {
            with(binding) {
                cbLocationItem.text = item.value
                // Clears any child adapter left by the previous item bound to this recycled
                // holder, so an item without cities shows no stale list.
                rvCheckboxes.adapter = null
                item.cities?.takeIf { it.isNotEmpty() }?.let { childList ->
                    val adapter = NestedCheckboxAdapter()
                    adapter.setListItems(childList as ArrayList<City>)
                    rvCheckboxes.adapter = adapter
                    rvCheckboxes.layoutManager = LinearLayoutManager(binding.root.context)
                }
                // The new listener must be attached before isChecked is set below, otherwise
                // setting it would fire the old listener and write into the previously bound item.
                cbLocationItem.setOnCheckedChangeListener { _, isChecked ->
                    rvCheckboxes.visibility = if (isChecked) View.VISIBLE else View.GONE
                    item.isSelected = isChecked
                }
                // Shown to match the stored selection; the listener updates it on later changes.
                rvCheckboxes.visibility = if (item.isSelected) View.VISIBLE else View.GONE
                // Any change here fires only this item's listener, which stores the same value
                // back and repeats the visibility update.
                cbLocationItem.isChecked = item.isSelected
            }
        }
    }
}
