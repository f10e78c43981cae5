/*
 * Shows a category tile with a title and an image, filled from XML attributes in the constructor
 * or later through setters that write into the binding. The image has two routes: thumbnailRes
 * applies a resource id directly, while setImage hands the id to loadImage.
 */
package com.bravoro.android.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bravoro.android.R
import com.bravoro.android.databinding.ViewProductCategoriesBinding
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.loadImage

class CustomCategoriesView : LinearLayout {

    var titleText: String = ""
        set(value) {
            field = value
            mBinding.tvTitle.text = value
        }
    var thumbnailRes: Int? = 0
        set(value) {
            field = value
            if (value == 0) {
                return
            }
            mBinding.ivCategory.setImageResource(value ?: 0)
        }

    val mBinding: ViewProductCategoriesBinding

    /**
     * The properties' initial values are stored without running their setters, so nothing reaches
     * mBinding before it is inflated here.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mBinding = ViewProductCategoriesBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CustomCategoriesView)
        titleText = typedArray.getString(2).getSafe()
        thumbnailRes = typedArray.getResourceId(0, 0)
        typedArray.recycle()
    }

    fun setImage(source: Int) {
        loadImage(mBinding.ivCategory, source)
    }
}
