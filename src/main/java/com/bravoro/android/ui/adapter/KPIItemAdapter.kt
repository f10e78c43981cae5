/*
 * Shows a list of named KPI items, each with a star rating bar filled from the item's string
 * value, and reports each user change through callback as the item id and the new rating. Ratings
 * below 1 are raised to 1 before they are reported. Once isCalculated is set, every bar bound
 * after that becomes a display-only indicator.
 */
package com.bravoro.android.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemCategoryStarBinding
import com.bravoro.android.utils.getSafe
import com.bravoro.network_module.models.response.rankerResponse.Item

class KPIItemAdapter(
    var isEnable: Boolean,
    val callback: (Long, Float) -> Unit

) :
    BaseRecyclerViewAdapter<KPIItemAdapter.KPIItemViewHolder, Item>() {
    var isCalculated = false

    override var layout: (type: Int) -> Int
        get() = { R.layout.item_category_star }
        set(value) {}

    override fun viewHolder(view: View, viewType: Int): KPIItemViewHolder {
        val binding = ItemCategoryStarBinding.inflate(
            LayoutInflater.from(view.context),
            view as ViewGroup,
            false
        )
        return KPIItemViewHolder(binding)
    }

    inner class KPIItemViewHolder(var binding: ItemCategoryStarBinding) :
        BaseViewHolder<Item>(binding.root) {
        override fun onBind(item: Item, position: Int) {
            binding.apply {
                tvItemName.text = getSafe(item.name)

                // The listener is cleared before the rating is set, so that setting the stored
                // value on a recycled bar does not report it through the previous item's listener.
                rbKPI.onRatingBarChangeListener = null
                if (!item.value.isNullOrEmpty()) {
                    // The value is parsed as a float, so "3.5" gives three and a half stars.
                    rbKPI.rating = getSafe(item.value?.toFloat())
                } else {
                    rbKPI.rating = 0f
                }

                // Example: dragging the bar to 0.5 snaps it to 1 and sends (id, 1f); an item with
                // a null id still updates the bar but reports nothing.
                rbKPI.setOnRatingBarChangeListener { ratingBar, rating, _ ->

                    if (rating < 1) {
                        ratingBar.rating = 1f
                        // the item id can be null
                        item.id?.let { callback(it, 1f) }
                    } else {
                        // the item id can be null
                        item.id?.let { callback(it, rating) }
                    }
                }
                // Indicator mode is only ever switched on here, never back off.
                if (isCalculated) {
                    rbKPI.setIsIndicator(true)
                }
            }
        }
    }
}
