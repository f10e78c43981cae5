/*
 * Generic RecyclerView holder whose subclasses bind one item of type R with its position.
 */
package com.bravoro.android.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<R>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun onBind(item: R, position: Int)
}
