/*
 * Loads the booking thumbnail on the first draw pass after layout, when the view's measured size
 * is known. The pixel size is converted to dp and stored as strings in the fragment's widthValue
 * and heightValue. Those values and the booking's thumbImg go to getImageUrl, and the resulting
 * URL goes to setThumbnailString. The other pre-draw listeners also overwrite these two fragment
 * fields.
 */
package com.bravoro.android.ui.fragment.home.splitPayments

import android.view.ViewTreeObserver
import com.bravoro.android.databinding.FragmentPayForFriendsBinding
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.network_module.models.response.bookingList.Booking
import com.bravoro.network_module.utils.getSafe

// Loads the booking thumbnail sized to the measured view once it has been laid out.
class ThumbPreDrawListener(
    private val binding: FragmentPayForFriendsBinding,
    private val fragment: PayForFriendsFragment,
    private val booking: Booking
) :
    ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        // Removes itself first so this runs once and not on every frame.
        binding.cusThumbTitle.viewTreeObserver.removeOnPreDrawListener(this)
        val height = binding.cusThumbTitle.measuredHeight.toFloat()
        val width = binding.cusThumbTitle.measuredWidth.toFloat()
        fragment.widthValue = width.getDpFromPx(fragment.binding.root.context).toString()
        fragment.heightValue = height.getDpFromPx(fragment.binding.root.context).toString()
        binding.cusThumbTitle.setThumbnailString(
            fragment.getImageUrl(
                booking.thumbImg.getSafe(),
                fragment.heightValue,
                fragment.widthValue
            ).getSafe()
        )
        return true
    }
}
