/*
 * Lists the courts of a booking, each row showing the court name and its slot price difference in
 * the set currency. A row is greyed when its court is not bookable and marked "current" when it
 * matches currentCourtId. Callers set currentCourtId and currency on the adapter. onBind reads
 * them, the language object and the saved language from TinyDB on each bind, so changes show on
 * the next rebind.
 */
package com.bravoro.android.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemCourtLayoutBinding
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.network_module.models.response.courtsResponse.Court
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB

class CourtAdapter : BaseRecyclerViewAdapter<CourtAdapter.ViewHolder, Court>() {
    /**
     * Court id to mark as current; it is compared with item.courtId on every bind.
     */
    var currentCourtId: Int? = null
    /**
     * Currency text placed next to each price difference; it is not read from the Court item.
     */
    var currency: String? = null

    // Fixed layout; assigned values are ignored
    override var layout: (Int) -> Int
        get() = { R.layout.item_court_layout }
        set(value) {}

    override fun viewHolder(view: View, viewType: Int) = ViewHolder(
        ItemCourtLayoutBinding.inflate(
            LayoutInflater.from(view.context), view
                    as ViewGroup, false
        )
    )

    inner class ViewHolder(var binding: ItemCourtLayoutBinding) : BaseViewHolder<Court>(binding.root) {
        // Original color state lists from the layout, saved so a bookable row can undo the grey
        // set during an earlier binding of this holder.
        private val defaultCourtColors = binding.tvCourt.textColors
        private val defaultCourtPriceColors = binding.tvCourtPrice.textColors

        override fun onBind(item: Court, position: Int) {
            val languageHelper = LanguageHelper.getLanguageObject(binding.root.context)
            // Falls back to Constants.ENG_LANG when no language has been saved.
            val savedLangValue = TinyDB.getInstance().getString(Enums.TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG)
            with(binding) {
                tvStatus.text = "(" + languageHelper?.bookingSummary?.current.getSafe() + ")"
                // Only an explicit false greys the row; null is treated the same as true.
                if (item.isBookable == false) {
                    tvCourt.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.grey_radio_button
                        )
                    )
                    tvCourtPrice.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.grey_radio_button
                        )
                    )
                } else {
                    tvCourt.setTextColor(defaultCourtColors)
                    tvCourtPrice.setTextColor(defaultCourtPriceColors)
                }
                tvCourt.text = item.courtName.getSafe()
                // Arabic puts the amount before the currency: a difference of 20 with currency
                // "SAR" gives "(20 SAR)", while other languages give "(SAR 20)".
                if (savedLangValue == Constants.ARAB_LANG) {
                    tvCourtPrice.text = "(" + item.courtSlotPriceDiff + " " + currency + ")"
                } else {
                    tvCourtPrice.text = "(" + currency + " " + item.courtSlotPriceDiff + ")"
                }
                // The "(current)" label text is set on every row but shown only for the matching
                // court; GONE also removes the space it takes.
                if (currentCourtId == item.courtId) {
                    binding.tvStatus.visibility = View.VISIBLE
                } else {
                    binding.tvStatus.visibility = View.GONE
                }
            }
        }
    }
}
