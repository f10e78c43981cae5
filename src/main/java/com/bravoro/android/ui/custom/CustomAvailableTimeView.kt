/*
 * Inflates a time-slot row and mirrors three XML attributes into it: a time text, a period label
 * and an enabled flag. Each property setter writes straight to the bound views, so assigning a
 * property after construction updates the display. The init block reads the attributes once and
 * assigns them through those same setters, which is why the binding is inflated first.
 */
package com.bravoro.android.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bravoro.android.R
import com.bravoro.android.databinding.ViewTimeListBinding
import com.bravoro.android.utils.getSafe
import android.widget.LinearLayout

class CustomAvailableTimeView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    var mBinding: ViewTimeListBinding
    var timeText: String = ""
        set(value) {
            field = value
            mBinding.tvTime.text = value
        }
    var timePeriod: String = ""
        set(value) {
            field = value
            mBinding.tvPeriods.text = value
        }

    /**
     * The container and both text views are set together, so all three always share one enabled
     * state.
     */
    var isViewEnabled: Boolean = true
        set(value) {
            field = value
            mBinding.container.isEnabled = value
            mBinding.tvTime.isEnabled = value
            mBinding.tvPeriods.isEnabled = value
        }

    init {
        mBinding = ViewTimeListBinding.inflate(LayoutInflater.from(context), this, true)
        attrs.let {
            // The raw indices follow each attribute's position in the generated styleable array,
            // so adding or reordering attributes there can shift what each index reads.
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.CustomAvailableTimeView)
            timeText = typedArray.getString(2).getSafe()
            timePeriod =
                typedArray.getString(1).getSafe()
            isViewEnabled =
                typedArray.getBoolean(0, true)
            typedArray.recycle()
        }
        invalidate()
    }
}
