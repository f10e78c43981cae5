/*
 * Binds each order row: product image, order id, total amount with currency, and a status tag.
 * Each bind reads the localized strings from LanguageHelper and the saved language code from
 * TinyDB. The tag's text and colors come from a fixed set of order statuses. citiesList holds a
 * list of cities replaced from outside through setCitiesList.
 */
package com.bravoro.android.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemMyOrderBinding
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.Enums.ORDER_STATUS
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.setProductImage
import com.bravoro.network_module.models.response.metaDataResponse.City
import com.bravoro.network_module.models.response.myOrdersListResponse.Order
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB
import java.util.Locale

class MyOrdersAdapter :
    BaseRecyclerViewAdapter<MyOrdersAdapter.ViewHolder, Order>() {

    /**
     * The getter ignores viewType, so every row inflates item_my_order; assignments are discarded.
     */
    override var layout: (viewType: Int) -> Int
        get() = { R.layout.item_my_order }
        set(value) {}
    /**
     * The view passed in is cast to ViewGroup and serves only as the inflation parent, with
     * attachToParent false.
     */
    override fun viewHolder(view: View, viewType: Int): ViewHolder = ViewHolder(
        ItemMyOrderBinding.inflate(
            LayoutInflater.from(view.context), view as ViewGroup, false
        )
    )

    /**
     * Starts as an empty list. setCitiesList casts the given list to ArrayList and replaces it,
     * and null is accepted.
     */
    var citiesList : ArrayList<City>? = ArrayList()
    // Called as Java-style setters; the JVM name keeps each apart from its property's setter.
    @JvmName("setCitiesListValue") fun setCitiesList(cities: List<City>?) { citiesList = cities as ArrayList<City>? }

    inner class ViewHolder(var binding: ItemMyOrderBinding) :
        BaseViewHolder<Order>(binding.root) {
        override fun onBind(item: Order, position: Int) {
            val language = LanguageHelper.getLanguageObject(binding.root.context)
            // Read on every bind under the SAVED_LANG key, with Constants.ENG_LANG returned when
            // no value is saved.
            val lang = TinyDB.getInstance().getString(
                Enums.TinyDBKeys.SAVED_LANG.key,
                Constants.ENG_LANG
            )
            val locale = Locale(lang)
            binding.apply {
                // A null image is passed as an empty string, with svg_placeholder_image given as
                // the drawable argument.
                ivProduct.setProductImage(
                    item.image ?: "",
                    R.drawable.svg_placeholder_image
                )
                tvOrderId.text = getSafe(item.orderId).toString()
                tvOrderAmount.text = getSafe(item.totalAmount.toString())
                tvCurrency.text = getSafe(item.currency)
                // Only Paid, Delivered, Cancelled and Pending set the tag. For any other status,
                // tvTag is hidden.
                tvTag.visibility = View.VISIBLE
                // Each branch compares item.status with an ORDER_STATUS entry's status value. It
                // then sets three things together: the localized label, the background tint and
                // the text color.
                if (item.status == ORDER_STATUS.Paid.status) {
                    tvTag.text = getSafe(language?.ordersList?.paid)
                    // backgroundTintList tints the tag's existing background drawable, keeping its
                    // shape while changing its color.
                    tvTag.backgroundTintList = ContextCompat.getColorStateList(root.context , R.color.bg_color_paid)
                    tvTag.setTextColor(ContextCompat.getColor(root.context , R.color.color_paid))
                } else if (item.status == ORDER_STATUS.Delivered.status) {
                    tvTag.text = getSafe(language?.ordersList?.delivered)
                    tvTag.backgroundTintList = ContextCompat.getColorStateList(root.context , R.color.bg_color_delivered)
                    tvTag.setTextColor(ContextCompat.getColor(root.context , R.color.color_delivered))
                } else if (item.status == ORDER_STATUS.Cancelled.status) {
                    tvTag.text = getSafe(language?.ordersList?.cancelled)
                    tvTag.backgroundTintList = ContextCompat.getColorStateList(root.context , R.color.bg_color_cancelled)
                    tvTag.setTextColor(ContextCompat.getColor(root.context , R.color.color_cancelled))
                } else if (item.status == ORDER_STATUS.Pending.status) {
                    tvTag.text = getSafe(language?.ordersList?.pending)
                    tvTag.backgroundTintList = ContextCompat.getColorStateList(root.context , R.color.bg_color_pending)
                    tvTag.setTextColor(ContextCompat.getColor(root.context , R.color.color_pending))
                } else {
                    // Any other status value, null included, reaches this branch, so an
                    // unrecognized status shows no tag.
                    tvTag.visibility = View.GONE
                }
            }
        }
    }
}
