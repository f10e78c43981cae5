/*
 * Builds a selectable row with a thumbnail and a label, filled from two XML attributes after the
 * binding is inflated. Setters on thumbnailRes and title push values into the bound views, and
 * setImage is a second path for the image through loadImage. setSelection swaps the container
 * background between a selected and an unselected rounded drawable, so callers toggle the
 * highlight by calling it again with the new state.
 */
package com.bravoro.android.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.bravoro.android.R
import com.bravoro.android.databinding.ViewLanguageSelectBinding
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.loadImage

class CustomConstraintLayout : RelativeLayout {

    val mBinding: ViewLanguageSelectBinding

    /**
     * A value of 0 returns early and keeps the current image; null is passed on to
     * setImageResource as 0.
     */
    var thumbnailRes: Int? = 0
        set(value) {
            field = value
            if (value == 0) {
                return
            }
            mBinding.ivThumbnail.setImageResource(value ?: 0)
        }

    var title: String = ""
        set(value) {
            field = value
            mBinding.tvLanguage.text = value
        }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        mBinding = ViewLanguageSelectBinding.inflate(LayoutInflater.from(context), this, true)

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CustomConstraintLayout)
        thumbnailRes = typedArray.getResourceId(0, 0)
        title = typedArray.getString(1).getSafe()

        typedArray.recycle()
    }

    fun setImage(source: Int) {
        loadImage(mBinding.ivThumbnail, source)
    }

    fun setSelection(isSelected: Boolean) {

        if (isSelected) {
            mBinding.clLanguageContainer.background =
                ContextCompat.getDrawable(context, R.drawable.rounded_social_bg_selected)
        } else {
            mBinding.clLanguageContainer.background =
                ContextCompat.getDrawable(context, R.drawable.rounded_social_bg)
        }
    }

    /**
     * Re-reports the width and height that RelativeLayout just measured, so the final size is the
     * one super computed.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }
}
