/*
 * Records the club image view's measured size on the listing fragment without loading any image.
 * After removing itself on the first pre-draw pass, it converts the pixel height and width to dp
 * and stores them as strings in the fragment's width and height fields.
 */
package com.bravoro.android.ui.fragment.home.training

import android.view.ViewTreeObserver
import android.widget.ImageView
import com.bravoro.android.utils.getDpFromPx

internal class TrainerListingClubImagePreDrawListener(
    private val ivClubImage: ImageView,
    private val fragment: TrainerListingFragment
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Runs once: only records the measured size of the club image view
        ivClubImage.viewTreeObserver.removeOnPreDrawListener(this)
        val height = ivClubImage.measuredHeight.toFloat()
        val width = ivClubImage.measuredWidth.toFloat()
        fragment.widthValue= width.getDpFromPx(
            fragment.binding.root.context
        ).toString()
        fragment.heightValue = height.getDpFromPx(
            fragment.binding.root.context
        ).toString()
        // Returning true lets this frame draw as planned.
        return true
    }
}
