/*
 * Shows a list of ranking requests in a RecyclerView, where each item is either a section title
 * row or a detailed request card. The adapter picks the row kind in getItemViewType. The layout
 * lambda and viewHolder then inflate the matching binding for that kind. Card binding reads labels
 * from the language object and formats dates in the city's time zone. It loads the ranker image
 * only once the icon has been measured, building the URL from cloudinaryBaseUrl, so
 * setCloudinaryBaseUrl should run before rows bind. It also colours the status tag from
 * statusTagList and greys out cancelled or past requests.
 */
package com.bravoro.android.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemBookingTitleBinding
import com.bravoro.android.databinding.ItemRankingListBinding
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.utils.ImageUtils
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getDateInFormat
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.getTimeZoneName
import com.bravoro.android.utils.isDatePassed
import com.bravoro.android.utils.setImage
import com.bravoro.network_module.models.response.metaDataResponse.BookingStatusTag
import com.bravoro.network_module.models.response.metaDataResponse.MetaDataResponse
import com.bravoro.network_module.models.response.myRankingResponse.Requests
import java.util.Locale

/**
 * statusTagList is the lookup table that getStatusWithColor scans to turn a numeric status into a
 * label and colours; a null or empty list means no tag is ever shown.
 */
class MyRankingAdapter(val statusTagList: List<BookingStatusTag>?) :
    BaseRecyclerViewAdapter<MyRankingAdapter.ViewHolder?, Requests>() {
    /**
     * Replaced on every card bind by HistoryViewHolder.onBind, so any value assigned from outside
     * is overwritten before it is read there.
     */
    var language: LanguageJson? = null
    var metaData: MetaDataResponse? = null
    private var cloudinaryBaseUrl: String = ""
    /**
     * These two fields are shared by every row and rewritten by each row's pre-draw listener, so
     * they hold whatever the most recently measured icon reported.
     */
    var widthValue: String = ""
    var heightValue: String = ""
    /**
     * Language code used to build the Locale for month, day and time zone names in each card.
     */
    var lang = "en"

    /**
     * The getter returns a lambda from view type to layout id: 0 maps to the title layout and any
     * other value maps to the ranking card. The setter discards its argument, so assigning this
     * property has no effect.
     */
    override var layout: (Int) -> Int
        get() {
        return { viewType ->
            val layout: Int
            when (viewType) {
                0 -> {
                    layout = R.layout.item_booking_title
                }

                else -> {
                    layout = R.layout.item_ranking_list
                }
            }
            layout
        }
        }
        set(value) {}

    /**
     * The incoming view is used as the inflation parent with attachToRoot false, so the binding
     * gets its layout params without being added to it. View type 0 gives a title holder and
     * anything else gives a card holder.
     */
    override fun viewHolder(view: View, viewType: Int): ViewHolder? {
        return when (viewType) {
            0 -> {
                TitleViewHolder(
                    ItemBookingTitleBinding.inflate(
                        LayoutInflater.from(view.context),
                        view as ViewGroup?,
                        false
                    )
                )
            }

            else -> {
                HistoryViewHolder(
                    ItemRankingListBinding.inflate(
                        LayoutInflater.from(view.context),
                        view as ViewGroup?,
                        false
                    )
                )
            }
        }
    }

    /**
     * A row is a title whenever itemType is set, whatever its value. For example, an item with
     * itemType 5 yields 0, and one with a null itemType yields 1.
     */
    override fun getItemViewType(position: Int): Int {
        val item = listItems[position]
        return if (item.itemType != null) 0 else 1
    }

    fun setCloudinaryBaseUrl(url: String) {
        this.cloudinaryBaseUrl = url
    }

    /**
     * Builds the URL by plain concatenation: the base URL, then the dimension segment from
     * ImageUtils for the given height and width, then a slash, then imageLink. No separator is
     * added between the base and the dimensions, so the base string must already end where that
     * segment belongs.
     */
    fun getImageUrl(imageLink: String, height: String, width: String): String {
        val dims = ImageUtils.getDimensions(height, width)
        return cloudinaryBaseUrl + dims + "/" + imageLink
    }

    /**
     * Common parent for both row kinds, so the adapter can be typed on one holder class while each
     * subclass keeps its own typed binding.
     */
    abstract inner class ViewHolder(binding: ViewDataBinding) :
        BaseViewHolder<Requests>(binding.root) {
        var binding: ViewDataBinding

        init {
            this.binding = binding
        }
    }

    inner class HistoryViewHolder(var itemBinding: ItemRankingListBinding) :
        ViewHolder(itemBinding) {
        @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
        override fun onBind(item: Requests, position: Int) {
            // Reloaded on each bind so labels follow the current language of the view's context.
            language = LanguageHelper.getLanguageObject(itemBinding.root.context)

            val locale = Locale(lang)
            itemBinding.clubNameTv.text = getSafe(item.rankerName)
            itemBinding.cusThumbTitle.title = getSafe(item.rankerName)
            // Month abbreviation and two-digit day are both taken from rankingDate in the city's
            // time zone. The month is uppercased when it is shown.
            val month = getDateInFormat(
                getSafe(item.rankingDate),
                "MMM",
                getSafe(item.cityTimezone),
                locale
            )
            val date = getDateInFormat(
                getSafe(item.rankingDate),
                "dd",
                getSafe(item.cityTimezone),
                locale
            )
            // Computed once for the default branch. Type 4 recomputes the same value before using
            // it.
            var timeZone: String? = getTimeZoneName(item.cityTimezone, locale)

            // The image URL is sized in dp after the icon has been measured
            val viewTreeObserver = itemBinding.iconIv.viewTreeObserver
            // The icon's size is unknown until layout, so the URL is built just before the first
            // draw. The listener removes itself first so it runs once for this bind, and it
            // returns true so that frame still draws.
            viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    itemBinding.iconIv.viewTreeObserver.removeOnPreDrawListener(this)
                    val containerHeight = itemBinding.iconIv.measuredHeight.toFloat()
                    val containerWidth = itemBinding.iconIv.measuredWidth.toFloat()
                    val context = binding.root.context
                    // Measured pixels are converted to dp and passed to getImageUrl as height then
                    // width. The logo drawable is used as the placeholder or fallback for the
                    // image.
                    widthValue = getDpFromPx(containerWidth, context).toString()
                    heightValue = getDpFromPx(containerHeight, context).toString()
                    val url =
                        getImageUrl(getSafe(item.rankerImage), heightValue, widthValue)
                    setImage(itemBinding.iconIv, url, R.drawable.ic_setpoint_logo)
                    return true
                }
            })

            // The request type decides which booking fields appear. Type 2 hides booking id and
            // time but keeps the date. Type 3 hides them too and blanks the date. Type 4 shows the
            // time with the zone name but no booking id. Every other type shows both the id and
            // the time. Each branch sets visibility explicitly because recycled views keep what
            // the previous item set.
            when (item.rankingRequestType) {
                2 -> {
                    if (!item.clubName.isNullOrEmpty()) {
                        itemBinding.titleCourtName.text = getSafe(item.clubName)
                    } else itemBinding.titleCourtName.text = "N/A"
                    itemBinding.tvBookingId.text = "N/A"
                    itemBinding.tvBookingId.visibility = View.GONE
                    itemBinding.titleBookingIdH.visibility = View.GONE
                    itemBinding.tvBookingTime.visibility = View.GONE
                    itemBinding.titleBookingTimeH.visibility = View.GONE
                    itemBinding.tvBookingNull.visibility = View.GONE
                    itemBinding.tvBookingNull.text = "N/A"
                    itemBinding.dateTv.text = getSafe(date)
                    itemBinding.dateMonthTv.text = getSafe(month)?.uppercase()
                }
                3 -> {
                    if (!item.clubName.isNullOrEmpty()) {
                        itemBinding.titleCourtName.text = getSafe(item.clubName)
                    } else itemBinding.titleCourtName.text = "N/A"
                    itemBinding.tvBookingId.text = "N/A"
                    itemBinding.tvBookingId.visibility = View.GONE
                    itemBinding.titleBookingIdH.visibility = View.GONE
                    itemBinding.tvBookingTime.visibility = View.GONE
                    itemBinding.titleBookingTimeH.visibility = View.GONE
                    itemBinding.tvBookingNull.visibility = View.GONE
                    itemBinding.tvBookingNull.text = "N/A"
                    itemBinding.dateTv.text = ""
                    itemBinding.dateMonthTv.text = ""
                }
                4 -> {
                    if (!item.clubName.isNullOrEmpty()) {
                        itemBinding.titleCourtName.text = getSafe(item.clubName)
                    } else itemBinding.titleCourtName.text = "N/A"
                    itemBinding.tvBookingId.visibility = View.GONE
                    itemBinding.titleBookingIdH.visibility = View.GONE
                    itemBinding.tvBookingNull.visibility = View.GONE
                    itemBinding.tvBookingTime.visibility = View.VISIBLE
                    itemBinding.titleBookingTimeH.visibility = View.VISIBLE
                    timeZone = getTimeZoneName(item.cityTimezone, locale)
                    itemBinding.tvBookingTime.text = item.rankingTime + " (" + timeZone + ")"
                    itemBinding.dateTv.text = getSafe(date)
                    itemBinding.dateMonthTv.text = getSafe(month)?.uppercase()
                }
                else -> {
                    if (!item.clubName.isNullOrEmpty()) {
                        itemBinding.titleCourtName.text = getSafe(item.clubName)
                    } else itemBinding.titleCourtName.text = "N/A"
                    // Without a booking id, the id slot shows the localized outside-clubs text
                    // instead of a number.
                    if (item.bookingId != null) {
                        itemBinding.tvBookingId.text = item.bookingId.toString()
                    } else itemBinding.tvBookingId.text =
                        getSafe(
                            language?.rankingPaymentDetail?.outsideSetpointClubs
                        )
                    itemBinding.tvBookingId.visibility = View.VISIBLE
                    itemBinding.titleBookingIdH.visibility = View.VISIBLE
                    itemBinding.tvBookingTime.visibility = View.VISIBLE
                    itemBinding.titleBookingTimeH.visibility = View.VISIBLE
                    itemBinding.tvBookingNull.visibility = View.GONE

                    // Produces text such as a time followed by the zone name in parentheses, e.g.
                    // "18:30 (Zone)" for rankingTime "18:30".
                    itemBinding.tvBookingTime.text = item.rankingTime + " (" + timeZone + ")"

                    itemBinding.dateTv.text = getSafe(date)
                    itemBinding.dateMonthTv.text = getSafe(month)?.uppercase()
                }
            }

            // Field labels are set the same way for every request type, each with a trailing
            // colon.
            itemBinding.titleCourtNameH.text =
                getSafe(language?.rankingListing?.clubName) + ":"
            itemBinding.titleSports.text = getSafe(language?.rankingListing?.sport) + ":"
            itemBinding.tvSports.text = getSafe(item.sport)
            itemBinding.titleRankingReqIdH.text =
                getSafe(language?.rankingListing?.rankingRequestId) + ":"
            itemBinding.tvReqRankingId.text = getSafe(item.rankingRequestId).toString()

            itemBinding.titleBookingIdH.text =
                getSafe(language?.rankingListing?.bookingId) + ":"
            itemBinding.titleBookingTimeH.text =
                getSafe(language?.rankingListing?.bookingTime) + ":"
            itemBinding.titlePreRankingH.text =
                getSafe(language?.rankingListing?.previousRanking) + ":"
            // An empty or null scoreLevel falls back to the localized "none" text.
            if (!item.scoreLevel.isNullOrEmpty()) {
                itemBinding.tvPreRanking.text = getSafe(item.scoreLevel)
            } else {
                itemBinding.tvPreRanking.text = getSafe(language?.rankingPaymentDetail?.none)
            }

            // The status tag is hidden unless status is non-null and a matching tag exists.
            showTag(false)
            item.status?.let { showTage ->
                getStatusWithColor(showTage)?.let { handleTexts(showTage, it) }
            }
            // Status 3 always greys the card. Otherwise it is greyed only when a timestamp exists
            // and isDatePassed reports it as past, and both outcomes are set explicitly so
            // recycling cannot carry over a grey card.
            if (item.status == 3) {
                setDisabled(true)
            } else {
                val rankingTimestamp = item.rankingTimestamp
                if (rankingTimestamp != null && isDatePassed(rankingTimestamp)) {
                    setDisabled(true)
                } else {
                    setDisabled(false)
                }
            }
        }

        fun showTag(flag: Boolean) {
            itemBinding.tvStatusInfo.visibility = if (flag) View.VISIBLE else View.GONE
        }

        /**
         * Returns the first tag whose id equals status. Returns null when the list is null or
         * empty or no id matches. In that case handleTexts is skipped and tvStatusInfo stays
         * hidden.
         */
        fun getStatusWithColor(status: Int): BookingStatusTag? {
            var statusWithColor: BookingStatusTag? = null
            if (!statusTagList.isNullOrEmpty()) {
                statusTagList.forEach { statusTag ->
                    statusTag.id?.let { statusId ->
                        if (status == statusId) {
                            statusWithColor = statusTag
                            // This return is non-local: forEach is inline, so it exits
                            // getStatusWithColor with the first match instead of continuing the
                            // loop.
                            return statusTag
                        }
                    }
                }
            }
            return statusWithColor
        }

        /**
         * The tag is made visible before the colours are parsed. A null colour falls back to white
         * background and black text, while a malformed colour string makes Color.parseColor throw,
         * which is caught and printed. In that case the tag stays visible with the label already
         * set.
         */
        fun handleTexts(
            status: Int,
            statusTag: BookingStatusTag
        ) {
            try {
                showTag(true)
                itemBinding.tvStatusInfo.text = statusTag.value
                itemBinding.tvStatusInfo.setBackgroundColor(
                    Color.parseColor(statusTag.color ?: "#FFFFFF")
                )
                itemBinding.tvStatusInfo.setTextColor(
                    Color.parseColor(statusTag.textColor ?: "#000000")
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * true applies the light grey card background and the title's disabled style, and false
         * restores a white card and normal style.
         */
        fun setDisabled(flag: Boolean) {
            if (flag) {
                itemBinding.bookingCard.setCardBackgroundColor(
                    ContextCompat.getColor(itemBinding.root.context, R.color.x_light_grey)
                )
                itemBinding.cusThumbTitle.setDisabledStyle(true)
            } else {
                itemBinding.bookingCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        itemBinding.root.context,
                        R.color.white
                    )
                )
                itemBinding.cusThumbTitle.setDisabledStyle(false)
            }
        }
    }

    /**
     * Section header row that only shows the item's title text.
     */
    inner class TitleViewHolder(var itemBinding: ItemBookingTitleBinding) :
        ViewHolder(itemBinding) {
        override fun onBind(item: Requests, position: Int) {
            itemBinding.tvPastBookings.text = getSafe(item.itemTitle)
        }
    }
}
