/*
 * Renders saved payment cards as styled tiles showing a gradient background that repeats every
 * three positions, the brand logo, the last four digits, the expiry date, the holder name and a
 * gateway logo. Each tile's switch picks a single default card. Turning it on rewrites the
 * isDefault and isSelected flags in the shared listItems, rebinds the old and new rows through
 * notifyItemChanged, and then reports the choice through defaultChangeListener. The recyclerView
 * reference is used only to check whether a layout pass is in progress before changing the
 * defaults.
 */
package com.bravoro.android.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemCardsBinding
import com.bravoro.android.model.languageModels.CardListing
import com.bravoro.android.utils.getCardBrandDrawable
import com.bravoro.android.utils.getExpiryDateInFormat
import com.bravoro.android.utils.getSafe
import com.bravoro.network_module.models.response.paymentList.PaymentMethod

class CardsAdapter(val context: Context, val recyclerView: RecyclerView) :
    BaseRecyclerViewAdapter<CardsAdapter.ViewHolder, PaymentMethod>() {
    /**
     * Localized labels for the "expires" and "default" captions; while this is null, both captions
     * get null text.
     */
    var cardsListing: CardListing? = null
    var defaultChangeListener: ((PaymentMethod) -> Unit)? = null
    /**
     * Receives the tapped card together with the background drawable resource id chosen by
     * getDesign, so the caller can show the same gradient.
     */
    var cardsClickListener: ((PaymentMethod, design: Int) -> Unit)? = null

    // The item layout is fixed; assigned values are ignored.
    override var layout: (Int) -> Int
        get() = { R.layout.item_cards }
        set(value) {}

    override fun viewHolder(view: View, viewType: Int): ViewHolder {
        // The view argument is cast to ViewGroup and serves only as the inflation parent with
        // attachToRoot false, so it must be the parent container.
        return ViewHolder(ItemCardsBinding.inflate(LayoutInflater.from(view.context), view as ViewGroup, false))
    }

    inner class ViewHolder(var binding: ItemCardsBinding) : BaseViewHolder<PaymentMethod>(binding.root) {

        override fun onBind(item: PaymentMethod, position: Int) {
            binding.cardsView.mBinding.titleExpires.text = cardsListing?.expires
            binding.cardsView.mBinding.titleDefault.text = cardsListing?.default
            // The background cycles by position: 0, 3 and 6 get gradient one, 1, 4 and 7 get
            // gradient two, and 2, 5 and 8 get gradient three.
            val design = getDesign(position)
            binding.cardsView.mBinding.cardsLayout.background =
                ContextCompat.getDrawable(binding.root.context, design)
            binding.cardsView.mBinding.cardsLayout.setOnClickListener {
                cardsClickListener?.invoke(item, design)
            }

            val cardBrand = getCardBrandDrawable(item.card?.brand)
            binding.cardsView.setBrandImage(cardBrand)
            binding.cardsView.setCardNumber(binding.root.context.getString(R.string.card_number_plain, item.card?.last4))
            // Both expiry views are set to visible or gone on every bind, because a recycled
            // holder would otherwise keep the previous card's visibility.
            if (item.card?.expMonth != null && item.card?.expYear != null) {
                binding.cardsView.mBinding.expiryDate.visibility = View.VISIBLE
                binding.cardsView.mBinding.titleExpires.visibility = View.VISIBLE
                binding.cardsView.setExpiryDate(getExpiryDateInFormat(item.card?.expMonth.toString(), item.card?.expYear.toString()))
            } else {
                binding.cardsView.mBinding.expiryDate.visibility = View.GONE
                binding.cardsView.mBinding.titleExpires.visibility = View.GONE
            }
            binding.cardsView.setHolderName(getSafe(item.cardHolderName))
            // The current default shows checked and disabled. Only a card whose isDefault is false
            // can be switched on. A null flag leaves the switch unchecked and disabled.
            binding.cardsView.mBinding.defaultSwitch.isChecked = item.isDefault ?: false
            binding.cardsView.mBinding.defaultSwitch.isEnabled = item.isDefault?.not() ?: false
            // The listener from this holder's previous bind is still attached when isChecked is
            // set above. The isComputingLayout check keeps such programmatic changes during a
            // layout pass from rewriting the defaults. Unchecking the switch is ignored.
            binding.cardsView.mBinding.defaultSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked && !recyclerView.isComputingLayout) {
                    // Clears and rebinds the first card flagged as default, if there is one, so at
                    // most one card stays default. position is the index captured when the row was
                    // bound.
                    val oldDefaultCard = listItems.indexOf(listItems.firstOrNull { it.isDefault == true })
                    if (oldDefaultCard != -1) {
                        listItems[oldDefaultCard].isSelected = false
                        listItems[oldDefaultCard].isDefault = false
                        notifyItemChanged(oldDefaultCard)
                    }
                    listItems[position].isSelected = true
                    listItems[position].isDefault = true
                    notifyItemChanged(position)
                    defaultChangeListener?.invoke(listItems[position])
                    // Disabled right away so the new default cannot be switched off before its
                    // rebind locks it.
                    binding.cardsView.mBinding.defaultSwitch.isEnabled = false

                }
            }
            // A paymentGateway value of 2 shows the svg_paytab logo, and any other value,
            // including null, shows svg_stripe_white.
            when (item.paymentGateway) {
                2 -> {
                    binding.cardsView.mBinding.gatewayBrand.setImageResource(R.drawable.svg_paytab)
                }
                else -> {
                    binding.cardsView.mBinding.gatewayBrand.setImageResource(R.drawable.svg_stripe_white)
                }
            }
        }

        private fun getDesign(position: Int): Int {
            return if (position == 0 || (position % 3 == 0)) {
                R.drawable.cards_background_gradient_one
            } else {
                when (getPositionItem(position)) {
                    1 -> R.drawable.cards_background_gradient_two
                    else -> R.drawable.cards_background_gradient_three
                }
            }
        }

        /**
         * Returns 1 when value is in the sequence 1, 4, 7 and so on, stepping by 3, and returns 2
         * otherwise. For example, 4 matches on the second step, while 5 passes 4, reaches 7,
         * leaves the loop and returns 2.
         */
        private fun getPositionItem(value: Int): Int {
            val finalValue = 3
            var result = 2
            var item = finalValue - 2
            while (item <= value) {
                if (item == value) {
                    result = 1
                    break
                } else {
                    item += finalValue
                }
            }
            return result
        }
    }

}
