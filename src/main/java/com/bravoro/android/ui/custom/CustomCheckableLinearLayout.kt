package com.bravoro.android.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout

/**
 * A LinearLayout that can be checked. Its checked state is part of its drawable state, so a
 * selector background shows it, and it is passed on to every checkable view inside it (the
 * CheckedTextView labels), so their colours follow.
 */
class CustomCheckableLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), Checkable {

    private var checked = false

    override fun isChecked() = checked

    override fun setChecked(checked: Boolean) {
        if (this.checked == checked) return
        this.checked = checked
        setCheckedInside(this, checked)
        refreshDrawableState()
    }

    override fun toggle() {
        isChecked = !checked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val state = super.onCreateDrawableState(extraSpace + 1)
        if (checked) View.mergeDrawableStates(state, intArrayOf(android.R.attr.state_checked))
        return state
    }

    private fun setCheckedInside(group: ViewGroup, checked: Boolean) {
        for (i in 0 until group.childCount) {
            when (val child = group.getChildAt(i)) {
                is Checkable -> child.isChecked = checked
                is ViewGroup -> setCheckedInside(child, checked)
            }
        }
    }
}
