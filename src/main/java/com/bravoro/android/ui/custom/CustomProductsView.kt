/*
 * Builds a ConstraintLayout card for a product: a cover image, a title, last-update text, a price,
 * and brand and condition rows that each pair a label with a value. Each property setter copies
 * its value into one view of the inflated ViewProductsBinding, and init reads the
 * CustomProductsView attributes through those same setters. The cover comes either from a link,
 * shown with setProductImage and a placeholder, or from a drawable resource. In init the link is
 * applied first and the resource second, so a non-zero coverImage attribute is set after the link
 * has been handed over.
 */
package com.bravoro.android.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravoro.android.R
import com.bravoro.android.databinding.ViewProductsBinding
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.setProductImage

@SuppressLint("Recycle")
class CustomProductsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * The binding is inflated and attached before init runs, so every setter called from init can
     * reach its views.
     */
    var mBinding: ViewProductsBinding = ViewProductsBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * The empty default is stored directly, without running the setter, so no image is requested
     * until init assigns the attribute value.
     */
    var coverLink: String? = ""
        set(value) {
            field = value
            // A null link is passed on as an empty string, so setProductImage always receives a
            // non-null value along with the placeholder drawable.
            mBinding.ivCover.setProductImage(value ?: "", R.drawable.svg_placeholder_image)
        }
    // Called as Java-style setters; the JVM name keeps each apart from its property's setter.
    @JvmName("setCoverLinkValue") fun setCoverLink(coverLink: String?) { this.coverLink = coverLink }

    var coverImage: Int? = 0
        set(value) {
            field = value
            // Zero means no resource, which matches getResourceId's default for a missing
            // attribute, so the cover set from the link stays in place.
            if (value != 0)
                mBinding.ivCover.setImageResource(value ?: 0)
        }


    var title: String = ""
        set(value) {
            field = value
            // The text setters below all follow this pattern: store the value, then copy it into
            // one TextView of the binding.
            mBinding.tvTitle.text = value
        }
    @JvmName("setTitleValue") fun setTitle(title: String) { this.title = title }

    var lastUpdate: String = ""
        set(value) {
            field = value
            mBinding.tvLastUpdate.text = value
        }
    @JvmName("setLastUpdateValue") fun setLastUpdate(lastUpdate: String) { this.lastUpdate = lastUpdate }

    var price: String = ""
        set(value) {
            field = value
            mBinding.tvPrice.text = value
        }
    @JvmName("setPriceValue") fun setPrice(price: String) { this.price = price }

    var brandTitle: String = ""
        set(value) {
            field = value
            mBinding.tvTitleBrand.text = value
        }
    @JvmName("setBrandTitleValue") fun setBrandTitle(brandTitle: String) { this.brandTitle = brandTitle }

    var brandName: String = ""
        set(value) {
            field = value
            mBinding.tvBrand.text = value
        }
    @JvmName("setBrandNameValue") fun setBrandName(brandName: String) { this.brandName = brandName }

    var conditionTitle: String = ""
        set(value) {
            field = value
            mBinding.tvTitleCondition.text = value
        }
    @JvmName("setConditionTitleValue") fun setConditionTitle(conditionTitle: String) { this.conditionTitle = conditionTitle }

    var condition: String = ""
        set(value) {
            field = value
            mBinding.tvCondition.text = value
        }
    @JvmName("setConditionValue") fun setCondition(condition: String) { this.condition = condition }


    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CustomProductsView)
        // Because getSafe() makes a missing link non-null, the setter and setProductImage run on
        // every construction, even when no link attribute is given.
        coverLink = styledAttributes.getString(R.styleable.CustomProductsView_coverLink).getSafe()
        coverImage = styledAttributes.getResourceId(R.styleable.CustomProductsView_coverImage, 0)
        // In the styleable, the title and price attributes are named productTitle and
        // productPrice, not title and price.
        title = styledAttributes.getString(R.styleable.CustomProductsView_productTitle).getSafe()
        lastUpdate = styledAttributes.getString(R.styleable.CustomProductsView_lastUpdate).getSafe()
        price = styledAttributes.getString(R.styleable.CustomProductsView_productPrice).getSafe()
        brandTitle = styledAttributes.getString(R.styleable.CustomProductsView_brandTitle).getSafe()
        brandName = styledAttributes.getString(R.styleable.CustomProductsView_brandName).getSafe()
        conditionTitle = styledAttributes.getString(R.styleable.CustomProductsView_conditionTitle).getSafe()
        condition = styledAttributes.getString(R.styleable.CustomProductsView_condition).getSafe()
        // The TypedArray is recycled after all nine attributes are read and must not be used
        // afterwards.
        styledAttributes.recycle()

    }


}
