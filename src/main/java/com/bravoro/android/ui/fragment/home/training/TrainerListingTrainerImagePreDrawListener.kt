/*
 * Loads one listed trainer's profile photo at the size of its image view. The trainer is fixed at
 * construction, so each listener instance serves exactly one trainer. On the first pre-draw pass
 * the view's pixel size becomes dp strings on the fragment. Those strings go with the profile
 * image path to the fragment's URL builder, and the result is set on the view with a placeholder.
 */
package com.bravoro.android.ui.fragment.home.training

import android.view.ViewTreeObserver
import android.widget.ImageView
import com.bravoro.android.R
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.android.utils.setImage
import com.bravoro.network_module.models.response.coachesResponse.Trainer
import com.bravoro.network_module.utils.getSafe

internal class TrainerListingTrainerImagePreDrawListener(
    private val ivTrainer: ImageView,
    private val fragment: TrainerListingFragment,
    private val trainer: Trainer
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Runs once: the measured size of the trainer view sets the requested image size
        ivTrainer.viewTreeObserver.removeOnPreDrawListener(this)
        val height = ivTrainer.measuredHeight.toFloat()
        val width = ivTrainer.measuredWidth.toFloat()
        fragment.widthValue= width.getDpFromPx(
            fragment.binding.root.context
            ).toString()
        fragment.heightValue=height.getDpFromPx(
            fragment.binding.root.context
        ).toString()
        // Reads back the fragment fields written just above, so the URL uses this view's size and
        // not one left by an earlier listener.
        ivTrainer.setImage(
            fragment.getImageUrl(
                trainer.profile?.image.getSafe(),
                fragment.heightValue,
                fragment.widthValue
            ),
            R.drawable.svg_profile_placeholder
        )
        return true
    }
}
