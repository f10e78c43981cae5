/*
 * Lists the items of an order, one row each with product image, name, a quantity line and a price
 * prefixed by the adapter's currency. The owner sets currency before the rows are bound, because
 * onBind reads it for every row. On each bind the row looks up the language object for its
 * quantity template and reads the saved language from TinyDB.
 */
package com.bravoro.android.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemOrderItemsBinding
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.setImage
import com.bravoro.network_module.models.response.MyOrdersDetailsResponse.Item
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB
import java.util.Locale

class OrderItemsAdapter : BaseRecyclerViewAdapter<OrderItemsAdapter.ViewHolder, Item>() {
    // The layout is fixed; assigned values are ignored.
    override var layout: (Int) -> Int
        get() = { R.layout.item_order_items }
        set(value) {}
    /**
     * Shared by every row as the price prefix; it starts empty and stays empty until a value is
     * set.
     */
    var currency: String = ""
    // Called as Java-style setters; the JVM name keeps it apart from the property's setter.
    @JvmName("setCurrencyValue") fun setCurrency(currency: String?) { this.currency = currency ?: "" }
    override fun viewHolder(view: View, viewType: Int): ViewHolder {
        val binding = ItemOrderItemsBinding.inflate(
            LayoutInflater.from(view.context),
            view as ViewGroup,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(var binding: ItemOrderItemsBinding) :
        BaseViewHolder<Item>(binding.root) {
        override fun onBind(item: Item, position: Int) {
            val languageObj = LanguageHelper.getLanguageObject(binding.root.context)
            // If no language was saved, Constants.ENG_LANG is used.
            val deviceLanguage = TinyDB.getInstance()
                .getString(Enums.TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG)
            val locale = Locale(deviceLanguage)
            with(binding) {
                // The placeholder drawable is passed along with the image URL, which falls back to
                // an empty string.
                ivProduct.setImage(item.image.getSafe() ?: "", R.drawable.svg_placeholder_image)
                tvOrderName.text = item.productName.getSafe().toString()
                // The quantity is put into the localised template with String.format; if the
                // language object or its orderDetails quantity is missing, the text becomes null
                // and the view shows nothing.
                tvOrderQty.text =
                    languageObj?.orderDetails?.quantity?.let { String.format(it, item.quantity) }
                // For example, currency "SAR" and price 12.5 give "SAR 12.5"; with no currency set
                // the text begins with a space.
                tvAmountCurrency.text = "$currency ${item.price.toString().getSafe()}"
            }
        }

    }

}
