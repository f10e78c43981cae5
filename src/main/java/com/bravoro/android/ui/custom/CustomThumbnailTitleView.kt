/*
 * Shows a thumbnail next to a title, filled from XML attributes in the constructor or later
 * through property setters that write into the bound views. The image can come from a Glide-loaded
 * URL or a drawable resource id, which the constructor applies in that order to one ImageView. The
 * title colour and the container background can also be restyled. The binding must be inflated
 * before any property is set.
 */
package com.bravoro.android.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bravoro.android.R
import com.bravoro.android.databinding.ViewThumbnailTitleBinding
import com.bravoro.android.utils.getSafe

class CustomThumbnailTitleView : ConstraintLayout {

    var mBinding: ViewThumbnailTitleBinding

    var thumbnailRes: Int? = 0
        set(value) {
            field = value

            // A value of 0 leaves the current image in place; null is forwarded to
            // setImageResource as 0.
            if (field == null || field != 0) {
                mBinding.ivThumbnail.setImageResource(field ?: 0)
            }
        }

    var title: String = ""
        set(value) {
            field = value
            mBinding.tvTitle.text = field
        }
    // Called as Java-style setters; the JVM name keeps each apart from its property's setter.
    @JvmName("setTitleValue") fun setTitle(title: String) { this.title = title }

    var textColor: Int  = R.color.white
        set(value) {
            field = value
            // The value goes to setTextColor as a colour int, so callers must pass a resolved ARGB
            // colour, as the constructor does with getColor, not a colour resource id.
            mBinding.tvTitle.setTextColor(field)
        }
    @JvmName("setTextColorValue") fun setTextColor(textColor: Int) { this.textColor = textColor }

    var thumbnailString: String? = null
        set(value) {
            field = value

            // Null or empty keeps the current image; otherwise the placeholder shows until Glide
            // delivers the URL image.
            if (!field.isNullOrEmpty()) {
                Glide.with(context)
                    .load(field)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.ic_setpoint_logo)
                    .into(mBinding.ivThumbnail)
            }
        }
    @JvmName("setThumbnailStringValue") fun setThumbnailString(imageUrl: String?) { this.thumbnailString = imageUrl }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mBinding = ViewThumbnailTitleBinding.inflate(LayoutInflater.from(context), this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomThumbnailTitleView)
        thumbnailString =
            typedArray.getString(R.styleable.CustomThumbnailTitleView_setThumbnailTitleUrl)
        thumbnailRes = typedArray.getResourceId(R.styleable.CustomThumbnailTitleView_thumbnailTitle, 0)

        title = typedArray.getString(R.styleable.CustomThumbnailTitleView_titleText).getSafe()
        textColor =
            typedArray.getColor(R.styleable.CustomThumbnailTitleView_textColorTitle, ContextCompat.getColor(context, R.color.white))
        typedArray.recycle()
    }

    fun setDisabledStyle(disabled: Boolean) {
        // A disabled view gets the x_light_grey background and an enabled one gets white; only the
        // background changes, not clickability.
        if (disabled) {
            mBinding.clContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.x_light_grey))
        } else {
            mBinding.clContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }
    }

}
