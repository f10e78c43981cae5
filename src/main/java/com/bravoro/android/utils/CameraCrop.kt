package com.bravoro.android.utils

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView

/**
 * Opens the cropper for the image in the options and hands back its result; the cropper's own
 * contract does the work.
 */
class CameraCrop : ActivityResultContract<CropImageContractOptions, CropImageView.CropResult>() {
    private val cropImage = CropImageContract()

    override fun createIntent(context: Context, input: CropImageContractOptions): Intent =
        cropImage.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): CropImageView.CropResult =
        cropImage.parseResult(resultCode, intent)
}
