// Shim over the served android-image-cropper 4.5.0 (package com.canhub.cropper), whose
// CropImageContractOptions has no builder function and no setters. It adds the options(uri) {...}
// builder and the setters the app calls, each writing the matching CropImageOptions field.
// The builder also gives the cropper its largest texture size where the platform's EGL can't load
// (see maxTextureSizeWithoutEgl).
package com.canhub.cropper

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri

fun options(
    uri: Uri? = null,
    builder: CropImageContractOptions.() -> Unit = {}
): CropImageContractOptions {
    // Runs before every build, unlike the library, which has no such step: where EGL cannot load,
    // it sets the cropper's static texture limit for the whole process, so every later crop gets
    // it, not just these options.
    maxTextureSizeWithoutEgl()
    return CropImageContractOptions(uri, CropImageOptions()).apply(builder)
}

/**
 * The cropper asks EGL for the largest texture before it decodes a picture and takes 2048 when the
 * ask throws an Exception. Where the platform's EGL can't load at all (no GPU driver), the ask
 * throws a LinkageError instead, which ends the cropper's loading worker; the cropper's own 2048
 * is set here first, so it never asks.
 */
private fun maxTextureSizeWithoutEgl() {
    try {
        javax.microedition.khronos.egl.EGLContext.getEGL()
    } catch (e: LinkageError) {
        // The field is static, hence the null receiver; reflection errors here (class or field not
        // found, access refused) are not caught and surface from options().
        Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize")
            .apply { isAccessible = true }.setInt(null, 2048)
    }
}

private inline fun CropImageContractOptions.set(block: CropImageOptions.() -> Unit) =
    apply { cropImageOptions.block() }

fun CropImageContractOptions.setScaleType(scaleType: CropImageView.ScaleType) = set { this.scaleType = scaleType }
fun CropImageContractOptions.setCropShape(cropShape: CropImageView.CropShape) = set { this.cropShape = cropShape }
fun CropImageContractOptions.setGuidelines(guidelines: CropImageView.Guidelines) = set { this.guidelines = guidelines }
fun CropImageContractOptions.setAspectRatio(aspectRatioX: Int, aspectRatioY: Int) =
    set { this.aspectRatioX = aspectRatioX; this.aspectRatioY = aspectRatioY; fixAspectRatio = true }
fun CropImageContractOptions.setMaxZoom(maxZoom: Int) = set { this.maxZoom = maxZoom }
fun CropImageContractOptions.setAutoZoomEnabled(enabled: Boolean) = set { autoZoomEnabled = enabled }
fun CropImageContractOptions.setMultiTouchEnabled(enabled: Boolean) = set { multiTouchEnabled = enabled }
fun CropImageContractOptions.setCenterMoveEnabled(enabled: Boolean) = set { centerMoveEnabled = enabled }
fun CropImageContractOptions.setShowCropOverlay(show: Boolean) = set { showCropOverlay = show }
fun CropImageContractOptions.setAllowFlipping(allow: Boolean) = set { allowFlipping = allow }
fun CropImageContractOptions.setSnapRadius(snapRadius: Float) = set { this.snapRadius = snapRadius }
fun CropImageContractOptions.setTouchRadius(touchRadius: Float) = set { this.touchRadius = touchRadius }
fun CropImageContractOptions.setInitialCropWindowPaddingRatio(ratio: Float) = set { initialCropWindowPaddingRatio = ratio }
fun CropImageContractOptions.setBorderLineThickness(thickness: Float) = set { borderLineThickness = thickness }
fun CropImageContractOptions.setBorderLineColor(color: Int) = set { borderLineColor = color }
fun CropImageContractOptions.setBorderCornerThickness(thickness: Float) = set { borderCornerThickness = thickness }
fun CropImageContractOptions.setBorderCornerOffset(offset: Float) = set { borderCornerOffset = offset }
fun CropImageContractOptions.setBorderCornerLength(length: Float) = set { borderCornerLength = length }
fun CropImageContractOptions.setBorderCornerColor(color: Int) = set { borderCornerColor = color }
fun CropImageContractOptions.setGuidelinesThickness(thickness: Float) = set { guidelinesThickness = thickness }
fun CropImageContractOptions.setGuidelinesColor(color: Int) = set { guidelinesColor = color }
fun CropImageContractOptions.setBackgroundColor(color: Int) = set { backgroundColor = color }
fun CropImageContractOptions.setMinCropWindowSize(width: Int, height: Int) =
    set { minCropWindowWidth = width; minCropWindowHeight = height }
fun CropImageContractOptions.setMinCropResultSize(width: Int, height: Int) =
    set { minCropResultWidth = width; minCropResultHeight = height }
fun CropImageContractOptions.setMaxCropResultSize(width: Int, height: Int) =
    set { maxCropResultWidth = width; maxCropResultHeight = height }
fun CropImageContractOptions.setActivityTitle(title: CharSequence) = set { activityTitle = title }
fun CropImageContractOptions.setActivityMenuIconColor(color: Int) = set { activityMenuIconColor = color }
fun CropImageContractOptions.setOutputUri(outputUri: Uri?) = set { customOutputUri = outputUri }
fun CropImageContractOptions.setOutputCompressFormat(format: Bitmap.CompressFormat) = set { outputCompressFormat = format }
fun CropImageContractOptions.setOutputCompressQuality(quality: Int) = set { outputCompressQuality = quality }
fun CropImageContractOptions.setRequestedSize(
    reqWidth: Int,
    reqHeight: Int,
    options: CropImageView.RequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE
) = set { outputRequestWidth = reqWidth; outputRequestHeight = reqHeight; outputRequestSizeOptions = options }
fun CropImageContractOptions.setInitialCropWindowRectangle(rect: Rect?) = set { initialCropWindowRectangle = rect }
fun CropImageContractOptions.setAllowCounterRotation(allow: Boolean) = set { allowCounterRotation = allow }
fun CropImageContractOptions.setFlipHorizontally(flip: Boolean) = set { flipHorizontally = flip }
fun CropImageContractOptions.setFlipVertically(flip: Boolean) = set { flipVertically = flip }
fun CropImageContractOptions.setCropMenuCropButtonTitle(title: CharSequence?) = set { cropMenuCropButtonTitle = title }
fun CropImageContractOptions.setCropMenuCropButtonIcon(drawableResource: Int) = set { cropMenuCropButtonIcon = drawableResource }
fun CropImageContractOptions.setAllowRotation(allow: Boolean) = set { allowRotation = allow }
fun CropImageContractOptions.setNoOutputImage(noOutputImage: Boolean) = set { this.noOutputImage = noOutputImage }
fun CropImageContractOptions.setFixAspectRatio(fix: Boolean) = set { fixAspectRatio = fix }
