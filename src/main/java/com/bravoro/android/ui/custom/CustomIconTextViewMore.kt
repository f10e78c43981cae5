/*
 * Builds a ConstraintLayout that inflates an icon-and-title layout into itself and writes each
 * property change straight into its views. The init block reads the CustomThumbnailTitleDescView
 * attributes and assigns them through the property setters, so XML values and later assignments
 * from code take the same path. The thumbnail can come from a URL loaded with Glide or from a
 * drawable resource, and whichever setter runs last decides what the image view shows.
 */
package com.bravoro.android.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bravoro.android.R
import com.bravoro.android.databinding.ViewIcTextBinding

@SuppressLint("Recycle")
class CustomIconTextViewMore @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * The binding is inflated and attached before init runs, so the setters called from init
     * already have views to write to.
     */
    var mBinding: ViewIcTextBinding = ViewIcTextBinding.inflate(LayoutInflater.from(context), this, true)


    var thumbnailString: String? = null
        set(value) {
            field = value
            // A null or empty URL leaves the image view as it is rather than clearing it.
            if (!value.isNullOrEmpty())
                Glide.with(context).load(value).into(mBinding.ivThumbnail)
        }

    var thumbnailRes: Int? = 0
        set(value) {
            field = value
            // Zero means no resource, and getResourceId returns zero for a missing attribute, so
            // that case changes nothing. A null still reaches setImageResource, as zero.
            if (value != 0)
                mBinding.ivThumbnail.setImageResource(value ?: 0)
        }


    var title: String = ""
        set(value) {
            field = value
            mBinding.tvTitle.text = value
        }
    // Called as Java-style setters; the JVM name keeps each apart from its property's setter.
    @JvmName("setTitleValue") fun setTitle(title: String) { this.title = title }


    init {
        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.CustomThumbnailTitleDescView)
        thumbnailString = styledAttributes.getString(R.styleable.CustomThumbnailTitleDescView_thumbnailString)
        thumbnailRes = styledAttributes.getResourceId(R.styleable.CustomThumbnailTitleDescView_thumbnailRes, 0)
        // A missing title attribute becomes an empty string, which keeps title non-null.
        title = styledAttributes.getString(R.styleable.CustomThumbnailTitleDescView_title) ?: ""
        // The TypedArray is recycled only after every attribute has been read, and it must not be
        // touched after this.
        styledAttributes.recycle()
    }


}
