/*
 * Binds a user's own ads into a list with two row styles, chosen per item by its status.
 * getItemViewType maps an Approved status to type 1 and every other status to type 0, and
 * viewHolder inflates the approved row binding for 1 and the pending-style binding otherwise. Both
 * holders pick an image link from the item's images. They then wait for the image view's first
 * pre-draw to learn its measured size and build the sized URL through getImageUrl, so
 * setCloudinaryBaseUrl has to be called before rows bind. Approved rows forward Mark Sold and
 * Pause taps to the two listener properties, while the other rows show a coloured status tag
 * instead.
 */
package com.bravoro.android.ui.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemMyAdBinding
import com.bravoro.android.databinding.ItemMyAdPendingBinding
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getDimensions
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.setImage
import com.bravoro.network_module.models.response.metaDataResponse.City
import com.bravoro.network_module.models.response.productsList.Data
import com.bravoro.network_module.utils.TinyDB
import java.util.ArrayList
import java.util.Locale

class MyAdsListingAdapter : BaseRecyclerViewAdapter<MyAdsListingAdapter.ViewHolder, Data>() {

    /**
     * Invoked with the bound item when an approved row's Mark Sold button is tapped; while null,
     * taps do nothing because of the safe call.
     */
    var markSoldListener: ((Data) -> Unit)? = null
    /**
     * Invoked the same way for an approved row's Pause button.
     */
    var pauseListener: ((Data) -> Unit)? = null
    // Called as Java-style setters; the JVM name keeps each apart from its property's setter.
    @JvmName("setMarkSoldListenerValue") fun setMarkSoldListener(listener: (Data) -> Unit) { markSoldListener = listener }
    @JvmName("setPauseListenerValue") fun setPauseListener(listener: (Data) -> Unit) { pauseListener = listener }

    // Always the same layout; assigned values are ignored
    override var layout: (Int) -> Int
        get() = { R.layout.item_my_ad }
        set(value) {}

    /**
     * Searched by id on each bind to turn an item's cityId into a location name; a null list or no
     * match hands a null name to getSafe.
     */
    var citiesList: ArrayList<City>? = arrayListOf()
    /**
     * The cast needs the runtime list to be an ArrayList or null; any other List implementation
     * throws ClassCastException here.
     */
    @JvmName("setCitiesListValue") fun setCitiesList(cities: List<City>?) { citiesList = cities as ArrayList<City>? }

    /**
     * Prefix of every image URL built by getImageUrl; it keeps its initial value until
     * setCloudinaryBaseUrl is called.
     */
    private var cloudinaryBaseUrl: String = ""


    /**
     * The view is cast to ViewGroup and used only as the inflation parent with attachToRoot false,
     * so it must be a ViewGroup; the holder type follows the codes returned by getItemViewType.
     */
    override fun viewHolder(view: View, viewType: Int): ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = ItemMyAdPendingBinding.inflate(
                    LayoutInflater.from(view.context),
                    view as ViewGroup,
                    false
                )
                PendingViewHolder(binding)
            }

            1 -> {
                val binding = ItemMyAdBinding.inflate(
                    LayoutInflater.from(view.context),
                    view as ViewGroup,
                    false
                )
                MyAdsViewHolder(binding)
            }

            else -> {
                val binding = ItemMyAdPendingBinding.inflate(
                    LayoutInflater.from(view.context),
                    view as ViewGroup,
                    false
                )
                PendingViewHolder(binding)
            }
        }
    }

    /**
     * Compares the item's status with the Approved status value: an Approved ad yields 1
     * (MyAdsViewHolder), while Pending, Inactive, Disapproved, Expired, SoldOut or any unknown
     * status yields 0 (PendingViewHolder).
     */
    override fun getItemViewType(position: Int): Int {
        return when (listItems[position].status) {
            Enums.ADS_STATUS.Approved.status -> {
                1
            }

            else -> {
                0
            }
        }
    }

    fun setCloudinaryBaseUrl(url:String){
        this.cloudinaryBaseUrl = url
    }

    /**
     * Joins three parts with no separator: the base URL, then whatever getDimensions returns for
     * the width and height, then the image link; a base B, dimension part D and link L give B + D
     * + L, so any slashes must already be inside those strings.
     */
    fun getImageUrl(imageLink: String, width: String, height: String): String {
        return "$cloudinaryBaseUrl${getDimensions(width, height)}$imageLink"
    }

    /**
     * Shared base for both row holders, keeping the binding under the general ViewDataBinding type
     * so onBind can reach binding.root.context.
     */
    abstract inner class ViewHolder(binding: ViewDataBinding) : BaseViewHolder<Data>(binding.root) {
        var binding: ViewDataBinding = binding
    }

    /**
     * Row for every non-approved ad: image, title, price, currency, city and a status tag, with no
     * action buttons.
     */
    inner class PendingViewHolder(var itemBinding: ItemMyAdPendingBinding) : ViewHolder(itemBinding) {

        @SuppressLint("SetTextI18n")
        override fun onBind(item: Data, position: Int) {
            val languageObject = LanguageHelper.getLanguageObject(binding.root.context)
            val selectedLanguage = TinyDB.getInstance().getString(
                com.bravoro.network_module.utils.Enums.TinyDBKeys.SAVED_LANG.key,
                Constants.ENG_LANG
            )
            val locale = Locale(selectedLanguage)

            itemBinding.apply {

                // Chooses the image link: empty when there are no images; otherwise the first
                // image flagged isDefault == 1; otherwise the first image, unless its link is null
                // or blank.
                val imageLink = if(item.classifiedImages.isNullOrEmpty()) ""
                else {
                   val classifiedImage = item.classifiedImages?.find {
                        it.isDefault == 1
                    }

                    if(classifiedImage != null){
                        classifiedImage.images.toString()
                    } else {
                        if(item.classifiedImages?.get(0)?.images.isNullOrBlank()) "" else item.classifiedImages?.get(0)?.images.toString()
                    }
                }

                // Sizing waits for the first pre-draw because the view has been measured by then;
                // measuredWidth and measuredHeight read straight after binding can still be zero.
                itemBinding.ivProduct.viewTreeObserver.addOnPreDrawListener(
                    object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            // Removed at once so each bind loads the image a single time instead
                            // of on every frame; returning true lets the pending draw go ahead.
                            itemBinding.ivProduct.viewTreeObserver.removeOnPreDrawListener(this)
                            val height = itemBinding.ivProduct.measuredHeight
                            val width = itemBinding.ivProduct.measuredWidth

                            val finalImageUrl =
                                getImageUrl(imageLink, width.toString(), height.toString())
                            Log.d("VIEWPAGER_DIMENSIONS_IW", finalImageUrl)
                            ivProduct.setImage(finalImageUrl, R.drawable.svg_placeholder_image)
                            return true
                        }
                    })

                tvProductName.text = getSafe(item.title)
                tvProductPrice.text = getSafe("${item.price}")
                tvProductCurrency.text = getSafe(item.classifiedCurrency?.code)
                tvProductLocation.text = getSafe(citiesList?.find { it.id == item.cityId }?.name)

                // Only these five statuses set the tag; Approved never reaches this holder, and
                // any other status leaves tvTag with the text and colours it already had.
                when (item.status) {
                    Enums.ADS_STATUS.Inactive.status -> {
                        tvTag.text = getSafe(languageObject?.myAdsListing?.inActive)
                        tvTag.backgroundTintList = ContextCompat.getColorStateList(
                            itemBinding.root.context,
                            R.color.bg_color_inactive
                        )
                        tvTag.setTextColor(ContextCompat.getColor(itemBinding.root.context, R.color.color_inactive))
                    }
                    Enums.ADS_STATUS.Disapproved.status -> {
                        tvTag.text = getSafe(languageObject?.myAdsListing?.disapproved)
                        tvTag.backgroundTintList =
                            ContextCompat.getColorStateList(itemBinding.root.context, R.color.bg_color_disapproved)
                        tvTag.setTextColor(ContextCompat.getColor(itemBinding.root.context, R.color.color_disapproved))
                    }
                    Enums.ADS_STATUS.Expired.status -> {
                        tvTag.text = getSafe(languageObject?.myAdsListing?.expired)
                        tvTag.backgroundTintList = ContextCompat.getColorStateList(
                            itemBinding.root.context,
                            R.color.bg_color_expired
                        )
                        tvTag.setTextColor(ContextCompat.getColor(itemBinding.root.context, R.color.color_expired))
                    }
                    Enums.ADS_STATUS.SoldOut.status -> {
                        tvTag.text = getSafe(languageObject?.myAdsListing?.soldOut)
                        tvTag.backgroundTintList =
                            ContextCompat.getColorStateList(itemBinding.root.context, R.color.bg_color_sold_out)
                        tvTag.setTextColor(ContextCompat.getColor(itemBinding.root.context, R.color.color_sold_out))
                    }
                    Enums.ADS_STATUS.Pending.status -> {
                        tvTag.text = getSafe(languageObject?.myAdsListing?.pending)
                        tvTag.backgroundTintList =
                            ContextCompat.getColorStateList(itemBinding.root.context, R.color.bg_color_pending)
                        tvTag.setTextColor(ContextCompat.getColor(itemBinding.root.context, R.color.color_pending))
                    }
                }
            }
        }
    }

    /**
     * Row for Approved ads, adding an expiry line plus Mark Sold and Pause buttons to the fields
     * the pending row shows.
     */
    inner class MyAdsViewHolder(var itemBinding: ItemMyAdBinding) : ViewHolder(itemBinding) {
        @SuppressLint("SetTextI18n")
        override fun onBind(item: Data, position: Int) {
            val languageObject = LanguageHelper.getLanguageObject(binding.root.context)
            val selectedLanguage = TinyDB.getInstance().getString(
                com.bravoro.network_module.utils.Enums.TinyDBKeys.SAVED_LANG.key,
                Constants.ENG_LANG
            )
            val locale = Locale(selectedLanguage)

            itemBinding.apply {

                bMarkSold.text = getSafe(languageObject?.myAdsListing?.markSold)

                val imageLink =
                    if (item.classifiedImages.isNullOrEmpty()) ""
                    else {
                        val classifiedImage = item.classifiedImages?.find {
                            it.isDefault == 1
                        }

                        if(classifiedImage != null){
                            classifiedImage.images.toString()
                        } else {
                            if(item.classifiedImages?.get(0)?.images.isNullOrBlank()) "" else item.classifiedImages?.get(0)?.images.toString()
                        }
                    }

                itemBinding.ivProduct.viewTreeObserver.addOnPreDrawListener(
                    object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            itemBinding.ivProduct.viewTreeObserver.removeOnPreDrawListener(this)
                            val height = itemBinding.ivProduct.measuredHeight
                            val width = itemBinding.ivProduct.measuredWidth

                            // Measured pixel sizes pass through getDpFromPx before going into the
                            // URL, so the requested image size is in dp rather than pixels.
                            val finalImageUrl =
                                getImageUrl(
                                    imageLink,
                                    getDpFromPx(width.toFloat(), itemBinding.root.context).toString(),
                                    getDpFromPx(height.toFloat(), itemBinding.root.context).toString()
                                )
                            Log.d("VIEWPAGER_DIMENSIONS_IW", finalImageUrl)

                            ivProduct.setImage(finalImageUrl, R.drawable.svg_placeholder_image)
                            return true
                        }
                    })

                tvProductName.text = getSafe(item.title)
                tvProductPrice.text = getSafe("${item.price}")
                tvProductCurrency.text = getSafe(item.classifiedCurrency?.code)
                tvProductLocation.text = getSafe(citiesList?.find {
                    it.id == item.cityId
                }?.name)

                // Shown only when expiryDays has non-blank text, as the localized label and the
                // days joined by a space; it is set to GONE otherwise so a recycled row does not
                // keep an old expiry.
                if(!item.expiryDays.isNullOrBlank()){
                    tvExpiry.visibility = View.VISIBLE
                    tvExpiry.text = "${getSafe(languageObject?.myAdsListing?.yourAdExpire)} ${getSafe(item.expiryDays)}"
                } else {
                    tvExpiry.visibility = View.GONE
                }

                // Click listeners are set anew on every bind so each tap reports the item now
                // bound to this row, not one from before recycling; the listener property is read
                // at tap time, so a listener assigned after binding still applies.
                itemBinding.bMarkSold.setOnClickListener {
                    markSoldListener?.invoke(item)
                }

                itemBinding.bPause.setOnClickListener {
                    pauseListener?.invoke(item)
                }
            }
        }
    }
}
