/*
 * Loads the trainer's own photo sized to its view. On the first pre-draw pass the view's measured
 * pixels are converted to dp and written to the fragment's width and height strings, which the
 * club-logo listener also writes. The trainer image path and these sizes go through the fragment's
 * URL builder, and the result is set on the view with the profile placeholder drawable.
 */
package com.bravoro.android.ui.fragment.home.training

import android.view.ViewTreeObserver
import com.bravoro.android.R
import com.bravoro.android.databinding.FragmentTrainerDetailBinding
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.android.utils.setImage
import com.bravoro.network_module.utils.getSafe

internal class TrainerDetailTrainerImagePreDrawListener(
    private val binding: FragmentTrainerDetailBinding,
    private val fragment: TrainerDetailFragment
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Runs once: the measured size of the trainer view sets the requested image size
        binding.ivTrainer.viewTreeObserver.removeOnPreDrawListener(this)
        val height = binding.ivTrainer.measuredHeight.toFloat()
        val width = binding.ivTrainer.measuredWidth.toFloat()
        fragment.widthValue= width.getDpFromPx(
            fragment.binding.root.context
        ).toString()
        fragment.heightValue=height.getDpFromPx(
            fragment.binding.root.context
        ).toString()

        // Height goes before width in the URL builder's arguments, the same order the club-logo
        // listener uses.
        binding.ivTrainer.setImage(
            fragment.getImageUrl(
                fragment.trainer?.image.getSafe(),
                fragment.heightValue,
                fragment.widthValue
                ),
            R.drawable.svg_profile_placeholder
            )
        // Returning true lets the current frame draw.
        return true
    }
}
