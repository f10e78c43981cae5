/*
 * Loads the profile thumbnail once its view has been measured. On the first pre-draw pass, the
 * listener converts the thumbnail's measured width and height to dp. It stores both values on the
 * fragment as strings and asks the fragment for a profile image URL at that size. The image is
 * then loaded, with a placeholder drawable shown meanwhile.
 */
package com.bravoro.android.ui.fragment.home.more

import android.view.ViewTreeObserver
import com.bravoro.android.R
import com.bravoro.android.databinding.FragmentEditProfileBinding
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.android.utils.loadImage
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.utils.getSafe

class ProfileImagePreDrawListener(
    private val binding: FragmentEditProfileBinding,
    private val fragment: EditProfileFragment,
    private val user: UserResponse
    ) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        // The listener removes itself first, so the image is fetched only once and not on every
        // later draw.
        binding.ivThumbnail.viewTreeObserver.removeOnPreDrawListener(this)
        val finalHeight: Float = binding.ivThumbnail.measuredHeight.toFloat()
        val finalWidth: Float = binding.ivThumbnail.measuredWidth.toFloat()
        fragment.widthValue = finalWidth.getDpFromPx(fragment.binding.root.context).toString()
        fragment.heightValue = finalHeight.getDpFromPx(fragment.binding.root.context).toString()
        val imageUrl = fragment.getImageUrl(
            user.profileImage.getSafe(),
            fragment.heightValue,
            fragment.widthValue
        ).getSafe()
        binding.ivThumbnail.loadImage(imageUrl, R.drawable.svg_profile_placeholder)
        // Returning true lets the current frame continue drawing.
        return true
    }
}
