package com.bravoro.android.base

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Base for lists of items of type T. Subclasses create their rows in viewHolder, which gets the
 * RecyclerView itself as the view to inflate into, and bind each item in the holder's onBind.
 * Tapping a row calls itemClickListener with the item and itemClickListenerWithIndex with the item
 * and its position, unless onBind sets the row's own click listener.
 */
abstract class BaseRecyclerViewAdapter<VH : BaseViewHolder<T>?, T> : RecyclerView.Adapter<VH>() {

    /** Assigning a list shows it and redraws every row. */
    var listItems: ArrayList<T> = ArrayList()
        @JvmName("listItems") get
        @SuppressLint("NotifyDataSetChanged")
        @JvmName("listItems") set(value) {
            field = value
            notifyDataSetChanged()
        }

    var itemClickListener: ((T) -> Unit)? = null
        @JvmName("itemClickListener") get
        @JvmName("itemClickListener") set

    var itemClickListenerWithIndex: ((T, Int) -> Unit)? = null
        @JvmName("itemClickListenerWithIndex") get
        @JvmName("itemClickListenerWithIndex") set

    /** The row layout for a view type. */
    abstract var layout: (Int) -> Int

    abstract fun viewHolder(view: View, viewType: Int): VH

    fun getListItems(): ArrayList<T> = listItems

    /** Shows the list (nothing for null) and redraws every row. */
    fun setListItems(list: List<T>?) {
        listItems = list as? ArrayList<T> ?: ArrayList(list.orEmpty())
    }

    fun setItemClickListener(listener: (T) -> Unit) {
        itemClickListener = listener
    }

    fun setItemClickListenerWithIndex(listener: (T, Int) -> Unit) {
        itemClickListenerWithIndex = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH & Any = viewHolder(parent, viewType)!!

    override fun onBindViewHolder(holder: VH & Any, position: Int) {
        val item = listItems[position]
        holder.itemView.setOnClickListener {
            itemClickListener?.invoke(item)
            itemClickListenerWithIndex?.invoke(item, position)
        }
        holder.onBind(item, position)
    }

    override fun getItemCount(): Int = listItems.size
}
