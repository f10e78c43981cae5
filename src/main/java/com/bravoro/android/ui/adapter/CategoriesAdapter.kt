/*
 * Shows categories as checkable tiles with a title and an image, and allows one selection at a
 * time, held in each Category's isSelected flag. A tap on a tile, or a call to
 * setSelectedCategory, clears the old flag, sets the new one and calls notifyItemChanged for both
 * rows. Rebinding then refreshes each row's checked state and icon tint. getSelectedCategory reads
 * the selection back from the same flags.
 */
package com.bravoro.android.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.core.content.ContextCompat
import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemCategoriesBinding
import com.bravoro.android.ui.custom.CustomCheckableLinearLayout
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.setImage
import com.bravoro.network_module.models.response.classifiedsMetadata.Category

class CategoriesAdapter : BaseRecyclerViewAdapter<CategoriesAdapter.ViewHolder, Category>() {
    var callback: ((position: Int) -> Unit)? = null

    private var cloudinaryBaseUrl = ""

    // The item layout is fixed; assigned values are ignored.
    override var layout: (Int) -> Int
        get() = { R.layout.item_categories }
        set(value) {}

    override fun viewHolder(view: View, viewType: Int): ViewHolder {
        // The view argument is cast to ViewGroup and serves only as the inflation parent with
        // attachToRoot false.
        return ViewHolder(ItemCategoriesBinding.inflate(LayoutInflater.from(view.context), view as ViewGroup, false))
    }

    fun setCloudinaryBaseUrl(url: String) {
        cloudinaryBaseUrl = url
    }

    inner class ViewHolder(var binding: ItemCategoriesBinding) : BaseViewHolder<Category>(binding.root) {

        override fun onBind(item: Category, position: Int) {
            val languageObject = LanguageHelper.getLanguageObject(binding.root.context)


             // The checked state is copied from isSelected on each bind, so every selection change
             // has to go through notifyItemChanged to refresh the tile.
             binding.containerDuration.findViewById<CheckedTextView>(R.id.tvTitle).text =
                 getSafe(item.title)
             binding.containerDuration.findViewById<CustomCheckableLinearLayout>(R.id.container)
                 .isChecked = item.isSelected


            binding.containerDuration.mBinding.ivCategory.setImage(getSafe(item.image),R.drawable.svg_placeholder_image)


            // Selected tiles tint the icon white and others dark blue. Both branches run so that a
            // recycled holder never keeps the old tint.
            if (item.isSelected)
            {
                binding.containerDuration.mBinding.ivCategory.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.white))
            }else
            {
                binding.containerDuration.mBinding.ivCategory.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.dark_blue))
            }

            // itemClickListener runs before the flags change, so it still sees the previous
            // selection in listItems. layoutPosition is read at click time rather than taken from
            // the bind. Tapping the tile that is already selected clears and then re-sets the same
            // index.
            binding.containerDuration.mBinding.ivCategory.setOnClickListener {

                itemClickListener?.invoke(item)
                val previousSelectedIndex = listItems.indexOf(listItems.firstOrNull { it.isSelected })
                if (previousSelectedIndex != -1) {
                    listItems[previousSelectedIndex].isSelected = false
                    notifyItemChanged(previousSelectedIndex)
                }

                listItems[layoutPosition].isSelected = true
                notifyItemChanged(layoutPosition)
            }
            // Uses the same selection logic as the icon, so a tap anywhere on the tile selects it.
            binding.containerDuration.mBinding.categoriesContainer.setOnClickListener {

                itemClickListener?.invoke(item)
                val previousSelectedIndex = listItems.indexOf(listItems.firstOrNull { it.isSelected })
                if (previousSelectedIndex != -1) {
                    listItems[previousSelectedIndex].isSelected = false
                    notifyItemChanged(previousSelectedIndex)
                }

                listItems[layoutPosition].isSelected = true
                notifyItemChanged(layoutPosition)
            }


        }

    }

    /**
     * Out-of-range indices are ignored. Otherwise every selected entry, not just the first, is
     * cleared and rebound before the target is marked. For example, calling this with 2 while 0 is
     * selected rebinds row 0 and then row 2.
     */
    fun setSelectedCategory(position: Int) {
        if (position >= 0 && position < listItems.size) {
            for (index in listItems.indices) {
                if (listItems[index].isSelected) {
                    listItems[index].isSelected = false
                    notifyItemChanged(index)
                }
            }
            listItems[position].isSelected = true
            notifyItemChanged(position)
        }
    }

    /**
     * Returns the first item with isSelected set, or null when nothing is selected or the list is
     * empty.
     */
    fun getSelectedCategory(): Category? {
        for (category in listItems) {
            if (category.isSelected) {
                return category
            }
        }
        return null
    }

}
