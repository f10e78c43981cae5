/*
 * Shows a thumbnail beside a title and a description, filled from XML attributes in the
 * constructor or later through property setters that push each value into the bound views. The
 * thumbnail comes either from a URL loaded by Glide or from a drawable resource id, and both write
 * to the same ImageView. The binding must be inflated before any property is assigned, since every
 * setter reaches into it.
 */
package com.bravoro.android.ui.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bravoro.android.R
import com.bravoro.android.databinding.ViewThumbnailTitleDescBinding
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.setVisible

class CustomThumbnailTitleDescView : ConstraintLayout {

    var mBinding: ViewThumbnailTitleDescBinding

    /**
     * Kotlin initializers bypass custom setters, so this default of 0 touches no view before the
     * binding exists.
     */
    var thumbnailRes: Int? = 0
        set(value) {
            field = value

            // A value of 0 leaves the current drawable alone; null is passed on to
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

    var desc: String = ""
        set(value) {
            field = value
            mBinding.tvDesc.text = field
        }
    @JvmName("setDescValue") fun setDesc(desc: String) { this.desc = desc }

    var descriptionVisible: Boolean = true
        set(value) {
            field = value
            mBinding.tvDesc.setVisible(descriptionVisible)
        }
    @JvmName("setDescriptionVisibleValue") fun setDescriptionVisible(descriptionVisible: Boolean) { this.descriptionVisible = descriptionVisible }

    var thumbnailString: String? = null
        set(value) {
            field = value
            // Null or empty keeps whatever the view already shows; otherwise the placeholder is
            // displayed until Glide finishes loading.
            if (!field.isNullOrEmpty()) {
                Glide.with(context)
                    .load(field)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.ic_setpoint_logo)
                    .into(mBinding.ivThumbnail)
            }
        }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mBinding = ViewThumbnailTitleDescBinding.inflate(LayoutInflater.from(context), this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomThumbnailTitleDescView)
        thumbnailString = typedArray.getString(R.styleable.CustomThumbnailTitleDescView_setThumbnailUrl)
        // This is read after the URL, so a non-zero resource replaces the Glide placeholder at
        // once, but the URL image may still land on top when its load finishes.
        thumbnailRes = typedArray.getResourceId(R.styleable.CustomThumbnailTitleDescView_thumbnail, 0)

        title = typedArray.getString(R.styleable.CustomThumbnailTitleDescView_title).getSafe()
        desc = typedArray.getString(R.styleable.CustomThumbnailTitleDescView_desc).getSafe()
        descriptionVisible = typedArray.getBoolean(R.styleable.CustomThumbnailTitleDescView_descriptionVisible, true)
        typedArray.recycle()
    }

    fun setTitleTextStyle() {
        // Sets the title to 18 sp, a size that scales with the user's font setting.
        mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F)
    }

    private fun getTypeFace(): Typeface? {
        // Chooses cairo_bold when the root view is laid out right-to-left and gilroy_bold
        // otherwise.
        return if (ViewCompat.getLayoutDirection(mBinding.root) == ViewCompat.LAYOUT_DIRECTION_RTL)
            ResourcesCompat.getFont(context, R.font.cairo_bold)
        else
            ResourcesCompat.getFont(context, R.font.gilroy_bold)
    }
}
