/*
 * Shows a two-level menu in one RecyclerView by keeping parent rows and their expanded child rows
 * side by side in one flat list. getItemViewType hands each row's type to onCreateViewHolder,
 * which inflates a parent layout for type 1 and a child layout otherwise, and onBindViewHolder
 * then fills the title, arrow and icon. Tapping a parent that has children calls
 * expandOrCollapseParentItem, which inserts or removes wrapper rows right after it and refreshes
 * the whole list. Tapping any other row goes to the callback registered through
 * onItemParentListener or onItemChildListener. The list passed in is changed in place.
 */
package com.bravoro.android.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bravoro.android.R
import com.bravoro.android.databinding.MoreChildViewBinding
import com.bravoro.android.databinding.MoreParentViewBinding
import com.bravoro.android.model.moreViewModel.MoreChildData
import com.bravoro.android.model.moreViewModel.MoreParentData
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.setDownScaleAnimation

/**
 * list holds both the parent rows and the child rows inserted on expand, and its indexes are
 * adapter positions, so changing it from outside without notifying the adapter puts rows and
 * positions out of step.
 */
class MoreViewAdapter(
    val list: MutableList<MoreParentData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var isExpanded: Boolean? = false
    /**
     * Both callbacks stay null until the listener setters run, and the safe calls ignore taps made
     * before then.
     */
    private var parentCallback: ((MoreParentData) -> Unit)? = null
    private var childCallback: ((MoreChildData) -> Unit)? = null


    inner class ParentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var bindingParent = MoreParentViewBinding.bind(itemView)
    }

    inner class ChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var bindingChild = MoreChildViewBinding.bind(itemView)
    }

    /**
     * viewType is the row's type from getItemViewType: 1 gives a parent row, and every other
     * value, such as 2 for inserted children, gives a child row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            ParentViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.more_parent_view, parent, false)
            )
        } else {
            ChildViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.more_child_view, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val single = list[position]
        // The cast below holds because onCreateViewHolder chose the holder class with the same
        // type test.
        if (single.type == 1) {
            (holder as ParentViewHolder).bindingParent.tvTitle.text = single.parentTitle.getSafe()
            // Only an explicit false hides the arrow, while null or true shows it; INVISIBLE keeps
            // the arrow's space in the layout.
            if (single.isHaveChild == false) {
                holder.bindingParent.ivArrow.visibility = View.INVISIBLE
            } else {
                holder.bindingParent.ivArrow.visibility = View.VISIBLE
            }
            // The arrow points up while the row is expanded, and null counts as collapsed.
            if (single.isExpanded == true){
                holder.bindingParent.ivArrow.setImageDrawable(
                    ContextCompat.getDrawable(holder.bindingParent.root.context, R.drawable.ic_up_icon)
                )
            } else {
                holder.bindingParent.ivArrow.setImageDrawable(
                    ContextCompat.getDrawable(holder.bindingParent.root.context, R.drawable.ic_down_icon)
                )
            }
            // The icon is picked by parentId, and ids outside 0–7 set no drawable, so the view
            // keeps whatever image it already held.
            when (single.parentId) {
                0 -> {
                    holder.bindingParent.ivThumbnail.setImageDrawable(
                        ContextCompat.getDrawable(holder.bindingParent.root.context, R.drawable.ic_shop_more_icon)
                    )
                }
                1 -> {
                    holder.bindingParent.ivThumbnail.setImageDrawable(
                        ContextCompat.getDrawable(holder.bindingParent.root.context, R.drawable.ic_edit_profile)
                    )
                }
                2 -> {
                    holder.bindingParent.ivThumbnail.setImageDrawable(
                        ContextCompat.getDrawable(holder.bindingParent.root.context, R.drawable.ic_booking)
                    )
                }
                3 -> {
                    holder.bindingParent.ivThumbnail.setImageDrawable(
                        ContextCompat.getDrawable(holder.bindingParent.root.context, R.drawable.ic_match_more_icon)
                    )
                }
                4 -> {
                    holder.bindingParent.ivThumbnail.setImageDrawable(
                        ContextCompat.getDrawable(holder.bindingParent.root.context, R.drawable.ic_my_package)
                    )
                }
                5 -> {
                    holder.bindingParent.ivThumbnail.setImageDrawable(
                        ContextCompat.getDrawable(holder.bindingParent.root.context, R.drawable.ic_ecommerce_more_icon)
                    )
                }
                6 -> {
                    holder.bindingParent.ivThumbnail.setImageDrawable(
                        ContextCompat.getDrawable(holder.bindingParent.root.context, R.drawable.ic_support_more_icon)
                    )
                }
                7 -> {
                    holder.bindingParent.ivThumbnail.setImageDrawable(
                        ContextCompat.getDrawable(holder.bindingParent.root.context, R.drawable.ic_logout)
                    )
                }
            }
            // position is captured at bind time and stays correct because each expand or collapse
            // calls notifyDataSetChanged, which rebinds every row with its new position.
            holder.bindingParent.contParent.setOnClickListener {
                if (single.isHaveChild == true){
                    expandOrCollapseParentItem(single, position)
                } else {
                    parentCallback?.invoke(single)
                }
            }
        } else {
            // A child row holds exactly one child item in its sub list
            val childData = single.subList?.first()
            (holder as ChildViewHolder).bindingChild.tvTitle.text = childData?.childTitle.getSafe()
            setDownScaleAnimation(holder.bindingChild.root)

            // Child icons exist only under parentId 1, 5 and 6; for example, parentId 5 with
            // childId 1 shows svg_my_orders, and other combinations set no drawable.
            when (childData?.parentId) {
                1 -> {
                    when(childData.childId) {
                        0 -> {
                            holder.bindingChild.ivThumbnail.setImageDrawable(
                                ContextCompat.getDrawable(holder.bindingChild.root.context, R.drawable.ic_profile_more_icon)
                            )
                        }
                        1 -> {
                            holder.bindingChild.ivThumbnail.setImageDrawable(
                                ContextCompat.getDrawable(holder.bindingChild.root.context, R.drawable.svg_payment_card)
                            )
                        }
                        2 -> {
                            holder.bindingChild.ivThumbnail.setImageDrawable(
                                ContextCompat.getDrawable(holder.bindingChild.root.context, R.drawable.ic_more_notification_icon)
                            )
                        }
                    }
                }
                5 -> {
                    when(childData.childId) {
                        0 -> {
                            holder.bindingChild.ivThumbnail.setImageDrawable(
                                ContextCompat.getDrawable(holder.bindingChild.root.context, R.drawable.ic_shop_more_icon)
                            )
                        }
                        1 -> {
                            holder.bindingChild.ivThumbnail.setImageDrawable(
                                ContextCompat.getDrawable(holder.bindingChild.root.context, R.drawable.svg_my_orders)
                            )
                        }
                        2 -> {
                            holder.bindingChild.ivThumbnail.setImageDrawable(
                                ContextCompat.getDrawable(holder.bindingChild.root.context, R.drawable.svg_my_ads)
                            )
                        }
                    }
                }
                6 -> {
                    when(childData.childId) {
                        0 -> {
                            holder.bindingChild.ivThumbnail.setImageDrawable(
                                ContextCompat.getDrawable(holder.bindingChild.root.context, R.drawable.ic_chat_live_more)
                            )
                        }
                        1 -> {
                            holder.bindingChild.ivThumbnail.setImageDrawable(
                                ContextCompat.getDrawable(holder.bindingChild.root.context, R.drawable.svg_faq)
                            )
                        }
                        2 -> {
                            holder.bindingChild.ivThumbnail.setImageDrawable(
                                ContextCompat.getDrawable(holder.bindingChild.root.context, R.drawable.svg_protected)
                            )
                        }
                        3 -> {
                            holder.bindingChild.ivThumbnail.setImageDrawable(
                                ContextCompat.getDrawable(holder.bindingChild.root.context, R.drawable.ic_terms)
                            )
                        }
                    }
                }
            }
            // When a child row has no sub list, childData is null and the tap does nothing.
            holder.bindingChild.contChild.setOnClickListener {
                childData?.let {
                    childCallback?.invoke(it)
                }
            }
        }

    }

    override fun getItemCount() = list.size

    /**
     * Returns the stored type unchanged, so onCreateViewHolder sees 1 for parents and 2 for the
     * rows made by expandParentRow.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].type
    }

    /**
     * Marks the parent expanded and inserts one type-2 row per child directly after it, in
     * sub-list order; for example, a parent at 3 with three children adds rows at 4, 5 and 6 and
     * pushes later rows down by three.
     */
    private fun expandParentRow(position: Int) {
        val currentFaq = list[position]
        val childList = currentFaq.subList
        currentFaq.isExpanded = true
        var nextPosition = position
        // Only parent rows expand, and for any other row the flag is still set but nothing is
        // inserted or refreshed.
        if (currentFaq.type == 1) {
            if (childList != null) {
                // Each child becomes its own row of type 2, inserted right after the parent
                for (child in childList) {
                    val item = MoreParentData()
                    item.type = 2
                    item.subList = mutableListOf(child)
                    // The pre-increment moves the insertion point past each row just added, which
                    // keeps the children in order.
                    list.add(++nextPosition, item)
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Removes as many rows after the parent as its sub list has entries, relying on the children
     * sitting directly after it, where expandParentRow put them; for example, a parent at 3 with
     * three children removes index 4 three times, dropping the old rows 4–6.
     */
    private fun collapseParentRow(position: Int) {
        val currentFaq = list[position].subList
        list[position].isExpanded = false
        if (list[position].type == 1) {
            if (currentFaq != null) {
                for (child in currentFaq) {
                    // The index is always position + 1 because each removal shifts the next child
                    // into that slot.
                    list.removeAt(position + 1)
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Chooses by the item's isExpanded flag, where null counts as collapsed, so the first tap
     * expands.
     */
    private fun expandOrCollapseParentItem(item: MoreParentData, position: Int) {
        if (item.isExpanded == true) {
            collapseParentRow(position)
        } else {
            expandParentRow(position)
        }
    }


    /**
     * The id equals the adapter position, so a row's id changes whenever rows are inserted or
     * removed above it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each click reads the callback field at tap time, so replacing a listener takes effect for
     * every later tap.
     */
    fun onItemParentListener(listener: (MoreParentData) -> Unit) {
        parentCallback = listener
    }

    fun onItemChildListener(listener: (MoreChildData) -> Unit) {
        childCallback = listener
    }
}
