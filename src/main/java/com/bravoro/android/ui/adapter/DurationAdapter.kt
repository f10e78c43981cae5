/*
 * Shows booking-summary durations as a value plus a localized minutes label, and dims those whose
 * bookingDuration flag is false. It keeps no selection of its own; getSelectedPosition reports
 * where the first bookable duration sits.
 */
package com.bravoro.android.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ViewTimeTextBinding
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.network_module.models.response.bookingSummary.Duration

class DurationAdapter : BaseRecyclerViewAdapter<DurationAdapter.ViewHolder, Duration>()  {

    override fun viewHolder(view: View, viewType: Int): DurationAdapter.ViewHolder {
        val binding =
            ViewTimeTextBinding.inflate(LayoutInflater.from(view.context), view as ViewGroup, false)
        return ViewHolder(binding)
    }

    override var layout: (viewType: Int) -> Int
        get() = { R.layout.view_time_text }
        set(value) {}

    var callback: ((Int) -> Unit)? = null

    inner class ViewHolder(var binding: ViewTimeTextBinding) : BaseViewHolder<Duration>(binding.root) {
        override fun onBind(item: Duration, position: Int) {
            // The language object may be null, in which case the minutes label is set to null and
            // shows empty.
            val languageObject = LanguageHelper.getLanguageObject(binding.root.context)
            binding.tvDuration.text = item.value
            binding.tvMin.text = languageObject?.clubs?.mins
            // Durations that cannot be booked are dimmed
            if(!item.bookingDuration) {
                binding.tvDuration.alpha = 0.5f
                binding.tvMin.alpha = 0.5f
            }
            else{
                // Full opacity is set explicitly because a recycled holder may still carry the 0.5
                // alpha of a dimmed row.
                binding.tvDuration.alpha = 1f
                binding.tvMin.alpha = 1f
            }
        }
    }

    /**
     * Returns the index of the first duration with bookingDuration true; with none bookable, or an
     * empty list, it returns 0.
     */
    fun getSelectedPosition(): Int {
        for (index in listItems.indices) {
            if(listItems[index].bookingDuration) {
                return index
            }
        }
        return 0
    }
}
