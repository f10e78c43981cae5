/*
 * Runs once, when the club image is about to draw: it converts the image's measured size to dp,
 * stores both values on the fragment and loads the club image from a URL built from that size.
 */
package com.bravoro.android.ui.fragment.home.booking

import android.view.ViewTreeObserver
import android.widget.ImageView
import com.bravoro.android.R
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.android.utils.setImage
import com.bravoro.network_module.utils.getSafe

class ClubImageSizeListener(
    private val ivClubImage: ImageView,
    private val fragment: BookingSummaryFragment
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Removed first so later frames skip it; returning true lets this frame draw.
        ivClubImage.viewTreeObserver.removeOnPreDrawListener(this)
        val heightInPx = ivClubImage.measuredHeight.toFloat()
        val widthInPx = ivClubImage.measuredWidth.toFloat()

        val context = fragment.binding.root.context
        fragment.widthValue = widthInPx.getDpFromPx(context).toString()
        fragment.heightValue = heightInPx.getDpFromPx(context).toString()

        val safeUrl = fragment.clubImage.getSafe()
        // Reads the height and width that were just stored above.
        val imageUrl = fragment.getImageUrl(safeUrl, fragment.heightValue, fragment.widthValue)
        ivClubImage.setImage(imageUrl, R.drawable.ic_setpoint_logo)
        return true
    }
}
