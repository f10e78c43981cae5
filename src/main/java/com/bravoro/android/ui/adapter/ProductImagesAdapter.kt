/*
 * A ViewPager adapter that creates one ImageView per ClassifiedImage and loads it through
 * setPicture, with a placeholder drawable. Each URL is cloudinaryBaseUrl directly followed by a
 * crop-and-size string, then the image link, with no separator added. The base URL, width and
 * height should be set before pages are created, because each page reads them when it is
 * instantiated.
 */
package com.bravoro.android.ui.adapter

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bravoro.android.R
import com.bravoro.android.utils.setPicture
import com.bravoro.network_module.models.response.productDetailsResponse.ClassifiedImage

class ProductImagesAdapter(private val context: Context) : PagerAdapter() {


    var mContext: Context?
    private var slidesImages = ArrayList<ClassifiedImage>()
    private var cloudinaryBaseUrl: String = ""
    private var width = ""
    private var height = ""

    init {
        mContext = context
    }

    fun setImages(images: ArrayList<ClassifiedImage>) {

        // The caller's list is kept by reference, so later changes to it alter getCount without a
        // notify.
        slidesImages = images
        notifyDataSetChanged()
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Every page object is the ImageView returned by instantiateItem, hence the cast.
        return view == `object` as ImageView
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(mContext)
        var image = ""
        // A null or blank images value leaves image empty, so the URL ends at the dimension
        // string.
        if (slidesImages.isNotEmpty()) {
            slidesImages[position].images?.let {
                if (it.isNotBlank()) {
                    image = it
                }
            }
        }
        val imageUrl = getImageUrl(image)
        Log.d("VIEWPAGER_DIMENSIONS_H", imageUrl)
        imageView.setPicture(imageUrl, R.drawable.svg_placeholder_image)
        (container as ViewPager).addView(imageView)
        return imageView
    }

    fun setCloudinaryBaseUrl(url: String) {
        cloudinaryBaseUrl = url
    }

    private fun getImageUrl(imageLink: String): String {
        return cloudinaryBaseUrl + getDimensions() + imageLink
    }

    fun setWidth(width: String) {
        this.width = width
    }

    fun setHeight(height: String) {
        this.height = height
    }

    private fun getDimensions(): String {
        // Example: height "" and width "800" give "c_fit,h_300,w_800", and height "400" with width
        // "" gives "c_fit,h_400,w_600".
        var dimensions = if(height.isNotBlank()) "c_fit,h_" + height + "," else "c_fit," + "h_300" + ","
        dimensions += if(width.isNotBlank()) "w_" + width else "w_600"
        return dimensions
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        // An empty list yields zero pages, so instantiateItem is not reached with an empty list.
        return slidesImages.size
    }
}
