/*
 * Once cusThumbTitle is laid out, builds one sized URL from the club's thumbImg and hands it both
 * to cusThumbTitle through setThumbnailString and to iconIv through setImage. The measured pixel
 * size is converted with getDpFromPx and written to the fragment's shared widthValue and
 * heightValue, which getImageUrl reads. ClubLogoPreDrawListener measures the same view and writes
 * the same fields.
 */
package com.bravoro.android.ui.fragment.home.match.ranking_request

import android.view.ViewTreeObserver
import com.bravoro.android.R
import com.bravoro.android.databinding.FragmentRankingSummaryBinding
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.android.utils.setImage
import com.bravoro.network_module.models.response.rankingSummaryResponse.RankingSummaryResponse
import com.bravoro.android.utils.getSafe

// Loads the club thumbnail once the view is measured, sized to the measured dimensions.
class ThumbTitlePreDrawListener (
    private val binding: FragmentRankingSummaryBinding,
    private val fragment : RankingSummaryFragment,
    private val rankingSummary: RankingSummaryResponse?
) :ViewTreeObserver.OnPreDrawListener{
    override fun onPreDraw(): Boolean {
        // Detaches at once so later frames do not request the image again.
        binding.cusThumbTitle.viewTreeObserver.removeOnPreDrawListener(this)
        val height: Float = binding.cusThumbTitle.measuredHeight.toFloat()
        val width: Float = binding.cusThumbTitle.measuredWidth.toFloat()
        fragment.widthValue = width.getDpFromPx(fragment.binding.root.context).toString()
        fragment.heightValue = height.getDpFromPx(fragment.binding.root.context).toString()
        val club = rankingSummary?.summary?.club?.thumbImg
        val image = fragment.getImageUrl(club.getSafe(), fragment.heightValue, fragment.widthValue)
        binding.cusThumbTitle.setThumbnailString(image.getSafe())
        binding.iconIv.setImage(image.getSafe(),R.drawable.svg_profile_placeholder)
        return true
    }
}
