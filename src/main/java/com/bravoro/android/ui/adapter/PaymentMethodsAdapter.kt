/*
 * Binds saved payment methods to rows that each hold a radio button, keeping a single entry
 * flagged as default. A row whose id matches the cash id shows only the localized cash label; any
 * other row shows a card-brand icon and the card's last four digits. When the user checks a row,
 * the base adapter's itemClickListener and then callback are invoked, and the isDefault flag moves
 * from the previous default item to the checked one. Both affected rows are then redrawn.
 */
package com.bravoro.android.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemPaymentMethodsBinding
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getCardBrandDrawable
import com.bravoro.android.utils.getCheckBoxColorStateList
import com.bravoro.network_module.models.response.paymentList.PaymentMethod

class PaymentMethodsAdapter : BaseRecyclerViewAdapter<PaymentMethodsAdapter.ViewHolder, PaymentMethod>() {
    /**
     * Invoked only when a row becomes checked, and always after itemClickListener has run for the
     * same change.
     */
    var callback: ((PaymentMethod) -> Unit)? = null


    /**
     * The setter ignores its value, so every view type inflates the same row layout.
     */
    override var layout: (viewType: Int) -> Int
        get() = { R.layout.item_payment_methods }
        set(value) {}

    override fun viewHolder(view: View, viewType: Int): ViewHolder {
        // The given view is cast to ViewGroup and used only as the inflation parent, without
        // attaching, so it must be a ViewGroup.
        val binding = ItemPaymentMethodsBinding.inflate(
            LayoutInflater.from(view.context),
            view as ViewGroup,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(var binding: ItemPaymentMethodsBinding) :
        BaseViewHolder<PaymentMethod>(binding.root) {
        @SuppressLint("SetTextI18n")
        override fun onBind(item: PaymentMethod, position: Int) {

            val languageObject =
                LanguageHelper.getLanguageObject(binding.root.context)
            val normalTextColor = getCheckBoxColorStateList(binding.root.context)

            if (item.id == Constants.CASH_ID) {
                binding.paymentImage.visibility = View.GONE
                binding.tvCheckbox.text = languageObject?.bookingSummary?.cash
            } else {
                binding.paymentImage.visibility = View.VISIBLE

                val icon = getCardBrandDrawable(item.card?.brand)

                binding.paymentImage.setImageResource(icon)
                binding.tvCheckbox.text =
                    binding.root.context.getString(R.string.card_number_short_plain, item.card?.last4)
            }
            binding.radioButton.buttonTintList = normalTextColor
            // The listener is removed before isChecked is set so that a recycled holder's old
            // listener does not fire and move the default flag during binding.
            binding.radioButton.setOnCheckedChangeListener(null)
            // A null isDefault is shown as unchecked.
            binding.radioButton.isChecked = item.isDefault ?: false

            // itemClickListener fires on every check-state change, including unchecks, while the
            // default handling runs only on a check.
            binding.radioButton.setOnCheckedChangeListener { _, isChecked ->

                itemClickListener?.invoke(item)
                if (isChecked) {
                    callback?.invoke(item)
                    // Move the default flag from the previous default method to this one
                    listItems.let { items ->
                        var currentSelectedItem = items.indexOf(items.find { it?.isDefault == true })
                        items.run {
                            if (currentSelectedItem != -1) {
                                get(currentSelectedItem).isDefault = false
                                notifyItemChanged(currentSelectedItem)
                            }

                            get(position).isDefault = true
                            currentSelectedItem = position
                            notifyItemChanged(currentSelectedItem)
                        }
                    }
                }
            }
        }
    }

}
