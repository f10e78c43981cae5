/*
 * Shows a title and a description in an inflated row; both are filled from XML attributes in the
 * constructor and can be replaced later through their setters, which write to the bound text
 * views.
 */
package com.bravoro.android.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bravoro.android.R
import com.bravoro.android.databinding.ViewDurationListBinding
import com.bravoro.android.utils.getSafe

class CustomDurationView : LinearLayout {

    val mBinding: ViewDurationListBinding
    var titleText: String = ""
        set(value) {
            field = value
            mBinding.tvTitle.text = value
        }
    var desc: String = ""
        set(value) {
            field = value
            mBinding.tvDesc.text = value
        }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mBinding = ViewDurationListBinding.inflate(LayoutInflater.from(context), this, true)

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CustomDurationView)
        // Index 1 feeds the title and index 0 the description, each passed through getSafe before
        // the String setter receives it.
        titleText = typedArray.getString(1).getSafe()
        desc = typedArray.getString(0).getSafe()

        typedArray.recycle()
    }
}
