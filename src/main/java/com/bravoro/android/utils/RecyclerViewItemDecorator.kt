package com.bravoro.android.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the spacing (pixels) after every item but the last: to its end side in a HORIZONTAL list
 * (left in right-to-left layouts), below it in a VERTICAL one. view is the list it decorates,
 * whose layout direction decides the end side.
 */
class RecyclerViewItemDecorator(private val spacing: Int, private val orientation: Int) :
    RecyclerView.ItemDecoration() {

    @JvmField
    var view: RecyclerView? = null

    fun setView(view: RecyclerView) {
        this.view = view
    }

    override fun getItemOffsets(outRect: Rect, itemView: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(itemView)
        if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) return
        if (orientation == VERTICAL) {
            outRect.bottom = spacing
        } else if ((view ?: parent).layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.left = spacing
        } else {
            outRect.right = spacing
        }
    }

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }
}
