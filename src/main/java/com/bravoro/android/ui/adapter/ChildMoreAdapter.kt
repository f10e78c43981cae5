/*
 * Renders the child rows of a sectioned menu, each showing a title and an icon chosen by the pair
 * of parentId and childId. Every bind also applies setDownScaleAnimation to the row root. Icons
 * are mapped only for parentId 1, 5 and 6, each with its own set of child indexes. Any other
 * parent or child leaves ivThumbnail untouched, so a recycled row keeps the drawable it showed
 * before, or the layout default.
 */
package com.bravoro.android.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.MoreChildViewBinding
import com.bravoro.android.model.moreViewModel.MoreChildData
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.setDownScaleAnimation

class ChildMoreAdapter : BaseRecyclerViewAdapter<ChildMoreAdapter.ViewHolder, MoreChildData>() {

    inner class ViewHolder(var binding: MoreChildViewBinding) : BaseViewHolder<MoreChildData>(binding.root) {
        override fun onBind(item: MoreChildData, position: Int) {

            binding.apply {
                // This runs on every bind, including when a recycled row is rebound.
                setDownScaleAnimation(root)
                tvTitle.text = getSafe(item.childTitle)
                // icon depends on the parent section and the child's position in it
                when(item.parentId) {
                    // For example, parentId 1 with childId 2 loads ic_more_notification_icon,
                    // while childId 3 under this parent matches no branch and sets no image.
                    1 -> {
                        when(item.childId) {
                            0 -> {
                                // Drawables are resolved from the row's own context through
                                // ContextCompat, which handles the platform differences in loading
                                // resources.
                                ivThumbnail.setImageDrawable(ContextCompat.getDrawable(binding.root.context,R.drawable.ic_profile_more_icon))
                            }
                            1 -> {
                                ivThumbnail.setImageDrawable(ContextCompat.getDrawable(binding.root.context,R.drawable.svg_payment_card))

                            }
                            2 -> {
                                ivThumbnail.setImageDrawable(ContextCompat.getDrawable(binding.root.context,R.drawable.ic_more_notification_icon))

                            }
                        }
                    }
                    // This section maps children 0 to 2; for example, childId 1 gives
                    // svg_my_orders.
                    5 -> {
                        when(item.childId) {
                            0 -> {
                                ivThumbnail.setImageDrawable(ContextCompat.getDrawable(binding.root.context,R.drawable.ic_shop_more_icon))

                            }
                            1 -> {
                                ivThumbnail.setImageDrawable(ContextCompat.getDrawable(binding.root.context,R.drawable.svg_my_orders))

                            }
                            2 -> {
                                ivThumbnail.setImageDrawable(ContextCompat.getDrawable(binding.root.context,R.drawable.svg_my_ads))

                            }
                        }
                    }
                    // This is the only section with a fourth mapped child: childId 3 gives
                    // ic_terms, and childId 4 or higher sets nothing.
                    6 -> {
                        when(item.childId) {
                            0 -> {
                                ivThumbnail.setImageDrawable(ContextCompat.getDrawable(binding.root.context,R.drawable.ic_chat_live_more))

                            }
                            1 -> {
                                ivThumbnail.setImageDrawable(ContextCompat.getDrawable(binding.root.context,R.drawable.svg_faq))

                            }
                            2 -> {
                                ivThumbnail.setImageDrawable(ContextCompat.getDrawable(binding.root.context,R.drawable.svg_protected))

                            }
                            3 -> {
                                ivThumbnail.setImageDrawable(ContextCompat.getDrawable(binding.root.context,R.drawable.ic_terms))

                            }
                        }
                    }
                }


            }
        }
    }

    override fun viewHolder(view: View, viewType: Int) = ViewHolder(
        MoreChildViewBinding.inflate(
            LayoutInflater.from(view.context), view as ViewGroup, false
        )
    )

    override var layout: (viewType: Int) -> Int
        get() = { R.layout.more_child_view }
        set(value) {}
}
