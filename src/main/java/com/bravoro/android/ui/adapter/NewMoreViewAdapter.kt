/*
 * Builds an expandable menu: each MoreParentData row shows a title, an icon picked by parentId
 * and, if it has children, a nested ChildMoreAdapter list behind an arrow. Tapping a parent that
 * has children toggles its isExpanded flag and redraws the whole list. Tapping a parent without
 * children reports it through the parent callback, and child taps pass through to the child
 * callback. The expanded state lives in the data items, not in the views, so every bind rebuilds
 * visibility and arrow icon from it.
 */
package com.bravoro.android.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.MoreParentViewBinding
import com.bravoro.android.model.moreViewModel.MoreChildData
import com.bravoro.android.model.moreViewModel.MoreParentData
import com.bravoro.android.utils.SessionManager
import com.bravoro.android.utils.getSafe

class NewMoreViewAdapter : BaseRecyclerViewAdapter<NewMoreViewAdapter.ViewHolder, MoreParentData>() {
    // The layout is fixed; assigned values are ignored.
    override var layout: (Int) -> Int
        get() = { R.layout.more_parent_view }
        set(value) {}

    /**
     * Both callbacks are read when a click happens, so a listener registered after binding still
     * receives later clicks.
     */
    private var childCallback: ((data: MoreChildData) -> Unit)? = null
    private var parentCallback: ((data: MoreParentData) -> Unit)? = null


    override fun viewHolder(view: View, viewType: Int): ViewHolder {
        val binding = MoreParentViewBinding.inflate(
            LayoutInflater.from(view.context),
            view as ViewGroup,
            false
        )
        return ViewHolder(binding)
    }

    fun onItemChildListener(listener: ((data: MoreChildData) -> Unit)) {
        childCallback = listener
    }

    fun onItemParentListener(listener: ((data: MoreParentData) -> Unit)) {
        parentCallback = listener
    }

    inner class ViewHolder(var binding: MoreParentViewBinding) :
        BaseViewHolder<MoreParentData>(binding.root) {
        @SuppressLint("UseCompatLoadingForDrawables")
        override fun onBind(item: MoreParentData, position: Int) {
            // A fresh child adapter is made on every bind; only rows with children attach it to
            // rvChild.
            val adapter = ChildMoreAdapter()
            // The flag is nullable; null counts the same as false.
            if (item.isHaveChild == true) {
                adapter.setListItems(item.subList as ArrayList<MoreChildData>)
                binding.rvChild.adapter = adapter
                binding.ivArrow.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the arrow's space, so titles line up whether or
                // not a row has children.
                binding.ivArrow.visibility = View.INVISIBLE
            }

            // The click forwarding is set even when this adapter is not attached, where it has no
            // effect.
            adapter.setItemClickListener {
                childCallback?.invoke(it)
            }

            // For example, with isHaveChild true and isExpanded false, a tap shows rvChild, sets
            // isExpanded to true, stores parentId in SessionManager and rebinds every row, which
            // then draws the up arrow.
            binding.rootCont.setOnClickListener {
                if (item.isHaveChild == true) {
                    if (item.isExpanded == true) {
                        binding.rvChild.visibility = View.GONE
                        item.isExpanded = false
                        // Rebinding all rows runs the isExpanded block below again, so arrow icons
                        // and child visibility match the stored flags.
                        notifyDataSetChanged()
                    } else {
                        binding.rvChild.visibility = View.VISIBLE
                        item.isExpanded = true
                        // The menu state is saved only when a row opens; closing a row does not
                        // change it.
                        SessionManager.INSTANCE.setMenuState(item.parentId.getSafe())
                        notifyDataSetChanged()
                    }
                } else {
                    // Rows without children act as plain menu entries and are reported as a whole.
                    parentCallback?.invoke(item)
                }
            }


            // This runs on every bind because views are recycled; a null isExpanded is drawn as
            // collapsed.
            if (item.isExpanded == true) {
                binding.ivArrow.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_up_icon
                    )
                )
                binding.rvChild.visibility = View.VISIBLE
            } else {
                binding.ivArrow.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_down_icon
                    )
                )
                binding.rvChild.visibility = View.GONE
            }


            with(binding) {

                tvTitle.text = item.parentTitle.getSafe()

                // The branches cover ids 0 to 8 only; any other id or null leaves whatever
                // thumbnail the recycled view last showed.
                when (item.parentId) {

                    0 -> {
                        binding.ivThumbnail.setImageDrawable(
                            ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.ic_shop_more_icon
                            )
                        )
                    }

                    1 -> {
                        binding.ivThumbnail.setImageDrawable(
                            ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.ic_edit_profile
                            )
                        )
                    }

                    2 -> {
                        binding.ivThumbnail.setImageDrawable(
                            ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.ic_booking
                            )
                        )
                    }

                    3 -> {
                        binding.ivThumbnail.setImageDrawable(
                            ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.ic_match_more_icon
                            )
                        )
                    }

                    4 -> {
                        binding.ivThumbnail.setImageDrawable(
                            ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.ic_my_package
                            )
                        )
                    }

                    5 -> {
                        binding.ivThumbnail.setImageDrawable(
                            ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.ic_ecommerce_more_icon
                            )
                        )
                    }

                    6 -> {
                        binding.ivThumbnail.setImageDrawable(
                            ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.ic_support_more_icon
                            )
                        )
                    }

                    7 -> {
                        binding.ivThumbnail.setImageDrawable(
                            ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.ic_logout
                            )
                        )
                    }

                    8 -> {
                        binding.ivThumbnail.setImageDrawable(
                            ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.ic_trainer_more
                            )
                        )
                    }


                }
            }


        }

    }
}
