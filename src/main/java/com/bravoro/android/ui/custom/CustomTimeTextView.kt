/*
 * Shows a duration and a minutes label set from XML. It reuses the CustomThumbnailTitleDescView
 * styleable, reading its title attribute into duration and its desc attribute into mins. Each
 * setter writes straight to its text view, so the binding is inflated before the attributes are
 * applied.
 */
package com.bravoro.android.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravoro.android.R
import com.bravoro.android.databinding.ViewTimeTextBinding
import com.bravoro.android.utils.getSafe

class CustomTimeTextView: ConstraintLayout {

    var mBinding: ViewTimeTextBinding

    var duration: String = ""
        set(value) {
            field = value
            mBinding.tvDuration.text = field
        }

    var mins: String = ""
        set(value) {
            field = value
            mBinding.tvMin.text = field
        }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mBinding = ViewTimeTextBinding.inflate(LayoutInflater.from(context), this, true)

        // Layouts therefore set this view's values through the title and desc attribute names.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomThumbnailTitleDescView)
        duration = typedArray.getString(R.styleable.CustomThumbnailTitleDescView_title).getSafe()
        mins = typedArray.getString(R.styleable.CustomThumbnailTitleDescView_desc).getSafe()
        typedArray.recycle()
    }

}
