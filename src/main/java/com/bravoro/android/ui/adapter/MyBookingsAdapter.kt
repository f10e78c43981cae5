/*
 * Binds each booking row in a list. A row shows the court, a sport name looked up from metaData,
 * the booking reference, the date and month, a thumbnail title and a localized time description.
 * It may also show a status tag, and it ends with either a countdown or a greyed-out look. Each
 * bind fetches the localized strings into the adapter-level language field. The lang, metaData and
 * statusTagList values are supplied from outside and only read here. Rows are recycled, so every
 * bind hides the tag and sets the disabled state again before applying the new item.
 */
package com.bravoro.android.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemBookingHistoryBinding
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getBookingDateeInFormat
import com.bravoro.android.utils.getBookingMonthInFormat
import com.bravoro.android.utils.getBookingTimeInFormat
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
 * statusTagList may be null or empty, in which case getStatusWithColor returns null and no row
 * shows a status tag.
 */
class MyBookingsAdapter(val statusTagList: List<BookingStatusTag>?) :
    BaseRecyclerViewAdapter<MyBookingsAdapter.ViewHolder, Booking>() {

    /**
     * The getter returns a lambda that ignores viewType, so every row uses item_booking_history;
     * assignments to the property are discarded.
     */
    override var layout: (viewType: Int) -> Int
        get() = { R.layout.item_booking_history }
        set(value) {}

    /**
     * Read on every bind to turn a booking's sportId into a display name; while it is null each
     * row's sport text stays empty.
     */
    var metaData: MetaDataResponse? = null

    /**
     * Shared by all rows, cleared on each bind and set only when a sport id matches, so a row
     * with no match shows an empty value.
     */
    var sports: String = ""

    /**
     * Language code turned into the Locale passed to the date, month, time and timezone-name
     * formatters.
     */
    var lang: String = "en"

    /**
     * Overwritten at the start of every onBind with the object from LanguageHelper, so a value set
     * from outside does not last past the next bind.
     */
    var language: LanguageJson? = null
    /**
     * The view passed in is cast to ViewGroup and used only as the inflation parent, with
     * attachToParent false.
     */
    override fun viewHolder(view: View, viewType: Int): ViewHolder = ViewHolder(
        ItemBookingHistoryBinding.inflate(
            LayoutInflater.from(view.context), view as ViewGroup, false
        )
    )

    inner class ViewHolder(var binding: ItemBookingHistoryBinding) :
        BaseViewHolder<Booking>(binding.root) {
        override fun onBind(item: Booking, position: Int) {
            language = LanguageHelper.getLanguageObject(binding.root.context)
            val locale = Locale(lang)
            binding.apply {
                titleCourtNameH.text = getSafe(language?.bookingDetails?.courtName).toString()
                sports = ""
                // The loop has no break, so if two sports share the booking's id the later one
                // wins: ids [3,3] with values "A","B" give "B".
                if (metaData != null && metaData?.sports != null) {
                    metaData?.sports?.forEach {
                        if (it.id == item.sportId) {
                            sports = getSafe(it.value)
                        }
                    }
                }

                titleCourtName.text = getSafe(item.courtName)
                tvSports.text = sports

                titleBookingId.text =
                    getSafe(language?.bookingList?.bookingId).toString()
                // The localized label gets a colon appended, so "Sports" becomes "Sports:".
                val stringSport = getSafe(language?.bookingSummary?.sports) + ":"
                titleSports.text = stringSport
                tvBookingId.text = getSafe(item.bookingReference).toString()

                // Date and month are formatted only when both bookingDate and timezone are
                // non-null; otherwise each stays null before going through getSafe.
                val date = item.bookingDate?.let {
                    item.timezone?.let { it1 ->
                        getBookingDateeInFormat(
                            it, it1,
                            locale
                        )
                    }
                }
                val month = item.bookingDate?.let {
                    item.timezone?.let { it1 ->
                        getBookingMonthInFormat(
                            it,
                            it1,
                            locale
                        )
                    }
                }

                dateTv.text = getSafe(date)
                dateMonthTv.text = getSafe(month)
                // The thumbnail title colors are set again on every bind, so setDisabledStyle
                // later in the bind starts from the same white and black_grey base.
                cusThumbTitle.mBinding.apply {
                    clContainer.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.white
                        )
                    )
                    tvTitle.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.black_grey
                        )
                    )
                }
                cusThumbTitle.setTitle(item.title.toString())
                cusThumbTitle.mBinding.ivThumbnail.setImage(
                    getSafe(item.thumbImg),
                    R.drawable.ic_setpoint_logo
                )
                val time = item.bookingSlot?.let { getBookingTimeInFormat(it, locale) }
                // bookingTimeDesc is a format template filled in order with the slot time, the
                // timezone name and the duration. When the template is absent, tvBookingDesc is
                // left unchanged.
                val st = language?.bookingDetails?.bookingTimeDesc?.let {
                    String.format(
                        it,
                        time?.toString(),
                        getTimeZoneName(item.timezone, locale),
                        item.bookingDuration?.toString()
                    )
                }
                st?.let { tvBookingDesc.setHtmlText(it) }
                // The tag is filled only when statusTagList has an entry whose id equals the
                // booking's statusTag; otherwise it is hidden.
                showTag(false)
                // A tag is drawn only for a non-null statusTag that getStatusWithColor resolves.
                item.statusTag?.let { status ->
                    getStatusWithColor(status)?.let { handleTexts(status, it) }
                }

                // Bookings with status 2 are always shown as disabled
                if (item.bookingStatus == 2) {
                    setDisabled(true)
                } else {
                    // isPassed is null when bookingDate or bookingSlot is missing, and null falls
                    // through to the active branch below.
                    val isPassed = item.bookingDate?.let {
                        item.bookingSlot?.let { it1 ->
                            isBookingPassed(
                                it1,
                                it, item.timezone
                            )
                        }
                    }
                    if (isPassed == true) {
                        setDisabled(true)
                    } else {
                        setDisabled(false)
                        tvTimeInfo.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.light_blue
                            )
                        )
                        // Remaining time is computed from date, slot and timezone, and is null if
                        // either date or slot is null.
                        val timeLeft = item.bookingDate?.let {
                            item.bookingSlot?.let { it1 ->
                                getTimeInFuture(
                                    it,
                                    it1, item.timezone
                                )
                            }
                        }
                        // A null timeLeft sets the text to null, which clears tvTimeInfo.
                        tvTimeInfo.text = timeLeft?.let {
                            getTimeForCountdownTimer(
                                it,
                                binding.root.context,
                                language?.bookingList
                            )
                        }
                    }
                }


            }
        }

        private fun showTag(isShow: Boolean) {
            binding.tvStatusInfo.visibility = if (isShow) View.VISIBLE else View.GONE
        }

        // Returns the first tag whose id equals status, or null when none matches or the list is
        // null or empty.
        private fun getStatusWithColor(status: Int): BookingStatusTag? {
            return if (!statusTagList.isNullOrEmpty()) {
                (statusTagList as ArrayList<BookingStatusTag>).find { status == it.id }
            } else null
        }

        // Color.parseColor throws on a malformed string. The catch prints it, leaving the tag
        // shown with its text already set.
        private fun handleTexts(status: Int, statusTag: BookingStatusTag) {
            try {
                showTag(true)
                binding.tvStatusInfo.text = statusTag.value
                // A missing color falls back to white and a missing text color to black.
                binding.tvStatusInfo.setBackgroundColor(
                    Color.parseColor(statusTag.color ?: "#FFFFFF")
                )
                binding.tvStatusInfo.setTextColor(
                    Color.parseColor(statusTag.textColor ?: "#000000")
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // Disabled hides tvTimeInfo, turns the card x_light_grey and applies the thumbnail's
        // disabled style. Enabled reverses all three.
        private fun setDisabled(isDisabled: Boolean) {
            binding.tvTimeInfo.visibility = if (!isDisabled) View.VISIBLE else View.GONE
            if (isDisabled) {
                binding.bookingCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.x_light_grey
                    )
                )
                binding.cusThumbTitle.setDisabledStyle(true)
            } else {
                binding.bookingCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.white
                    )
                )
                binding.cusThumbTitle.setDisabledStyle(false)

            }

        }
    }
}
