/*
 * Renders match bookings in a list. Each row shows the club name, booking time, duration, a
 * countdown label, ranking level, distance from the user and the club image, and holds a nested
 * MatchAvatarAdapter for the participants. Labels come from the LanguageJson loaded in onBind, and
 * the user's position comes from SessionManager. Image URLs are built at pre-draw time, once the
 * icon has been measured, by joining the base URL, the ImageUtils.getDimensions segment and the
 * image link. The measured size passes through the adapter-wide widthValue and heightValue fields,
 * which each row overwrites just before reading them.
 */
package com.bravoro.android.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemMatchBinding
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.utils.ImageUtils
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.SessionManager
import com.bravoro.android.utils.distanceInKm
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.getTimeForCountdownTimer
import com.bravoro.android.utils.getTimeInFuture
import com.bravoro.android.utils.setImage
import com.bravoro.network_module.models.response.MatchHomeResponse.MatchBooking
import com.bravoro.network_module.models.response.MatchHomeResponse.Participant
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.roundToLong

class MatchAdapter : BaseRecyclerViewAdapter<MatchAdapter.MatchAdapterViewHolder, MatchBooking>() {
    /**
     * Replaced on every bind with the object from LanguageHelper, so a value assigned from outside
     * lasts only until the next onBind.
     */
    var language: LanguageJson? = null
    /**
     * Only used to build the Locale in onBind.
     */
    var lang: String = "en"
    /**
     * Prefix of every image URL, set through setCloudinaryBaseUrl and copied into each nested
     * avatar adapter.
     */
    private var cloudinaryBaseUrl: String = ""
    // The layout is fixed; assigned values are ignored.
    override var layout: (Int) -> Int
        get() = { R.layout.item_match }
        set(value) {}

    /**
     * The given view is cast to the parent ViewGroup. Inflating with attachToRoot false takes
     * layout params from it and leaves attaching the row to the RecyclerView.
     */
    override fun viewHolder(view: View, viewType: Int): MatchAdapterViewHolder {
        val binding: ItemMatchBinding = ItemMatchBinding
            .inflate(LayoutInflater.from(view.context), view as ViewGroup, false)
        return MatchAdapterViewHolder(binding)
    }

    fun setCloudinaryBaseUrl(url: String) {
        cloudinaryBaseUrl = url
    }

    internal var widthValue: String = ""
    internal var heightValue: String = ""
    /**
     * Joins the base URL, the getDimensions segment for the given height and width (in that
     * order), a slash and the image link.
     */
    internal fun getImageUrl(imageLink: String, height: String, width: String): String {
        return cloudinaryBaseUrl + ImageUtils.getDimensions(
            height,
            width
        ) + "/" + imageLink
    }

    inner class MatchAdapterViewHolder(var binding: ItemMatchBinding) :
        BaseViewHolder<MatchBooking>(binding.root) {
        override fun onBind(item: MatchBooking, position: Int) {
            // Kept because inside the pre-draw listener below, this refers to the listener object,
            // not the adapter.
            val matchAdapter = this@MatchAdapter
            val locale = Locale(lang)
            language = LanguageHelper.getLanguageObject(binding.root.context)
            // A new avatar adapter is made on each bind and gets this adapter's base URL, so
            // participant images share the same prefix.
            val rvPlayerAdapter = MatchAvatarAdapter()
            rvPlayerAdapter.setCloudinaryBaseUrl(cloudinaryBaseUrl)
            rvPlayerAdapter.setListItems(item.participants as ArrayList<Participant>)
            binding.rvAvatar.adapter = rvPlayerAdapter

            item.apply {
                binding.tvName.text = getSafe(clubName)
                binding.tvTime.text =
                    getSafe(language?.matchHome?.time) + ": " + bookingTime?.toString()
                binding.tvDuration.text =
                    getSafe(language?.matchHome?.duration) + ": " + duration.toString() + " " + getSafe(
                        language?.matchHome?.min
                    )

                var timeInFuture: Long = getTimeInFuture(
                    bookingDateTime.toString(), timezone
                )
                binding.tvTimer.text =
                    getTimeForCountdownTimer(timeInFuture, binding.root.context, language?.bookingList)
                binding.tvLevel.text = getSafe(rankingLevel)
                // If either side has no coordinate, 0.0 is used in its place. At 1 km or more the
                // distance is rounded to a whole number, so 3.6 shows as 4 km. Below 1 km the else
                // branch keeps decimals.
                binding.tvKms.text =
                    if (distanceInKm(
                            SessionManager.INSTANCE.userLocation?.latitude ?: 0.0,
                            SessionManager.INSTANCE.userLocation?.longitude ?: 0.0,
                            latitude ?: 0.0, longitude ?: 0.0
                        ) >= 1
                    ) "${
                        distanceInKm(
                            SessionManager.INSTANCE.userLocation?.latitude ?: 0.0,
                            SessionManager.INSTANCE.userLocation?.longitude ?: 0.0,
                            latitude ?: 0.0, longitude ?: 0.0
                        ).roundToLong()
                    } km"
                    else {
                        val number = distanceInKm(
                            SessionManager.INSTANCE.userLocation?.latitude ?: 0.0,
                            SessionManager.INSTANCE.userLocation?.longitude

                                ?: 0.0, latitude ?: 0.0, longitude ?: 0.0
                        )
                        // Keeps at most two fraction digits and drops trailing zeros, with
                        // DecimalFormat's default half-even rounding and the default locale's
                        // decimal separator.
                        val rounded = DecimalFormat("##.##").format(number)
                        "$rounded km"
                    }
            }
            // Wait until the icon is measured so the image is requested at its size
            binding.ivIcon.viewTreeObserver.addOnPreDrawListener(object :
                ViewTreeObserver.OnPreDrawListener {

                override fun onPreDraw(): Boolean {
                    // Removed first so the image request runs once per bind rather than on every
                    // frame.
                    binding.ivIcon.viewTreeObserver.removeOnPreDrawListener(this)
                    var height = binding.ivIcon.measuredHeight.toFloat()
                    var width = binding.ivIcon.measuredWidth.toFloat()
                    // Pixel sizes become dp strings stored on the adapter, where getImageUrl reads
                    // them straight away.
                    matchAdapter.widthValue = width.getDpFromPx(binding.root.context).toString()
                    matchAdapter.heightValue = height.getDpFromPx(binding.root.context).toString()
                    var clubCoverImageUrl = matchAdapter.getImageUrl(
                        getSafe(item.clubImg),
                        matchAdapter.heightValue,
                        matchAdapter.widthValue
                    )
                    binding.ivIcon.setImage(getSafe(clubCoverImageUrl), R.drawable.svg_profile_placeholder)

                    // Returning true lets the pending draw go ahead.
                    return true
                }
            })
        }
    }
}
