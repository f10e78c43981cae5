/*
 * Binds image rows for reviewing a classified ad. Each row shows the picture from the model's
 * local imageUri and hides the cover tag and the edit icon. Every view type uses item_ad_pictures,
 * inflated into the ViewGroup the base adapter passes.
 */
package com.bravoro.android.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemAdPicturesBinding
import com.bravoro.android.model.ClassifiedsAddImagesModel
import com.bravoro.android.utils.LanguageHelper

class ReviewImagesAdapter :
    BaseRecyclerViewAdapter<ReviewImagesAdapter.ViewHolder, ClassifiedsAddImagesModel>() {

    override var layout: (Int) -> Int
        get() = { R.layout.item_ad_pictures }
        set(value) {}

    override fun viewHolder(view: View, viewType: Int): ViewHolder {
        val itemBinding = ItemAdPicturesBinding.inflate(
            LayoutInflater.from(view.context),
            view as ViewGroup,
            false
        )

        return ViewHolder(itemBinding)
    }

    inner class ViewHolder(var itemBinding: ItemAdPicturesBinding) :
        BaseViewHolder<ClassifiedsAddImagesModel>(itemBinding.root) {
        override fun onBind(item: ClassifiedsAddImagesModel, position: Int) {
            itemBinding.apply {
                LanguageHelper.getLanguageObject(root.context)
                productImage.setImageURI(item.imageUri)
                showCoverTag(false)
                showCloseIcon(false)
            }
        }

        /**
         * Both visibility helpers take a flag, but onBind passes false on each bind, so recycled
         * rows show neither view.
         */
        private fun showCoverTag(show: Boolean) {
            itemBinding.tvCover.isVisible = show
        }

        private fun showCloseIcon(show: Boolean) {
            itemBinding.ivEdit.isVisible = show
        }
    }
}
