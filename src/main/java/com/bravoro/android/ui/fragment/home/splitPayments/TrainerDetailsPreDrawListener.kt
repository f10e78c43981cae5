/*
 * A one-shot pre-draw listener that measures the club image view and records its dp size in the
 * fragment's shared widthValue and heightValue. It then loads into the view a thumbnail URL built
 * from those values.
 */
package com.bravoro.android.ui.fragment.home.splitPayments

import android.view.ViewTreeObserver
import android.widget.ImageView
import com.bravoro.android.R
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.android.utils.setImage
import com.bravoro.network_module.utils.getSafe

// Loads the club image sized to the measured view once it has been laid out.
class TrainerDetailsPreDrawListener(
    private val ivClubImage: ImageView,
    private val fragment: PayForFriendsFragment
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        // Detaching first stops this from running again on later frames.
        ivClubImage.viewTreeObserver.removeOnPreDrawListener(this)
        val height = ivClubImage.measuredHeight.toFloat()
        val width = ivClubImage.measuredWidth.toFloat()
        fragment.widthValue = width.getDpFromPx(fragment.binding.root.context).toString()
        fragment.heightValue = height.getDpFromPx(fragment.binding.root.context).toString()
        // The booking is read from the fragment when the draw happens, not when the listener is
        // built.
        fragment.bookingDetails?.thumbImg.getSafe().let {
            val url = fragment.getImageUrl(it, fragment.heightValue, fragment.widthValue)
            ivClubImage.setImage(url, R.drawable.ic_setpoint_logo)
        }
        // Returning true lets the pending draw continue.
        return true
    }
}
