/*
 * Shows gallery images in a list, loading each one with Glide and automatic disk caching. The URL
 * is imageBaseUrl, then the dimension segment from ImageUtils.getDimensions for the stored height
 * and width, then "/", then the image name. Width and height are read at bind time, so they apply
 * to rows bound after they are set.
 */
package com.bravoro.android.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.LayoutPhotoGalleryBinding
import com.bravoro.android.utils.ImageUtils
import com.bravoro.network_module.models.response.clubDetails.ImageDataModel

class PhotoGalleryAdapter(
    var imageBaseUrl: String,
) : BaseRecyclerViewAdapter<PhotoGalleryAdapter.ViewHolder, ImageDataModel>() {
    /**
     * Both stay empty strings until their setters run, and are passed to ImageUtils as they are.
     */
    private var width = ""
    private var height = ""
    override var layout: (viewType: Int) -> Int
        get() = {
            R.layout.layout_photo_gallery
        }
        set(value) {}

    override fun viewHolder(view: View, viewType: Int): ViewHolder {
        val binding = LayoutPhotoGalleryBinding.inflate(
            LayoutInflater.from(view.context),
            view as ViewGroup,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(var binding: LayoutPhotoGalleryBinding) :
        BaseViewHolder<ImageDataModel>(binding.root) {
        override fun onBind(item: ImageDataModel, position: Int) {


            // An item with a null imageName passes null to load instead of a URL.
            Glide.with(binding.ivPhoto.context)
                .load(item.imageName?.let { getImageUrl(it) })
                .diskCacheStrategy(
                    DiskCacheStrategy.AUTOMATIC
                )
                .into(binding.ivPhoto)
        }
    }
    fun setWidth(width: String) {
        this.width = width
    }

    fun setHeight(height: String) {
        this.height = height
    }
    private fun getImageUrl(imageLink: String): String {
        // Example: base "B/" and imageLink "a.jpg" give "B/" + dimensions + "/a.jpg".
        return imageBaseUrl + ImageUtils.getDimensions(height,width) + "/" + imageLink
    }

}
