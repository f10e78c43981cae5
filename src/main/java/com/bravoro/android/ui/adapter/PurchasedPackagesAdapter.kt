/*
 * Binds purchased-package rows showing the expiry date, remaining versus total uses, and a
 * selection mark. The usage label depends on bookingCategory, which callers set on the adapter: 1
 * picks the booking label, and any other value picks the coaching label. Tapping a row first
 * reports the package to itemClickListener. It then clears the first package found selected, marks
 * the tapped one and refreshes both rows.
 */
package com.bravoro.android.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemPurchasedPackageBinding
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getSafe
import com.bravoro.network_module.models.response.bookingSummary.Packages

class PurchasedPackagesAdapter :
    BaseRecyclerViewAdapter<PurchasedPackagesAdapter.ViewHolder, Packages>() {
   var bookingCategory = 0

    override var layout: (Int) -> Int
        get() = { _: Int -> R.layout.item_purchased_package }
        set(value) {}

    override fun viewHolder(view: View, viewType: Int): ViewHolder {
        val itemBinding = ItemPurchasedPackageBinding.inflate(
            LayoutInflater.from(view.context),
            view as ViewGroup,
            false
        )

        return ViewHolder(itemBinding)
    }

    inner class ViewHolder(var binding: ItemPurchasedPackageBinding) :
        BaseViewHolder<Packages>(binding.root) {
        @SuppressLint("SetTextI18n")
        override fun onBind(item: Packages, position: Int) {
            binding.apply {
                val languageObject =
                    LanguageHelper.getLanguageObject(root.context)

                tvExpiry.text = buildString {
                    append(getSafe(languageObject?.packageDetails?.expireOn))
                    append(": ")
                    append(item.expiryDate)
                }

                // With remainingCount 3 and usageCount 10, the status reads as the label, a colon,
                // then 3/10.
                if (bookingCategory == 1) {
                    tvStatus.text = buildString {
                        append(getSafe(languageObject?.packageDetails?.bookingLeft))
                        append(": ")
                        append(getSafe(item.remainingCount))
                        append("/")
                        append(getSafe(item.usageCount))
                    }
                } else {
                    tvStatus.text = buildString {
                        append(getSafe(languageObject?.packageDetails?.coachingLeft))
                        append(": ")
                        append(getSafe(item.remainingCount))
                        append("/")
                        append(getSafe(item.usageCount))
                    }
                }

                // The background state and the tick are both set on every bind, so a recycled row
                // does not keep another package's selection look.
                clPackage.isSelected = item.isSelected == true
                ivSelected.visibility = if (item.isSelected == true) VISIBLE else INVISIBLE

                clPackage.setOnClickListener {
                    if (itemClickListener != null) {
                        itemClickListener?.invoke(item)
                    }

                    // find returns the first selected package or null. indexOf then gives its
                    // position, or -1 when none is selected, which skips the reset.
                    val previousIndex =
                        listItems.indexOf(listItems.find { itemPackage -> itemPackage.isSelected == true })
                    if (previousIndex != -1) {
                        listItems[previousIndex].isSelected = false
                        notifyItemChanged(previousIndex)
                    }
                    // layoutPosition is read at click time, so the row's current position is used.
                    // If this row was already selected, it is cleared above and set again here.
                    listItems[layoutPosition].isSelected = true
                    notifyItemChanged(layoutPosition)
                }
            }
        }
    }
}
