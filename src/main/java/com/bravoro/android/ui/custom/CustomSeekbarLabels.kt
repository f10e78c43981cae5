/*
 * Inflates a seek-bar label layout and fills its title and description from the CustomDurationView
 * styleable's titleText and desc XML attributes. The binding is created before the attributes are
 * read because both property setters write straight into its text views.
 */
package com.bravoro.android.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.bravoro.android.R
import com.bravoro.android.databinding.ViewSeekbarLabelsBinding
import com.bravoro.android.utils.getSafe

class CustomSeekbarLabels : LinearLayout {

    val mBinding: ViewSeekbarLabelsBinding

    var titleText: String = ""
        set(value) {
            field = value
            mBinding.tvTitle.text = field
        }

    var desc: String = ""
        set(value) {
            field = value
            mBinding.tvDesc.text = field
        }

    /**
     * Only the XML-inflation constructor exists, so the view can't be built in code without an
     * AttributeSet.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mBinding = ViewSeekbarLabelsBinding.inflate(LayoutInflater.from(context), this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomDurationView)
        titleText = typedArray.getString(R.styleable.CustomDurationView_titleText).getSafe()
        desc = typedArray.getString(R.styleable.CustomDurationView_desc).getSafe()

        typedArray.recycle()
    }
}
