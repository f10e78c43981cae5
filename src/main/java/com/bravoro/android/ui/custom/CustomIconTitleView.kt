/*
 * Builds a ConstraintLayout that holds an icon and a title, inflated from its own binding and
 * filled from the CustomThumbnailTitleDescView XML attributes at construction. Each property
 * setter writes straight to its view, and init goes through those setters, so XML and code
 * assignments behave alike. After construction, callers can restyle the view: background and title
 * colours by resource id, a bold 17sp title, or a white, single-line, dark-blue home style. The
 * bold font follows the language saved in TinyDB.
 */
package com.bravoro.android.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.bravoro.android.R
import com.bravoro.android.databinding.ViewIconTitleDescBinding
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.getSafe
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB

@SuppressLint("Recycle")
class CustomIconTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * The binding is inflated and attached before init runs, so the setters called from init find
     * their views ready.
     */
    var mBinding: ViewIconTitleDescBinding =
        ViewIconTitleDescBinding.inflate(LayoutInflater.from(context), this, true)


    var thumbnailString: String? = null
        set(value) {
            field = value
            // A null or empty URL skips loading and keeps whatever image is already shown.
            if (!value.isNullOrEmpty())
                Glide.with(context).load(value).into(mBinding.ivThumbnail)
        }
    // Called as Java-style setters; the JVM name keeps each apart from its property's setter.
    @JvmName("setThumbnailStringValue") fun setThumbnailString(imageUrl: String?) { this.thumbnailString = imageUrl }

    var thumbnailRes: Int? = 0
        set(value) {
            field = value
            // Zero, which getResourceId returns for a missing attribute, leaves the image alone. A
            // null passes this check and is handed on as zero.
            if (value != 0)
                mBinding.ivThumbnail.setImageResource(value ?: 0)
        }
    @JvmName("setThumbnailResValue") fun setThumbnailRes(thumbnailRes: Int?) { this.thumbnailRes = thumbnailRes }


    var title: String = ""
        set(value) {
            field = value
            mBinding.tvTitle.text = value
        }
    @JvmName("setTitleValue") fun setTitle(title: String) { this.title = title }


    init {
        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.CustomThumbnailTitleDescView)
        thumbnailString = styledAttributes.getString(R.styleable.CustomThumbnailTitleDescView_thumbnailString)
        thumbnailRes = styledAttributes.getResourceId(R.styleable.CustomThumbnailTitleDescView_thumbnailRes, 0)
        // The attribute is nullable, and getSafe() must yield a non-null String here because title
        // cannot hold null.
        title = styledAttributes.getString(R.styleable.CustomThumbnailTitleDescView_title).getSafe()
        styledAttributes.recycle()
    }

    /**
     * This takes a colour resource id, not a colour value, and ContextCompat throws if the id is
     * not a colour resource.
     */
    fun setBackgroundColorId(colorId: Int) {
        mBinding.clTitleDesc.setBackgroundColor(ContextCompat.getColor(context, colorId))
    }

    fun setTextColorId(colorId: Int) {
        mBinding.tvTitle.setTextColor(ContextCompat.getColor(context, colorId))
    }

    /**
     * Applies a 17sp title in the bold font for the saved language. Colour and background stay as
     * they were.
     */
    fun setTitleTextStyle() {
        mBinding.tvTitle.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            typeface = getBoldTypeFace()
        }
    }

    private fun getBoldTypeFace(): Typeface? {
        // Reads the saved language, defaulting to English. Only an exact match with the Arabic
        // constant selects Cairo, and any other value gets Gilroy.
        val savedLanguage = TinyDB.getInstance().getString(Enums.TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG)
        return if (savedLanguage == Constants.ARAB_LANG)
            ResourcesCompat.getFont(context, R.font.cairo_bold)
        else
            ResourcesCompat.getFont(context, R.font.gilroy_bold)
    }

    private fun getMediumTypeFace(): Typeface? {
        // Unlike the bold font, the medium font follows the root view's layout direction instead
        // of the saved language, so an RTL layout gets Cairo.
        return if (ViewCompat.getLayoutDirection(mBinding.root) == ViewCompat.LAYOUT_DIRECTION_RTL)
            ResourcesCompat.getFont(context, R.font.cairo_medium)
        else
            ResourcesCompat.getFont(context, R.font.gilroy_medium)
    }

    /**
     * Sets a white background and a 16sp dark-blue title cut to one line with a trailing ellipsis.
     * The typeface is left untouched.
     */
    fun setHomeTextStyle() {
        mBinding.clTitleDesc.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        mBinding.tvTitle.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTextColor(ContextCompat.getColor(context, R.color.dark_blue))
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
        }

    }

}
