/*
 * Shows a date as three text fields: month, day name and day of month, each property setter
 * copying its value into its bound view. The constructor inflates the binding before reading the
 * attributes, so those setters have views to write to.
 */
package com.bravoro.android.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bravoro.android.R
import com.bravoro.android.databinding.ViewDateListBinding
import com.bravoro.android.utils.getSafe

class CustomDateView : LinearLayout {

    val mBinding: ViewDateListBinding
    var month: String = ""
        set(value) {
            field = value
            mBinding.tvMonth.text = value
        }
    var dayName: String = ""
        set(value) {
            field = value
            mBinding.tvDay.text = value
        }
    var dateOfMonth: String = ""
        set(value) {
            field = value
            mBinding.tvDate.text = value
        }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mBinding = ViewDateListBinding.inflate(LayoutInflater.from(context), this, true)

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CustomDateView)
        // Indices 2, 0 and 1 feed month, day of month and day name; the order of these assignments
        // does not matter, since each setter touches only its own view.
        month = typedArray.getString(2).getSafe()
        dateOfMonth = typedArray.getString(0).getSafe()
        dayName = typedArray.getString(1).getSafe()

        typedArray.recycle()
    }
}
