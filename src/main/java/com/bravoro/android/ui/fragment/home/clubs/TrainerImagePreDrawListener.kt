/*
 * After the trainer image is measured, records its width and height in dp on the shared fragment,
 * then loads the trainer's profile image URL at that size. If that image cannot load,
 * svg_profile_placeholder is the fallback. The sizes go through the fragment's fields, so each
 * listener that runs overwrites the previous values.
 */
package com.bravoro.android.ui.fragment.home.clubs

import android.view.ViewTreeObserver
import android.widget.ImageView

import com.bravoro.android.R
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.android.utils.setImage
import com.bravoro.network_module.models.response.coachesResponse.Trainer
import com.bravoro.network_module.utils.getSafe

class TrainerImagePreDrawListener(
    private val ivTrainer: ImageView,
    private val fragment: ClubDetailTrainerFragment,
    private val trainer: Trainer
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // The listener is removed first, so the work happens on one pre-draw only.
        ivTrainer.viewTreeObserver.removeOnPreDrawListener(this)
        val imgH = ivTrainer.measuredHeight
        val imgW = ivTrainer.measuredWidth
        val widthDp = getDpFromPx(imgW.toFloat(), fragment.binding.root.context)
        fragment.widthValue = widthDp.toString()
        val heightDp = getDpFromPx(imgH.toFloat(), fragment.binding.root.context)
        fragment.heightValue = heightDp.toString()
        // getImageUrl reads the height and width just written, so the assignments above must come
        // first.
        trainer.profile?.image.getSafe().let {
            setImage(
                ivTrainer,
                fragment.getImageUrl(it, fragment.heightValue, fragment.widthValue),
                R.drawable.svg_profile_placeholder
            )
        }
        // Returning true lets the current frame draw.
        return true
    }
}
