/*
 * Loads the trainer's club logo at the size of its view once layout is done. On the first pre-draw
 * pass it converts the logo view's measured pixel width and height to dp and stores both as
 * strings on the fragment. It then passes them with the club image path to the fragment's URL
 * builder and loads the result into the view, with the profile placeholder drawable.
 */
package com.bravoro.android.ui.fragment.home.training

import android.view.ViewTreeObserver
import com.bravoro.android.R
import com.bravoro.android.databinding.FragmentTrainerDetailBinding
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.android.utils.setImage
import com.bravoro.network_module.utils.getSafe

internal class TrainerDetailClubLogoPreDrawListener(
    private val binding: FragmentTrainerDetailBinding,
    private val fragment: TrainerDetailFragment
) :
    ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Runs once: the measured size of the logo view sets the requested image size
        binding.ivClubLogo.viewTreeObserver.removeOnPreDrawListener(this)
        val height = binding.ivClubLogo.measuredHeight.toFloat()
        val width = binding.ivClubLogo.measuredWidth.toFloat()
        // These width and height fields are also written by the trainer-image listener, so they
        // hold whichever view was measured last.
        fragment.widthValue= width.getDpFromPx(
            fragment.binding.root.context
            ).toString()
        fragment.heightValue = height.getDpFromPx(
            fragment.binding.root.context
        ).toString()
        binding.ivClubLogo.setImage(
            fragment.getImageUrl(
                fragment.trainer?.club?.img.getSafe(),
                fragment.heightValue,
                fragment.widthValue
                ),
            R.drawable.svg_profile_placeholder
        )
        // Returning true lets the current frame draw unchanged.
        return true
    }
}
