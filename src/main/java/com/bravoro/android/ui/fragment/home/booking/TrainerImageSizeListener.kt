/*
 * Waits for the trainer image's first pre-draw, stores its measured width and height in dp on the
 * fragment, and loads the trainer's image from a URL built from those values.
 */
package com.bravoro.android.ui.fragment.home.booking

import android.view.ViewTreeObserver
import android.widget.ImageView
import com.bravoro.android.R
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.android.utils.setImage
import com.bravoro.network_module.models.response.coachesResponse.Profile
import com.bravoro.network_module.utils.getSafe

class TrainerImageSizeListener(
    private val ivTrainer: ImageView,
    private val fragment: BookingSummaryFragment,
    private val trainer: Profile
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Removed before measuring, so it runs for one frame only; returning true keeps that
        // frame's draw.
        ivTrainer.viewTreeObserver.removeOnPreDrawListener(this)
        val heightInPx = ivTrainer.measuredHeight.toFloat()
        val widthInPx = ivTrainer.measuredWidth.toFloat()

        val context = fragment.binding.root.context
        // These fragment fields are also written by the other size listeners, so whichever
        // listener ran last sets them.
        fragment.widthValue = widthInPx.getDpFromPx(context).toString()
        fragment.heightValue = heightInPx.getDpFromPx(context).toString()

        val safeUrl = trainer.image.getSafe()
        val imageUrl = fragment.getImageUrl(safeUrl, fragment.heightValue, fragment.widthValue)
        ivTrainer.setImage(imageUrl, R.drawable.svg_profile_placeholder)
        return true
    }
}
