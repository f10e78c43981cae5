/*
 * Loads the club image (clubImg) into ivClubLogo during the first pre-draw pass, after
 * cusThumbTitle is laid out, using that view's measured size. The pixel size goes through
 * getDpFromPx into the fragment's shared widthValue and heightValue, which are then passed to
 * getImageUrl, so values written there by another listener are overwritten here.
 */
package com.bravoro.android.ui.fragment.home.match.ranking_request

import android.view.ViewTreeObserver
import com.bravoro.android.R
import com.bravoro.android.databinding.FragmentRankingSummaryBinding
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.android.utils.setImage
import com.bravoro.network_module.models.response.rankingSummaryResponse.RankingSummaryResponse
import com.bravoro.android.utils.getSafe

// Loads the club logo once the thumbnail view is measured, sized to the measured dimensions.
class ClubLogoPreDrawListener (
    private val binding: FragmentRankingSummaryBinding,
    private val fragment : RankingSummaryFragment,
    private val rankingSummary: RankingSummaryResponse?
) :ViewTreeObserver.OnPreDrawListener{
    override fun onPreDraw(): Boolean {
        // Detaching first makes this a one-shot load rather than one per frame.
        binding.cusThumbTitle.viewTreeObserver.removeOnPreDrawListener(this)
        val height: Float = binding.cusThumbTitle.measuredHeight.toFloat()
        val width: Float = binding.cusThumbTitle.measuredWidth.toFloat()
        fragment.widthValue = width.getDpFromPx(fragment.binding.root.context).toString()
        fragment.heightValue = height.getDpFromPx(fragment.binding.root.context).toString()
        val club = rankingSummary?.summary?.club?.clubImg
        val image = fragment.getImageUrl(club.getSafe(), fragment.heightValue, fragment.widthValue)
        binding.ivClubLogo.setImage(image,R.drawable.ic_setpoint_logo)
        // Returning true lets the current frame draw.
        return true
    }
}
