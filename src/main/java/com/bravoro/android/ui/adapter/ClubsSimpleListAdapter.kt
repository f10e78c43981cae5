/*
 * Shows clubs as cards with name, distance from the user's stored location, sponsored styling and
 * a logo. The logo is loaded only after the icon view is measured, so its size in dp can be put
 * into a sized image URL built from the base URL given to setCloudinaryBaseUrl. Without that base
 * URL the raw logo link is used.
 */
package com.bravoro.android.ui.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemNewClubsListBinding
import com.bravoro.android.utils.ImageUtils
import com.bravoro.android.utils.SessionManager
import com.bravoro.android.utils.distanceInKm
import com.bravoro.android.utils.dpToPx
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.setImage
import com.bravoro.network_module.models.response.homeSimpleListing.Club
import java.text.DecimalFormat
import kotlin.math.roundToLong

class ClubsSimpleListAdapter : BaseRecyclerViewAdapter<ClubsSimpleListAdapter.ViewHolder, Club>() {

    /**
     * Empty until setCloudinaryBaseUrl is called; while it stays empty, rows load the logo link
     * unchanged.
     */
    private var cloudinaryBaseUrl: String = ""

    // The layout is fixed; assigned values are ignored.
    override var layout: (Int) -> Int
        get() = { R.layout.item_new_clubs_list }
        set(value) {}

    /**
     * Shared by all rows: each row's pre-draw pass overwrites both with its own measured size in
     * dp, as text, just before building that row's URL.
     */
    var widthValue = ""
    var heightValue = ""

    inner class ViewHolder(var binding: ItemNewClubsListBinding) :
            BaseViewHolder<Club>(binding.root) {


        @SuppressLint("SetTextI18n")
        override fun onBind(item: Club, position: Int) {
            binding.apply {
                tvName.text = item.title
                tvDistance.text = "Distance"

                // Missing user or club coordinates fall back to 0.0. At 1 km or more the distance
                // is rounded to a whole number, so 3.6 shows as "4 km".
                if ((SessionManager.INSTANCE.userLocation?.latitude?:0.0).distanceInKm(SessionManager.INSTANCE.userLocation?.longitude?:0.0,item.latitude?:0.0,item.longitude?:0.0) >= 1) {
                    tvKms.text ="${ (SessionManager.INSTANCE.userLocation?.latitude?:0.0).distanceInKm(SessionManager.INSTANCE.userLocation?.longitude?:0.0, item.latitude?:0.0,item.longitude?:0.0).roundToLong()} km"
                }
                else{
                    // Below 1 km up to two fraction digits are kept and no leading zero is forced,
                    // so 0.456 shows as ".46 km".
                    tvKms.text = DecimalFormat("##.##").format((SessionManager.INSTANCE.userLocation?.latitude?:0.0).distanceInKm(SessionManager.INSTANCE.userLocation?.longitude?:0.0, item.latitude?:0.0,item.longitude?:0.0)) + " km"
                }


                // Sponsored cards get a dark blue stroke and a fixed elevation of 20.5 px; other
                // cards get a transparent stroke and a card elevation of 4 dp converted to pixels.
                if (item.isSponsored) {
                    containerClub.setStrokeColor(ContextCompat.getColor(binding.root.context,R.color.dark_blue))
                    containerClub.cardElevation = 20.5f
                    containerClub.elevation = 20.5f
                } else {
                    containerClub.setStrokeColor(ContextCompat.getColor(binding.root.context,R.color.transparent))
                    containerClub.cardElevation = dpToPx(4,root.context)
                    containerClub.elevation = 10.5f
                }

                // The icon has no size until layout, so the URL is built in a pre-draw callback
                // when its measured width and height are known.
                binding.ivIcon.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // Removing the listener first makes the callback run once per bind instead
                        // of before every frame.
                        binding.ivIcon.viewTreeObserver.removeOnPreDrawListener(this)
                        val finalHeight = binding.ivIcon.measuredHeight
                        val finalWidth = binding.ivIcon.measuredWidth
                        widthValue = getDpFromPx(finalWidth.toFloat(),root.context).toString()
                        heightValue = getDpFromPx(finalHeight.toFloat(),root.context).toString()
                        // A failure loading the logo is only logged, so the row still draws.
                        try {
                            val logoUrl = if (cloudinaryBaseUrl.isEmpty()) item.logo.getSafe()
                                else getImageUrl(item.logo.getSafe(), heightValue, widthValue)
                            binding.ivIcon.setImage(logoUrl, R.drawable.ic_setpoint_logo)
                        } catch (e: Exception) {
                            Log.d("ImageSetting_Error", e.localizedMessage)
                        }
                        // Returning true lets the pending draw go ahead.
                        return true
                    }
                })
            }
        }
    }


    /**
     * Only rows whose pre-draw pass runs after this call use the sized URL, so it should be set
     * before the list is shown.
     */
    fun setCloudinaryBaseUrl(url: String) {
        cloudinaryBaseUrl = url
    }

    /**
     * The URL is the base, then the dimension segment for the given height and width, then "/" and
     * the logo link.
     */
    private fun getImageUrl(imageLink: String, height: String, width: String): String {
        return cloudinaryBaseUrl + ImageUtils.getDimensions(height, width) + "/" +  imageLink
    }

    /**
     * The passed view is cast to ViewGroup and used as the inflation parent without attaching the
     * new row to it.
     */
    override fun viewHolder(view: View, viewType: Int) =
            ItemNewClubsListBinding.inflate(LayoutInflater.from(view.context), view as ViewGroup, false)
                    .let {
                        ViewHolder(it)
                    }
}
