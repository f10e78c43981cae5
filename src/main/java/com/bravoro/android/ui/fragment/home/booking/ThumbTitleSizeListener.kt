/*
 * Waits for the thumb title's first pre-draw and stores its measured width and height, converted
 * to dp, as strings on the fragment; it loads no image.
 */
package com.bravoro.android.ui.fragment.home.booking

import android.view.ViewTreeObserver
import com.bravoro.android.databinding.FragmentBookingSummaryBinding
import com.bravoro.android.utils.getDpFromPx

class ThumbTitleSizeListener(
    private val binding: FragmentBookingSummaryBinding,
    private val fragment: BookingSummaryFragment
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Unregisters itself so the values are captured only once; returning true lets the frame
        // draw.
        binding.cusThumbTitle.viewTreeObserver.removeOnPreDrawListener(this)
        val heightInPx = binding.cusThumbTitle.measuredHeight.toFloat()
        val widthInPx = binding.cusThumbTitle.measuredWidth.toFloat()

        val context = fragment.binding.root.context
        fragment.widthValue = widthInPx.getDpFromPx(context).toString()
        fragment.heightValue = heightInPx.getDpFromPx(context).toString()
        return true
    }
}
