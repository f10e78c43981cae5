/*
 * A one-shot pre-draw listener that measures the trainer photo view and stores its dp size in the
 * fragment's shared widthValue and heightValue. It then loads the trainer's image URL, sized to
 * match, into the view.
 */
package com.bravoro.android.ui.fragment.home.splitPayments

import android.view.ViewTreeObserver
import android.widget.ImageView
import com.bravoro.android.R
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.android.utils.setImage
import com.bravoro.network_module.models.response.coachesResponse.Profile
import com.bravoro.network_module.utils.getSafe

// Loads the trainer photo sized to the measured view once it has been laid out.
class TrainerPhotoPreDrawListener(
    private val ivTrainer: ImageView,
    private val fragment: PayForFriendsFragment,
    private val trainer: Profile
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // It is removed before any work is done, so later pre-draw passes do not repeat the load.
        ivTrainer.viewTreeObserver.removeOnPreDrawListener(this)
        val height = ivTrainer.measuredHeight.toFloat()
        val width = ivTrainer.measuredWidth.toFloat()
        fragment.widthValue = width.getDpFromPx(fragment.binding.root.context).toString()
        fragment.heightValue = height.getDpFromPx(fragment.binding.root.context).toString()
        val url = fragment.getImageUrl(
            trainer.image.getSafe(),
            fragment.heightValue,
            fragment.widthValue
        )
        // svg_profile_placeholder is passed to setImage along with the URL.
        ivTrainer.setImage(url, R.drawable.svg_profile_placeholder)
        // Returning true allows this frame to draw.
        return true
    }
}
