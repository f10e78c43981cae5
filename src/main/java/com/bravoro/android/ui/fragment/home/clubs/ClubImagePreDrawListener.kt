/*
 * Waits for the club image to be measured, stores its width and height on the fragment as dp
 * strings, then loads the club logo URL sized to them. If the logo cannot load, ic_setpoint_logo
 * is the fallback.
 */
package com.bravoro.android.ui.fragment.home.clubs

import android.view.ViewTreeObserver
import android.widget.ImageView

import com.bravoro.android.R
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.android.utils.setImage
import com.bravoro.network_module.utils.getSafe

class ClubImagePreDrawListener(
    private val ivClubImage: ImageView,
    private val fragment: ClubDetailTrainerFragment
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // The listener unregisters before doing any work, so it runs on one pre-draw only and does
        // not reload the image on later frames.
        ivClubImage.viewTreeObserver.removeOnPreDrawListener(this)
        val imgH = ivClubImage.measuredHeight
        val imgW = ivClubImage.measuredWidth
        val widthDp = getDpFromPx(imgW.toFloat(), fragment.binding.root.context)
        fragment.widthValue = widthDp.toString()
        val heightDp = getDpFromPx(imgH.toFloat(), fragment.binding.root.context)
        fragment.heightValue = heightDp.toString()
        // getImageUrl reads heightValue and widthValue, so both fields must be assigned above
        // before this call.
        fragment.detail?.logo.getSafe().let {
            setImage(
                ivClubImage,
                fragment.getImageUrl(it, fragment.heightValue, fragment.widthValue),
                R.drawable.ic_setpoint_logo
            )
        }
        // Returning true lets the current frame draw.
        return true
    }
}
