/*
 * Lists clubs, each row showing a title, a description and a logo loaded through setImage. Any
 * exception from loading the image is caught and logged, so one failing logo does not stop that
 * row from binding.
 */
package com.bravoro.android.ui.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemClubListBinding
import com.bravoro.android.utils.setImage
import com.bravoro.network_module.models.response.clubListing.Club

class ClubListAdapter : BaseRecyclerViewAdapter<ClubListAdapter.ViewHolder, Club>() {

    inner class ViewHolder(var binding: ItemClubListBinding) : BaseViewHolder<Club>(binding.root) {
        override fun onBind(item: Club, position: Int) {

            binding.apply {
                // Text is set before the image, so the title and description still appear when
                // image loading throws.
                tvName.text = item.title
                tvDesc.text = item.description

                try {
                    // A null logo shows the default logo.
                    setImage(
                        ivIcon,
                        item.logo,R.drawable.ic_setpoint_logo
                    )
                } catch (e: Exception) {
                    // The failure is only logged, so ivIcon keeps whatever image it already had,
                    // which on a recycled row may be another club's logo.
                    Log.d("ImageSetting_Error", e.localizedMessage)
                }
            }
        }
    }

    override fun viewHolder(view: View, viewType: Int) = ViewHolder(
        ItemClubListBinding.inflate(
            LayoutInflater.from(view.context), view as ViewGroup, false
        )
    )

    override var layout: (viewType: Int) -> Int
        get() = { R.layout.item_club_list }
        set(value) {}
}
