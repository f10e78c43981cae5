/*
 * Sets up a CanHub cropper options object for a square crop. The image is centered in a
 * rectangular window locked to 1:1. The overlay uses white lines and corners over a translucent
 * dark background. The result is written as JPEG at quality 80, with rotation turned off and
 * flipping turned on.
 */
package com.bravoro.android.ui.fragment.home.more

import android.graphics.Bitmap
import android.graphics.Color
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView
import com.canhub.cropper.*

internal object CropOptionsSetup : (CropImageContractOptions) -> Unit {
    override fun invoke(options: CropImageContractOptions) {
        options.setScaleType(CropImageView.ScaleType.FIT_CENTER)
        options.setCropShape(CropImageView.CropShape.RECTANGLE)
        options.setGuidelines(CropImageView.Guidelines.ON_TOUCH)
        // The 1:1 ratio stays locked during cropping only because setFixAspectRatio(true) is
        // applied at the end.
        options.setAspectRatio(1, 1)
        options.setMaxZoom(4)
        options.setAutoZoomEnabled(true)
        options.setMultiTouchEnabled(true)
        options.setCenterMoveEnabled(true)
        options.setShowCropOverlay(true)
        options.setAllowFlipping(true)
        options.setSnapRadius(3f)
        options.setTouchRadius(48f)
        options.setInitialCropWindowPaddingRatio(0.1f)
        options.setBorderLineThickness(3f)
        // An alpha of 170 out of 255 gives a partly transparent white border. The background below
        // uses 119 black, so the area outside the window is dimmed.
        options.setBorderLineColor(Color.argb(170, 255, 255, 255))
        options.setBorderCornerThickness(2f)
        options.setBorderCornerOffset(5f)
        options.setBorderCornerLength(14f)
        options.setBorderCornerColor(Color.WHITE)
        options.setGuidelinesThickness(1f)
        options.setGuidelinesColor(Color.WHITE)
        options.setBackgroundColor(Color.argb(119, 0, 0, 0))
        // The window cannot be dragged smaller than 24 by 24, and the cropped result must be at
        // least 20 by 20.
        options.setMinCropWindowSize(
            24,
            24
            )
        options.setMinCropResultSize(
            20,
            20
            )
        options.setMaxCropResultSize(
            99999,
            99999
            )

        options.setActivityTitle("")
        options.setActivityMenuIconColor(0)
        options.setOutputUri(null)
        options.setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
        options.setOutputCompressQuality(80)
        options.setRequestedSize(0, 0)
        // This call replaces the previous setRequestedSize(0, 0), so the sizing option that takes
        // effect is RESIZE_INSIDE.
        options.setRequestedSize(0, 0, CropImageView.RequestSizeOptions.RESIZE_INSIDE)
        options.setInitialCropWindowRectangle(null)
        options.setAllowCounterRotation(false)
        options.setFlipHorizontally(false)
        options.setFlipVertically(false)
        options.setCropMenuCropButtonTitle(null)
        options.setCropMenuCropButtonIcon(0)
        // Rotation is disabled and counter-rotation is off, so the user can only flip, crop, zoom
        // and move.
        options.setAllowRotation(false)
        options.setNoOutputImage(false)
        options.setFixAspectRatio(true)

    }
}
