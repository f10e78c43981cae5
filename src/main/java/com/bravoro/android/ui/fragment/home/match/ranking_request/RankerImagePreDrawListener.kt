/*
 * Loads a ranker's profile image into the given ImageView once it is measured, asking getImageUrl
 * for a size in dp that matches the view. Like the other pre-draw listeners here, it first writes
 * the fragment's shared widthValue and heightValue, then reads them back to build the URL.
 */
package com.bravoro.android.ui.fragment.home.match.ranking_request

import android.view.ViewTreeObserver
import android.widget.ImageView
import com.bravoro.android.R
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.android.utils.setImage
import com.bravoro.network_module.models.response.rankersListResponse.Ranker
import com.bravoro.android.utils.getSafe

// Loads the ranker's profile image once the view is measured, sized to the measured dimensions.
class RankerImagePreDrawListener (
    private val ivRanker: ImageView,
    private val fragment : RankingSummaryFragment,
    private val ranker: Ranker?
) :ViewTreeObserver.OnPreDrawListener{
    override fun onPreDraw(): Boolean {
        // Removing itself up front keeps this a one-shot load.
        ivRanker.viewTreeObserver.removeOnPreDrawListener(this)
        val height: Float = ivRanker.measuredHeight.toFloat()
        val width: Float = ivRanker.measuredWidth.toFloat()

        fragment.widthValue = width.getDpFromPx(fragment.binding.root.context).toString()
        fragment.heightValue = height.getDpFromPx(fragment.binding.root.context).toString()
        // A null ranker or profile image still goes through getSafe, so getImageUrl is called even
        // without a ranker.
        val img = fragment.getImageUrl(ranker?.profileImage.getSafe(), fragment.heightValue, fragment.widthValue)

        ivRanker.setImage(img.getSafe(),R.drawable.svg_profile_placeholder)
        return true
    }
}
