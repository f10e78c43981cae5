package com.bravoro.android.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves space (pixels) below the item at the last index, set by setTotalItems, so the end of
 * the list can scroll clear of what floats over it.
 */
class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    private var lastIndex = -1

    fun setTotalItems(lastIndex: Int) {
        this.lastIndex = lastIndex
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = if (parent.getChildAdapterPosition(view) == lastIndex) space else 0
    }
}
