/*
 * Shows a listing's pictures in a RecyclerView using three row kinds: an add-picture tile, a
 * picture from a local Uri, and a remote picture fetched by link at the size of its measured view.
 * getItemViewType picks each row's kind from the item's imageType, and viewHolder inflates
 * ItemAdPicturesBinding for every kind. Each holder's onBind sends taps to callback (add tile) or
 * deleteCallback (picture rows). Remote rows build their URL from cloudinaryBaseUrl, so
 * setCloudinaryBaseUrl must run before those rows bind; until then the prefix is empty.
 */
package com.bravoro.android.ui.adapter

import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding

import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemAdPicturesBinding
import com.bravoro.android.model.ClassifiedsAddImagesModel
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getDimensions
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.setProductImage

/**
 * When addPictures is false, an ADD_IMAGE item gets no add tile: getItemViewType gives it IMAGE,
 * so it binds as a normal picture row.
 */
class AdPicturesAdapter(private var addPictures: Boolean) :
    BaseRecyclerViewAdapter<AdPicturesAdapter.ViewHolder, ClassifiedsAddImagesModel>() {

    private var images = ArrayList<Uri>()
    /**
     * Receives the bind-time position of the tapped add tile.
     */
    var callback: ((Int) -> Unit)? = null
    /**
     * Receives the bind-time position of the tapped picture and whether that item is the default
     * (cover) picture.
     */
    var deleteCallback: ((Int, Boolean) -> Unit)? = null
    // Called as Java-style setters; the JVM name keeps each apart from its property's setter.
    @JvmName("setCallbackValue") fun setCallback(callback: (Int) -> Unit) { this.callback = callback }
    @JvmName("setDeleteCallbackValue") fun setDeleteCallback(callback: (Int, Boolean) -> Unit) { deleteCallback = callback }
    fun setImages(pictures: ArrayList<Uri>) {
        this.images = pictures
    }
    private var cloudinaryBaseUrl: String = ""

    /**
     * Every view type uses item_ad_pictures, and assigning this property has no effect.
     */
    override var layout: (Int) -> Int
        get() = {
            R.layout.item_ad_pictures
        }
        set(value) {}

    override fun getItemViewType(position: Int): Int {
        // For example, with addPictures true, ADD_IMAGE maps to ADD_IMAGE.type and IMAGE_LINK maps
        // to IMAGE_LINK.type. Any other imageType, or ADD_IMAGE while addPictures is false, maps
        // to IMAGE.type.
        return if (addPictures && listItems[position].imageType == Enums.PRODUCT_VIEWTYPES.ADD_IMAGE) Enums.PRODUCT_VIEWTYPES.ADD_IMAGE.type
        else {
            if(listItems[position].imageType == Enums.PRODUCT_VIEWTYPES.IMAGE_LINK)
                Enums.PRODUCT_VIEWTYPES.IMAGE_LINK.type
            else
                Enums.PRODUCT_VIEWTYPES.IMAGE.type
        }
    }

    /**
     * view is cast to ViewGroup and used only as the inflation parent with attachToParent false. A
     * viewType outside the three known ones falls back to ImagesViewHolder.
     */
    override fun viewHolder(view: View, viewType: Int): ViewHolder {
        return if (viewType == Enums.PRODUCT_VIEWTYPES.ADD_IMAGE.type)
            AddImageViewHolder(ItemAdPicturesBinding.inflate(LayoutInflater.from(view.context), view as ViewGroup, false))
        else {
            if (viewType == Enums.PRODUCT_VIEWTYPES.IMAGE_LINK.type)
                ImageLinkViewHolder(ItemAdPicturesBinding.inflate(LayoutInflater.from(view.context), view as ViewGroup, false))
            else if (viewType == Enums.PRODUCT_VIEWTYPES.IMAGE.type)
                ImagesViewHolder(ItemAdPicturesBinding.inflate(LayoutInflater.from(view.context), view as ViewGroup, false))
            else
                ImagesViewHolder(ItemAdPicturesBinding.inflate(LayoutInflater.from(view.context), view as ViewGroup, false))

        }
    }

    inner class ImagesViewHolder(var itemBinding: ItemAdPicturesBinding) : ViewHolder(itemBinding) {
        override fun onBind(item: ClassifiedsAddImagesModel, position: Int) {
            itemBinding.apply {
                // getSafe turns a missing language object or missing cover text into a non-null
                // label.
                tvCover.text = LanguageHelper.getLanguageObject(binding.root.context)?.createAd?.cover.getSafe()
                productImage.setImageURI(item.imageUri)
                productImage.setOnClickListener {
                    // The position passed is the one given to this onBind call, and the flag is
                    // true only when isDefault is exactly true.
                    this@AdPicturesAdapter.deleteCallback?.invoke(position, item.isDefault == true)
                }
                val lastPosition = this@AdPicturesAdapter.listItems.find {
                    it.imageType == Enums.PRODUCT_VIEWTYPES.ADD_IMAGE
                }
                // Only the default picture shows the cover tag, while ivEdit is shown on every
                // picture row.
                if (item.isDefault == true) {
                    showCoverTag(true)
                    showCloseIcon(true)
                } else {
                    showCoverTag(false)
                    showCloseIcon(true)
                }
            }
        }

        private fun showCoverTag(show: Boolean) {
            itemBinding.tvCover.isVisible = show
        }

        private fun showCloseIcon(show: Boolean) {
            itemBinding.ivEdit.isVisible = show
        }
    }

    inner class ImageLinkViewHolder(var itemBinding: ItemAdPicturesBinding) : ViewHolder(itemBinding) {
        override fun onBind(item: ClassifiedsAddImagesModel, position: Int) {
            itemBinding.apply {
                tvCover.text = LanguageHelper.getLanguageObject(binding.root.context)?.createAd?.cover.getSafe()
                // Wait until the image is measured so the URL can request a matching size
                productImage.viewTreeObserver.addOnPreDrawListener(
                    object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            // The listener removes itself first, so each bind requests the image
                            // once, on the first pre-draw after measuring. Returning true lets
                            // that frame draw.
                            productImage.viewTreeObserver.removeOnPreDrawListener(this)
                            val imageHeight = productImage.measuredHeight.toFloat()
                            val imageWidth = productImage.measuredWidth.toFloat()
                            // Measured pixel sizes are converted with getDpFromPx and passed as
                            // strings. For example, a 300×200 px view gives the dp values of 300
                            // and 200 as the width and height in the URL.
                            val url = getImageUrl(item.imageLink.getSafe(), imageWidth.getDpFromPx(itemBinding.root.context).toString(), imageHeight.getDpFromPx(itemBinding.root.context).toString())
                            Log.d("VIEWPAGER_DIMENSIONS_IW", "$url")
                            // The placeholder drawable is shown while the remote image loads or if
                            // it fails.
                            productImage.setProductImage(url.getSafe(), R.drawable.svg_placeholder_image)
                            return true
                        }
                    }
                )

                productImage.setOnClickListener {
                    this@AdPicturesAdapter.deleteCallback?.invoke(position, item.isDefault == true)
                }
                // The lookup result is not used by the visibility logic below.
                val lastPosition = this@AdPicturesAdapter.listItems.find {
                    it.imageType == Enums.PRODUCT_VIEWTYPES.ADD_IMAGE
                }
                if (item.isDefault == true) {
                    showCoverTag(true)
                    showCloseIcon(true)
                } else {
                    showCoverTag(false)
                    showCloseIcon(true)
                }
            }
        }

        private fun showCoverTag(show: Boolean) {
            itemBinding.tvCover.isVisible = show
        }

        private fun showCloseIcon(show: Boolean) {
            itemBinding.ivEdit.isVisible = show
        }
    }

    /**
     * Holds the add-picture tile: it hides the cover tag and ivEdit and sends taps to callback
     * instead of deleteCallback.
     */
    inner class AddImageViewHolder(var itemBinding: ItemAdPicturesBinding) : ViewHolder(itemBinding) {
        override fun onBind(item: ClassifiedsAddImagesModel, position: Int) {
            itemBinding.apply {
                tvCover.text = LanguageHelper.getLanguageObject(binding.root.context)?.createAd?.cover.getSafe()
                itemBinding.apply {
                    tvCover.isVisible = false
                    ivEdit.isVisible = false
                }
                productImage.setOnClickListener {
                    callback?.invoke(position)
                }
                // The tile still shows item.imageUri if the item has one.
                productImage.setImageURI(item.imageUri)
                productImage.setOnClickListener {
                    callback?.invoke(position)
                }
            }
        }
    }

    /**
     * Keeps the generic binding so each subclass can reach its root context.
     */
    abstract inner class ViewHolder(var binding: ViewDataBinding) : BaseViewHolder<ClassifiedsAddImagesModel>(binding.root)

    fun setCloudinaryBaseUrl(url: String) {
        this.cloudinaryBaseUrl = url
    }

    /**
     * Joins the base URL, the getDimensions segment and the link with no separators added. For
     * example, base "B", segment "D" and link "L" give "BDL", so any slashes must already be in
     * the parts.
     */
    internal fun getImageUrl(imageLink: String, width: String, height: String): String {
        return "${cloudinaryBaseUrl}${getDimensions(width, height)}${imageLink}"
    }
}
