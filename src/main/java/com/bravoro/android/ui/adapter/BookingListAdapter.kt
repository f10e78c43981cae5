/*
 * Shows bookings in a RecyclerView as two kinds of row: title rows for items whose itemType is
 * set, and booking cards for all other items. getItemViewType picks the row kind, the layout
 * lambda maps it to a layout, and viewHolder inflates the matching binding and holder.
 * HistoryViewHolder.onBind fills a card from the Booking and from adapter fields (language,
 * metaData, lang, statusTagList, the image base URL), then sets the status label and the enabled
 * or greyed-out style. The adapter fields sports, widthValue and heightValue are written during
 * binding, so one row's measured size feeds the image URLs of rows bound later.
 */
package com.bravoro.android.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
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
import com.bravoro.android.databinding.ItemBookingHistoryBinding
import com.bravoro.android.databinding.ItemBookingTitleBinding
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.utils.ImageUtils
import com.bravoro.android.utils.getBookingDateeInFormat
import com.bravoro.android.utils.getBookingMonthInFormat
import com.bravoro.android.utils.getBookingTimeInFormat
import com.bravoro.android.utils.getCompleteBookingDateInFormat
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.getTimeForCountdownTimer
import com.bravoro.android.utils.getTimeInFuture
import com.bravoro.android.utils.getTimeZoneName
import com.bravoro.android.utils.isBookingPassed
import com.bravoro.android.utils.setHtmlText
import com.bravoro.android.utils.setImage
import com.bravoro.network_module.models.response.bookingList.Booking
import com.bravoro.network_module.models.response.metaDataResponse.BookingStatusTag
import com.bravoro.network_module.models.response.metaDataResponse.MetaDataResponse
import java.util.Locale

/**
 * context supplies colour resources for every row, and statusTagList is searched to style the
 * status label.
 */
class BookingListAdapter(var context: Context, val statusTagList: List<BookingStatusTag>?) :
    BaseRecyclerViewAdapter<BookingListAdapter.ViewHolder, Booking>() {

    var language: LanguageJson? = null
    var metaData: MetaDataResponse? = null
    /**
     * Turned into a Locale on each bind, so every date, month, time and zone name in a card
     * follows it.
     */
    var lang = "en"
    /**
     * Rewritten on each card bind, so it holds the sport name of the last card bound.
     */
    var sports: String = ""
    private var cloudinaryBaseUrl: String = ""
    /**
     * Both hold sizes in dp as text, set by the pre-draw listener; until a first card has been
     * measured they stay empty and are passed that way to ImageUtils.getDimensions.
     */
    var widthValue: String = ""
    var heightValue: String = ""

    /**
     * View type 0 maps to the title layout and any other type to the booking card; the setter
     * ignores assigned values.
     */
    override var layout: (Int) -> Int
        get() = {
            if (it == 0) R.layout.item_booking_title else R.layout.item_booking_history
        }
        set(value) {}

    /**
     * The view is cast to ViewGroup and used only as the inflate parent, with attachToRoot false,
     * so the holder's root is a fresh view.
     */
    override fun viewHolder(view: View, viewType: Int): ViewHolder {
        return if (viewType == 0) {
            val binding = ItemBookingTitleBinding.inflate(LayoutInflater.from(view.context), view as ViewGroup, false)
            TitleViewHolder(binding)
        } else {
            val binding = ItemBookingHistoryBinding.inflate(LayoutInflater.from(view.context), view as ViewGroup, false)
            HistoryViewHolder(binding)
        }
    }

    /**
     * An item with a non-null itemType is a section heading (type 0); for example, an item with
     * itemType null gets type 1 and a booking card.
     */
    override fun getItemViewType(position: Int): Int =
        if ((getListItems()[position] as Booking).itemType != null) 0 else 1

    /**
     * Needs to be called before cards bind, because getImageUrl prefixes every thumbnail link with
     * this value.
     */
    fun setCloudinaryBaseUrl(url:String){
        this.cloudinaryBaseUrl = url
    }

    /**
     * Concatenates base, dimension segment, a slash and the link: base "B", dimensions "D" and
     * link "x.jpg" give "BD/x.jpg".
     */
    private fun getImageUrl(imageLink:String, height: String, width: String) : String {
        return "${cloudinaryBaseUrl}${ImageUtils.getDimensions(height, width)}/${imageLink}"
    }

    /**
     * Common parent so viewHolder can return either row kind under one type.
     */
    abstract inner class ViewHolder(var binding: ViewDataBinding) : BaseViewHolder<Booking>(binding.root)

    inner class TitleViewHolder(var itemBinding: ItemBookingTitleBinding) : ViewHolder(itemBinding) {
        override fun onBind(item: Booking, position: Int) {
            itemBinding.tvPastBookings.text = getSafe(item.itemTitle)
        }
    }

    @SuppressLint("SetTextI18n")
    inner class HistoryViewHolder(var itemBinding: ItemBookingHistoryBinding) : ViewHolder(itemBinding) {

        override fun onBind(item: Booking, position: Int) {
            itemBinding.apply {
                titleCourtNameH.text = getSafe(this@BookingListAdapter.language?.bookingDetails?.courtName)
                // The last matching sport wins. The value is reset first, so it is empty when no
                // id matches.
                this@BookingListAdapter.sports = ""
                metaData?.sports?.forEach { sports ->
                    if (sports.id == item.sportId) {
                        this@BookingListAdapter.sports = getSafe(sports.value)
                    }
                }
                titleCourtName.text = getSafe(item.courtName)
                tvSports.text = this@BookingListAdapter.sports
                titleBookingId.text = "${getSafe(this@BookingListAdapter.language?.bookingList?.bookingId)}"
                titleSports.text = getSafe(this@BookingListAdapter.language?.bookingSummary?.sports) +":"
                tvBookingId.text = "${getSafe(item.bookingReference)}"

                // Date and month need both bookingDate and timezone; if either is missing the text
                // falls back to getSafe(null).
                val locale = Locale(lang)
                val date = if (item.bookingDate != null && item.timezone != null) getBookingDateeInFormat(item.bookingDate!!,item.timezone!!, locale) else null
                val month = if (item.bookingDate != null && item.timezone != null) getBookingMonthInFormat(item.bookingDate!!,item.timezone!!, locale) else null

                dateTv.text = getSafe(date)
                dateMonthTv.text = getSafe(month)
                // Colours are set on every bind because recycled views may still carry another
                // card's styling.
                cusThumbTitle.mBinding.clContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                cusThumbTitle.mBinding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.black_grey))

                // Added on every bind and removed at its first pre-draw, so it runs once per bind;
                // returning true lets that draw go ahead. It fires after onBind returns, so the
                // image URLs built below use the size stored from an earlier measurement.
                cusThumbTitle.viewTreeObserver.addOnPreDrawListener(object :
                    ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        cusThumbTitle.viewTreeObserver.removeOnPreDrawListener(this)
                        val heightind = cusThumbTitle.measuredHeight.toFloat()
                        val widthadjusted = cusThumbTitle.measuredWidth.toFloat()
                        widthValue = "${widthadjusted.getDpFromPx(binding.root.context)}"
                        heightValue = "${heightind.getDpFromPx(binding.root.context)}"
                        return true
                    }
                })

                // 1: court booking, 2: coach booking
                when (item.bookingCategory) {
                    // Any other category changes neither the title, the thumbnail nor the
                    // court-name visibility.
                    1 -> {
                        cusThumbTitle.setTitle("${item.title}")
                        val imageUrl = getImageUrl(getSafe(item.thumbImg), heightValue, widthValue)
                        cusThumbTitle.mBinding.ivThumbnail.setImage(imageUrl, R.drawable.ic_setpoint_logo)
                        titleCourtNameH.visibility = View.VISIBLE
                        titleCourtName.visibility = View.VISIBLE
                    }
                    2 -> {
                        cusThumbTitle.setTitle("${item.coachName}")
                        val imageUrl = getImageUrl(getSafe(item.coachImage), heightValue, widthValue)
                        cusThumbTitle.mBinding.ivThumbnail.setImage(imageUrl, R.drawable.ic_setpoint_logo)
                        titleCourtNameH.visibility = View.GONE
                        titleCourtName.visibility = View.GONE
                    }
                    else -> {}
                }

                // The time comes only from bookingSlot; without a slot it is null and the format
                // shows "null".
                val time = if (item.bookingSlot != null) item.bookingSlot?.getBookingTimeInFormat(locale) else null
                // isAfterMidnight == true chooses the after-midnight wording; false or null
                // chooses the normal one.
                val daysWords = if (item.isAfterMidnight == true) {
                    this@BookingListAdapter.language?.bookingDetails?.bookingDateDescMidNight
                } else {
                    this@BookingListAdapter.language?.bookingDetails?.bookingDateDesc
                }
                val completeDate = if (item.bookingDate != null && item.timezone != null) getCompleteBookingDateInFormat(item.bookingDate!!,item.timezone!!, locale) else null
                // The format string takes four arguments in this order: date, time, duration and
                // time-zone name. Null values are rendered as the text "null". When daysWords is
                // null, the description is cleared.
                val string = daysWords?.let { String.format(it, "${completeDate}", "${time}", "${item.bookingDuration}", getTimeZoneName(item.timezone, locale)) }
                if (string != null) {
                    tvBookingDesc.setHtmlText(string)
                } else {
                    tvBookingDesc.text = ""
                }

                // A missing tag, or one without a matching entry in statusTagList, hides the label.
                val statusTag = item.statusTag?.let { status -> getStatusWithColor(status) }
                if (statusTag != null) {
                    // item.statusTag is non-null here because statusTag was derived from it.
                    handleTexts(item.statusTag!!, statusTag)
                } else {
                    showTag(false)
                }

                // A bookingStatus of 2 greys the card and returns early, so no countdown is
                // computed for it.
                if (item.bookingStatus == 2) {
                    setDisabled(true)
                    return
                }

                // False when bookingDate or bookingSlot is missing, so such a card is styled as
                // upcoming and its countdown text is null.
                val isPassed = item.bookingDate != null && item.bookingSlot != null && item.bookingSlot!!.isBookingPassed(item.bookingDate!!, item.timezone)
                if (!isPassed) {
                    setDisabled(false)
                    tvTimeInfo.setTextColor(ContextCompat.getColor(context, R.color.light_blue))

                    val info = if (item.bookingDate != null && item.bookingSlot != null) item.bookingDate!!.getTimeInFuture(item.bookingSlot!!, item.timezone) else null

                    // Formats the time left using the bookingList strings from the language data.
                    tvTimeInfo.text = info?.getTimeForCountdownTimer(binding.root.context, this@BookingListAdapter.language?.bookingList)

                } else {
                    setDisabled(true,)
                }
            }
        }

        /**
         * Linear scan that returns the first tag whose non-null id equals status; returns null for
         * a null or empty list or when no id matches.
         */
        private fun getStatusWithColor(status: Int): BookingStatusTag? {
            if (!statusTagList.isNullOrEmpty()) {
                for (tag in statusTagList as ArrayList<BookingStatusTag>) {
                    if (tag.id != null && status == tag.id) {
                        return tag
                    }
                }
            }
            return null
        }

        private fun showTag(isShow: Boolean) {
            itemBinding.apply {
                tvStatusInfo.visibility = if (isShow) View.VISIBLE else View.GONE
            }
        }

        /**
         * A colour string that Color.parseColor rejects throws; the exception is caught and
         * printed, leaving the label visible with whatever text and colours were set before the
         * failure.
         */
        private fun handleTexts( status: Int, statusTag: BookingStatusTag) {
            try {
                showTag(true)
                itemBinding.apply {
                    tvStatusInfo.text = statusTag.value
                    // A null colour falls back to a white background and a null text colour to
                    // black text.
                    tvStatusInfo.setBackgroundColor(Color.parseColor(statusTag.color ?: "#FFFFFF"))
                    tvStatusInfo.setTextColor(Color.parseColor(statusTag.textColor ?: "#000000"))
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        /**
         * Enabled shows the time info on a white card; disabled hides it, uses the light grey card
         * colour and applies the thumbnail's disabled style.
         */
        private fun setDisabled(isDisabled: Boolean) {
            when {
                !isDisabled -> {
                    itemBinding.tvTimeInfo.visibility = View.VISIBLE
                    itemBinding.bookingCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
                    itemBinding.cusThumbTitle.setDisabledStyle(false)
                }
                isDisabled -> {
                    itemBinding.tvTimeInfo.visibility = View.GONE
                    itemBinding.bookingCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.x_light_grey))
                    itemBinding.cusThumbTitle.setDisabledStyle(true)
                }
            }
        }
    }
}
