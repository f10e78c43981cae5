/*
 * Shows each contact link from the metadata response as an icon only, loading item.icon into
 * ivContact through setImage with a placeholder drawable.
 */
package com.bravoro.android.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemContactBinding
import com.bravoro.android.utils.setImage
import com.bravoro.network_module.models.response.metaDataResponse.ContactLinks

class ContactAdapter : BaseRecyclerViewAdapter<ContactAdapter.ViewHolder, ContactLinks>() {

    // Fixed layout; assigned values are ignored
    override var layout: (Int) -> Int
        get() = { R.layout.item_contact }
        set(value) {}

    /**
     * Inflates item_contact with the view, cast to ViewGroup, as the parent, without attaching it.
     */
    override fun viewHolder(view: View, viewType: Int) = ViewHolder(
        ItemContactBinding.inflate(
            LayoutInflater.from(view.context), view
                    as ViewGroup, false
        )
    )

    inner class ViewHolder(var binding: ItemContactBinding) :
        BaseViewHolder<ContactLinks>(binding.root) {

        // No text is bound, so the row shows the icon alone.
        override fun onBind(item: ContactLinks, position: Int) {
            // set contact image
            binding.ivContact.setImage(item.icon, R.drawable.svg_placeholder_image)
        }
    }
}
