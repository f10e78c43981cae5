/*
 * Shows one participant avatar per row inside a match row. MatchAdapter creates it, copies its
 * base URL in and passes it the participants. On bind, the image request waits until the icon is
 * measured. It then builds the URL from the base URL, the getDimensions segment for the measured
 * dp size and the participant's img, falling back to ic_match_avatar.
 */
package com.bravoro.android.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemAvatarMatchBinding
import com.bravoro.android.utils.ImageUtils
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.setImage
import com.bravoro.network_module.models.response.MatchHomeResponse.Participant

class MatchAvatarAdapter : BaseRecyclerViewAdapter<MatchAvatarAdapter.MatchAvatarAdapterViewHolder, Participant>() {


    /**
     * Returns item_avatar_match for every view type; assigned values are discarded.
     */
    override var layout: (Int) -> Int
        get() {
        return { R.layout.item_avatar_match }
        }
        set(value) {}

    /**
     * Inflated against the given view as parent without attaching, which leaves attaching to the
     * RecyclerView.
     */
    override fun viewHolder(view: View, viewType: Int): MatchAvatarAdapterViewHolder {
        val binding: ItemAvatarMatchBinding = ItemAvatarMatchBinding
            .inflate(LayoutInflater.from(view.context), view as ViewGroup, false)
        return MatchAvatarAdapterViewHolder(binding)
    }

    private var cloudinaryBaseUrl: String = ""
    /**
     * Shared by all rows; each pre-draw overwrites them and reads them at once.
     */
    internal var widthValue: String = ""
    internal var heightValue: String = ""

    fun setCloudinaryBaseUrl(url: String) {
        cloudinaryBaseUrl = url
    }

    /**
     * Height comes before width in the getDimensions call.
     */
    internal fun getImageUrl(imageLink: String, height: String, width: String): String {
        return cloudinaryBaseUrl + ImageUtils.getDimensions(height, width) + "/" + imageLink
    }

    inner class MatchAvatarAdapterViewHolder(var binding: ItemAvatarMatchBinding) :
        BaseViewHolder<Participant>(binding.root) {
        override fun onBind(item: Participant, position: Int) {
            // Wait until the icon is measured so the image is requested at its size
            binding.ivIcon.viewTreeObserver.addOnPreDrawListener(object :
                ViewTreeObserver.OnPreDrawListener {

                override fun onPreDraw(): Boolean {
                    // Removing itself makes the listener fire once per bind.
                    binding.ivIcon.viewTreeObserver.removeOnPreDrawListener(this)
                    var height = binding.ivIcon.measuredHeight.toFloat()
                    var width = binding.ivIcon.measuredWidth.toFloat()
                    widthValue = width.getDpFromPx(binding.root.context).toString()
                    heightValue = height.getDpFromPx(binding.root.context).toString()
                    // Unqualified names resolve to the enclosing adapter, since the listener
                    // declares none of them.
                    var clubCoverImageUrl = getImageUrl(
                        getSafe(item.img),
                        heightValue,
                        widthValue
                    )
                    binding.ivIcon.setImage(getSafe(clubCoverImageUrl), R.drawable.ic_match_avatar)

                    // Returning true lets the draw go ahead.
                    return true
                }
            })

        }
    }
}
