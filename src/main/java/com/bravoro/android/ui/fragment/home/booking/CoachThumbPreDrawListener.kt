/*
 * A one-shot pre-draw listener that waits until the coach thumbnail title view has been measured.
 * It stores that size in dp on the detail fragment, then loads the coach image from a URL built
 * with those dimensions.
 */
package com.bravoro.android.ui.fragment.home.booking

import android.view.ViewTreeObserver
import com.bravoro.android.R
import com.bravoro.android.databinding.FragmentBookingDetailBinding
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.android.utils.setImage
import com.bravoro.network_module.models.response.bookingList.Booking
import com.bravoro.android.utils.getSafe

class CoachThumbPreDrawListener(
    private val thisApply: FragmentBookingDetailBinding,
    private val fragment: BookingDetailFragment,
    private val bookingDetails: Booking
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // The listener is removed first so that the measuring and the image load run only on the
        // first draw pass, not on every frame.
        thisApply.cusThumbTitle.viewTreeObserver.removeOnPreDrawListener(this)
        val measuredHeight: Float = thisApply.cusThumbTitle.measuredHeight.toFloat()
        val measuredWidth: Float = thisApply.cusThumbTitle.measuredWidth.toFloat()
        fragment.widthValue = getDpFromPx(measuredWidth, fragment.binding.root.context).toString()
        fragment.heightValue =
            getDpFromPx(measuredHeight, fragment.binding.root.context).toString()
        val imageUrl = fragment.getImageUrl(
            getSafe(bookingDetails.coachImage), fragment.heightValue, fragment.widthValue
        )
        thisApply.ivCoach.setImage(
            getSafe(imageUrl),
            R.drawable.svg_profile_placeholder
        )
        // Returning true lets the current draw pass proceed.
        return true
    }
}
