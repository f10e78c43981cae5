/*
 * Binds each Booking in a RecyclerView list to an item_booking_history row, filling the court
 * name, booking reference, localized day and month, a time description and a status line. Labels
 * and format templates come from the language object that LanguageHelper returns, while the
 * language code saved in TinyDB (Constants.ENG_LANG when none is stored) builds the Locale passed
 * to the date helpers. Each row then takes one of three states: cancelled, ended when
 * isBookingPassed reports the slot as past, or upcoming with countdown text built from
 * getTimeInFuture and getTimeForCountdownTimer. bookingListString is read at bind time, so a value
 * assigned later only reaches rows bound after that.
 */
package com.bravoro.android.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.github.siyamed.shapeimageview.CircularImageView
import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemBookingHistoryBinding
import com.bravoro.android.model.languageModels.BookingList
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getBookingDateeInFormat
import com.bravoro.android.utils.getBookingMonthInFormat
import com.bravoro.android.utils.getBookingTimeInFormat
import com.bravoro.android.utils.safe
import com.bravoro.android.utils.getTimeForCountdownTimer
import com.bravoro.android.utils.getTimeInFuture
import com.bravoro.android.utils.getTimeZoneName
import com.bravoro.android.utils.isBookingPassed
import com.bravoro.android.utils.setHtmlText
import com.bravoro.android.utils.setImage
import com.bravoro.network_module.models.response.bookingList.Booking
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB
import java.util.Locale

/**
 * The constructor context is used only to resolve colour resources for the row views.
 */
class BookingHistoryAdapter(val context: Context) :
    BaseRecyclerViewAdapter<BookingHistoryAdapter.ViewHolder, Booking>() {

    /**
     * Handed to getTimeForCountdownTimer on every upcoming row, and may still be null when that
     * happens.
     */
    var bookingListString: BookingList? = null
    /**
     * The given view is cast to the inflation parent, so it must be a ViewGroup or the cast
     * throws. attachToRoot is false so that RecyclerView attaches the row itself.
     */
    override fun viewHolder(view: View, viewType: Int): ViewHolder {
        val binding = ItemBookingHistoryBinding.inflate(
            LayoutInflater.from(view.context),
            view as ViewGroup?,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Every viewType maps to the same layout.
     */
    override var layout: (Int) -> Int
        get() = { R.layout.item_booking_history }
        set(value) {

        }

    inner class ViewHolder(var binding: ItemBookingHistoryBinding) :
        BaseViewHolder<Booking>(binding.root) {

        override fun onBind(item: Booking, position: Int) {
            binding.run {
                // Each label below is read through ?. calls, so a null language object yields
                // nulls instead of throwing.
                val languageObject = LanguageHelper.getLanguageObject(root.context)
                val lang = TinyDB.getInstance()
                    .getString(Enums.TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG)
                titleCourtNameH.text =
                    languageObject?.bookingDetails?.courtName.safe
                titleCourtName.text = item.courtName.safe
                titleBookingId.text = languageObject?.bookingList?.bookingId.safe
                tvBookingId.text = item.bookingReference.safe.toString()

                // For example, a saved code of Constants.ENG_LANG produces the English locale used
                // by every date and time helper in this bind.
                val myLocale = Locale(lang)
                // The day and the month each need both bookingDate and timezone. If either one is
                // null, the value stays null and reaches the view through safe.
                val bookingDate: String? = item.bookingDate?.let {
                    item.timezone?.let { it1 ->
                        getBookingDateeInFormat(
                            it,
                            it1, myLocale
                        )
                    }
                }
                val bookingMonth: String? = item.bookingDate?.let {
                    item.timezone?.let { it1 ->
                        getBookingMonthInFormat(
                            it,
                            it1, myLocale
                        )
                    }
                }

                dateTv.text = bookingDate.safe
                dateMonthTv.text = bookingMonth.safe
                // This default is replaced only in the cancelled branch, so ended and upcoming
                // rows both show it.
                tvStatusInfo.text = "Confirmed"

                // The colours are set again on every bind because rows are recycled between
                // bookings.
                cusThumbTitle.mBinding.clContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        this@BookingHistoryAdapter.context,
                        R.color.white
                    )
                )
                cusThumbTitle.mBinding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        this@BookingHistoryAdapter.context,
                        R.color.black_grey
                    )
                )
                cusThumbTitle.setTitle(item.title.toString())
                val time: String? = item.bookingSlot?.let { getBookingTimeInFormat(it, myLocale) }
                val thumbImg: CircularImageView = cusThumbTitle.mBinding.ivThumbnail
                thumbImg.setImage(
                    item.thumbImg.safe,
                    R.drawable.ic_setpoint_logo
                )
                // The template is filled by position with the slot time, the timezone name and the
                // duration. If the template is missing, desc is null and tvBookingDesc keeps the
                // text it already had.
                val desc = languageObject?.bookingDetails?.bookingTimeDesc?.let {
                    String.format(
                        it,
                        time?.toString(),
                        getTimeZoneName(item.timezone,myLocale),
                        item.bookingDuration?.toString()
                    )
                }

                desc?.let {
                    tvBookingDesc.setHtmlText(it)
                }

                // Status 2 marks a cancelled booking
                if (listItems[position].bookingStatus != null && listItems[position].bookingStatus == 2)
                {
                    setDisabled(true)
                    // The cancelled label fills both the status and the time line, so no countdown
                    // is shown.
                    tvStatusInfo.text = languageObject?.bookingList?.cancelled
                    tvTimeInfo.setText(languageObject?.bookingList?.cancelled)
                    tvTimeInfo.setTextColor(ContextCompat.getColor(this@BookingHistoryAdapter.context, R.color.disclaimer_grey))
                }
                else {
                    // If bookingDate or bookingSlot is missing, this falls back to false, and the
                    // booking is then shown as upcoming.
                    val isBookingPassed =
                        listItems[position].bookingDate?.let { bookingDate ->
                            listItems[position].bookingSlot?.let { bookingSlot ->
                                bookingSlot.isBookingPassed(
                                    bookingDate,
                                    listItems[position].timezone)
                            }
                        } ?: false

                    if (isBookingPassed) {
                        setDisabled(true)
                        tvTimeInfo.setText(languageObject?.bookingList?.ended)
                        tvTimeInfo.setTextColor(
                            ContextCompat.getColor(
                                this@BookingHistoryAdapter.context,
                                R.color.disclaimer_grey
                            )
                        )
                    } else {
                        // The upcoming state is the only one that colours the time line
                        // light_blue.
                        setDisabled(false)
                        tvTimeInfo.setTextColor(
                            ContextCompat.getColor(
                                this@BookingHistoryAdapter.context,
                                R.color.light_blue
                            )
                        )
                        // This is null when either the date or the slot is missing. The time line
                        // is then set to null text.
                        val bookingTime =
                            listItems[position].bookingDate?.let { bookingDate ->
                                listItems[position].bookingSlot?.let { bookingSlot ->
                                    getTimeInFuture(
                                        bookingDate,
                                        bookingSlot, item.timezone
                                    )
                                }
                            }
                        // The text is computed once per bind, so it changes only when the row is
                        // bound again.
                        tvTimeInfo.text =
                            bookingTime?.let {
                                getTimeForCountdownTimer(
                                    it,
                                    root.context,
                                    bookingListString
                                )
                            }
                    }
                }
            }
        }

        fun setDisabled(disabled: Boolean) {
        }
    }

}
