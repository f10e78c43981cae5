/*
 * Shows an icon with a title, where the icon comes either from a string loaded by Glide or from a
 * drawable resource id. Each property setter writes to the bound views, and the init block assigns
 * the string, then the resource id, then the title from XML attributes. The @JvmName functions let
 * Java-style callers set the resource and the title through those same setters.
 */
package com.bravoro.android.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bravoro.android.R
import com.bravoro.android.databinding.ViewIconTextBinding
import com.bravoro.android.utils.getSafe

class CustomIconTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    var mBinding: ViewIconTextBinding
    /**
     * A null or empty string leaves the image untouched; any other string is handed to Glide as
     * the load source for ivThumbnail.
     */
    var thumbnailString: String? = null
        set(value) {
            field = value
            value?.let {
                if (it.isNotEmpty()) {
                    mBinding.let { binding ->
                        Glide.with(context).load(it).into(binding.ivThumbnail)
                    }
                }
            }
        }
    /**
     * Zero skips the update; null reaches setImageResource as 0.
     */
    var thumbnailRes: Int? = 0
        set(value) {
            field = value
            if (value != 0 || value == null) {
                mBinding.ivThumbnail.setImageResource(value ?: 0)
            }
        }
    // Called as Java-style setters; the JVM name keeps each apart from its property's setter.
    @JvmName("setThumbnailResValue") fun setThumbnailRes(thumbnailRes: Int?) { this.thumbnailRes = thumbnailRes }

    var title: String = ""
        set(value) {
            field = value
            mBinding.tvTitle.text = value
        }
    @JvmName("setTitleValue") fun setTitle(title: String) { this.title = title }

    init {
        mBinding = ViewIconTextBinding.inflate(LayoutInflater.from(context), this, true)
        attrs.let {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.CustomThumbnailTitleDescView)
            // If both attributes are present, setImageResource runs after the Glide request has
            // been started on the same ImageView.
            thumbnailString = typedArray.getString(3)
            thumbnailRes = typedArray.getResourceId(2, 0)
            title = typedArray.getString(4).getSafe()
            typedArray.recycle()

        }
    }
}
