/*
 * Shows a single duration text in an inflated layout; the duration setter writes to the bound
 * view, and the init block fills it once from an XML attribute.
 */
package com.bravoro.android.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravoro.android.R
import com.bravoro.android.databinding.ViewCourtNumberBinding
import com.bravoro.android.utils.getSafe

class CustomCourtNumberTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    var mBinding: ViewCourtNumberBinding
    var duration: String = ""
        set(value) {
            field = value
            mBinding.tvDuration.text = value
        }

    init {
        mBinding = ViewCourtNumberBinding.inflate(LayoutInflater.from(context), this, true)
        attrs.let {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.CustomThumbnailTitleDescView)
            duration = typedArray.getString(4).getSafe()
            typedArray.recycle()
        }
    }
}
