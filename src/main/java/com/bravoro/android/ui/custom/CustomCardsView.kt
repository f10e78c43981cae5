/*
 * Shows card details: a brand image, a holder name, a card number and an expiry date, each held in
 * a property whose setter writes to its bound view. The init block inflates the binding first,
 * then reads four attributes and assigns them through those setters. The @JvmName functions give
 * Java-style callers a way to set each value that still runs the property setter.
 */
package com.bravoro.android.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravoro.android.R
import com.bravoro.android.databinding.ViewCustomCardsBinding
import com.bravoro.android.utils.getSafe

class CustomCardsView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    var mBinding: ViewCustomCardsBinding
    /**
     * Zero skips the update and keeps whatever image is already shown; any other id, or null,
     * reaches setImageResource, with null passed on as 0.
     */
    var brandImage: Int? = 0
        set(value) {
            field = value
            if (value != 0 || value == null) {
                mBinding.brandImage.setImageResource(value ?: 0)
            }
        }
    // Called as Java-style setters; the JVM name keeps each apart from its property's setter.
    @JvmName("setBrandImageValue") fun setBrandImage(brandImage: Int?) { this.brandImage = brandImage }
    var holderName: String = ""
        set(value) {
            field = value
            mBinding.cardHolderName.text = value
        }
    /**
     * Assigning through the property keeps the bound text view updated, just as a direct property
     * write would.
     */
    @JvmName("setHolderNameValue") fun setHolderName(holderName: String) { this.holderName = holderName }
    var cardNumber: String = ""
        set(value) {
            field = value
            mBinding.cardNumber.text = value
        }
    @JvmName("setCardNumberValue") fun setCardNumber(cardNumber: String) { this.cardNumber = cardNumber }
    var expiryDate: String = ""
        set(value) {
            field = value
            mBinding.expiryDate.text = value
        }
    @JvmName("setExpiryDateValue") fun setExpiryDate(expiryDate: String) { this.expiryDate = expiryDate }

    init {
        mBinding = ViewCustomCardsBinding.inflate(LayoutInflater.from(context), this, true)
        attrs.let {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.CustomThumbnailTitleDescView)
            // getResourceId returns 0 when the attribute is absent, and the brandImage setter then
            // skips the image update.
            brandImage = typedArray.getResourceId(0, 0)
            holderName = typedArray.getString(3).getSafe()
            cardNumber = typedArray.getString(1).getSafe()
            expiryDate = typedArray.getString(2).getSafe()
            typedArray.recycle()
        }
    }
}
