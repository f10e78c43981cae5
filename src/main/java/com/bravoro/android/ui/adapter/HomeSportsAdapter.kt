/*
 * Shows sports as a single-choice row. The checked entry is tinted dark blue and the rest in a
 * second color. Each image is loaded once its view has been measured, from a URL built from the
 * base URL, the view's size in dp and the item's image path. A click moves the selection, rebinds
 * the previously checked row and passes the item to itemClickListener. setCloudinaryBaseUrl needs
 * to run before rows are drawn, because the URL is read during pre-draw.
 */
package com.bravoro.android.ui.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ViewSportsBinding
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.ImageUtils
import com.bravoro.network_module.models.response.metaDataResponse.Sports

class HomeSportsAdapter : BaseRecyclerViewAdapter<HomeSportsAdapter.ViewHolder, Sports>() {

    /**
     * -1 is the starting value and matches no adapter position, so no row starts checked.
     */
    var checkedPosition: Int = -1
    private var cloudinaryBaseUrl: String = ""
    /**
     * These two fields are shared by all holders and overwritten on every pre-draw; they are read
     * only within the same callback.
     */
    private var widthValue: String = ""
    private var heightValue: String = ""

    // The layout is fixed; assigned values are ignored
    override var layout: (Int) -> Int
        get() = { R.layout.view_sports }
        set(value) {}

    override fun viewHolder(view: View, viewType: Int) = ViewHolder(
            ViewSportsBinding.inflate(
                    LayoutInflater.from(view.context), view as ViewGroup, false
            )
    )

    fun setCloudinaryBaseUrl(url: String) {
        cloudinaryBaseUrl = url
    }

    /**
     * The URL is the base, then the dimension segment, then "/", then the image path.
     */
    private fun getImageUrl(imageLink: String, height: String, width: String): String {
        return cloudinaryBaseUrl +
                ImageUtils.getDimensions(height, width) + "/" + imageLink
    }

    inner class ViewHolder(var binding: ViewSportsBinding) :
            BaseViewHolder<Sports>(binding.root) {
        override fun onBind(item: Sports, position: Int) {
            with(binding) {
                // Compares against absoluteAdapterPosition, the same value the click handler
                // stores.
                if (checkedPosition == absoluteAdapterPosition) {
                    container.isChecked = true
                    ivSports.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.dark_blue), PorterDuff.Mode.MULTIPLY)
                } else {
                    container.isChecked = false
                    ivSports.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.charmed_chalice), PorterDuff.Mode.MULTIPLY)
                }
                tvSports.text = item.value.getSafe()

                val viewTreeOb: ViewTreeObserver =
                        binding.ivSports.viewTreeObserver
                // The image view's size is known only after layout, so the URL is built just
                // before the first draw. The listener removes itself, so it runs once per bind.
                viewTreeOb.addOnPreDrawListener(
                        object : ViewTreeObserver.OnPreDrawListener {
                            override fun onPreDraw(): Boolean {
                                binding.ivSports.viewTreeObserver.removeOnPreDrawListener(this)
                                val height: Float = binding.ivSports.measuredHeight.toFloat()
                                val width: Float = binding.ivSports.measuredWidth.toFloat()
                                widthValue = (width.getDpFromPx(binding.root.context)).toString()
                                heightValue = (height.getDpFromPx(binding.root.context)).toString()
                                val imgUrl = getImageUrl(item.image.getSafe(), heightValue, widthValue)
                                Glide.with(binding.root).load(imgUrl)
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                        .into(binding.ivSports)
                                // Returning true lets the pending draw go ahead.
                                return true
                            }
                        })

                container.setOnClickListener {
                    // Marks this row checked right away without waiting for a rebind.
                    container.isChecked = true
                    ivSports.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.dark_blue), PorterDuff.Mode.MULTIPLY)
                    // A click on the row that is already checked skips the refresh but still
                    // reaches the click listener.
                    if (checkedPosition != absoluteAdapterPosition) {
                        // Must run before checkedPosition is reassigned, because it names the old
                        // row so that its rebind paints it unchecked.
                        notifyItemChanged(checkedPosition)
                        checkedPosition = absoluteAdapterPosition
                    }
                    itemClickListener?.invoke(item)
                }
            }
        }
    }
}
