/*
 * Binds each Booking into an item_booking_history row showing the court name, the reference, the
 * date and month, a payment status, a thumbnail with title, a time description and a time status.
 * Headings and the description pattern come from LanguageHelper's language object. Payment status
 * and countdown labels come from the bookingListString field, so the caller should set that field
 * before rows are bound. Dates and times are formatted in a Locale built from the language saved
 * in TinyDB. The base adapter creates holders through viewHolder and supplies listItems, which
 * onBind reads alongside the passed item.
 */
package com.bravoro.android.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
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

class UpcomingBookingAdapter : BaseRecyclerViewAdapter<UpcomingBookingAdapter.ViewHolder, Booking>() {

    /**
     * The getter ignores the view type and always returns item_booking_history, and the setter
     * throws away any value assigned to it.
     */
    override var layout: (Int) -> Int
        get() = { R.layout.item_booking_history }
        set(value) {

        }

    /**
     * Holds the localized status and countdown strings; while it is null, the unpaid and confirmed
     * texts are null values passed through safe, and the countdown helper receives null.
     */
    var bookingListString: BookingList? = null

    /**
     * The holder is inner so that onBind can read the adapter's listItems and bookingListString
     * directly.
     */
    inner class ViewHolder(var binding: ItemBookingHistoryBinding) :
        BaseViewHolder<Booking>(binding.root) {

        override fun onBind(item: Booking, position: Int) {

            val languageObject = LanguageHelper.getLanguageObject(binding.root.context)
            // The saved language code falls back to Constants.ENG_LANG, and the Locale built from
            // it below drives date, month, slot time and time-zone name formatting.
            val lang = TinyDB.getInstance().getString(
                Enums.TinyDBKeys.SAVED_LANG.key,
                Constants.ENG_LANG
            )
            binding.titleCourtNameH.text = languageObject?.bookingDetails?.courtName.safe
            binding.titleCourtName.text = item.courtName.safe

            binding.titleBookingId.text = languageObject?.bookingList?.bookingId.safe
            binding.tvBookingId.text = item.bookingReference.safe.toString()
            // The stored code becomes the language of the Locale only, with no country part.
            val locale = Locale(lang)

            // Date and month are formatted only when both bookingDate and timezone are present,
            // otherwise each stays null and is shown through safe.
            val bookingDate: String? =
                if (item.bookingDate != null && item.timezone != null)
                    getBookingDateeInFormat(item.bookingDate!!, item.timezone!!, locale)
                else null
            val bookingMonth: String? =
                if (item.bookingDate != null && item.timezone != null)
                    getBookingMonthInFormat(item.bookingDate!!, item.timezone!!, locale)
                else null
            binding.dateTv.text = bookingDate.safe
            binding.dateMonthTv.text = bookingMonth.safe

            // A SPLIT booking shows its unpaid balance in color_disapproved unless
            // remainingBalance is exactly the string "0.00", giving for example the unpaid label,
            // the currency and "12.50". A settled split booking or any other booking type shows
            // confirmed in light_blue.
            if (item.bookingType == com.bravoro.android.utils.Enums.PAYMENT_TYPE.SPLIT.key) {
                if (!item.remainingBalance.equals("0.00")) {
                    binding.tvStatusInfo.text =
                        "${bookingListString?.unpaidBalance.safe} ${item.currency.safe} ${item.remainingBalance.safe}"
                    binding.tvStatusInfo.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.color_disapproved
                        )
                    )
                } else {
                    binding.tvStatusInfo.text = bookingListString?.confirmed.safe
                    binding.tvStatusInfo.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.light_blue
                        )
                    )
                }
            } else {
                binding.tvStatusInfo.text = bookingListString?.confirmed.safe
                binding.tvStatusInfo.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.light_blue
                    )
                )
            }
            // The embedded title view is recolored on every bind, with a white background and
            // black_grey text.
            binding.cusThumbTitle.mBinding.clContainer.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.white
                )
            )
            binding.cusThumbTitle.mBinding.tvTitle.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.black_grey
                )
            )
            binding.cusThumbTitle.setTitle(item.title.toString())

            val time: String? =
                if (item.bookingSlot != null) getBookingTimeInFormat(item.bookingSlot!!, locale)
                else null

            binding.cusThumbTitle.mBinding.ivThumbnail.setImage(
                item.thumbImg.safe,
                R.drawable.ic_setpoint_logo
            )
            // The description pattern is filled in order with the slot time, the time-zone name
            // and the duration. If the language object has no pattern, tvBookingDesc keeps
            // whatever text it already held.
            val bookingDetailedTime: String? = languageObject?.bookingDetails?.bookingTimeDesc?.let{
                String.format(
                    it, time?.toString(),
                    getTimeZoneName(item.timezone,locale),
                    item.bookingDuration?.toString()
                )
            }
            bookingDetailedTime?.let {
                binding.tvBookingDesc.setHtmlText(bookingDetailedTime)
            }

            // Status 2 is checked first, so a cancelled booking shows the cancelled label in
            // disclaimer_grey even when its time has already passed.
            if (listItems[position].bookingStatus == 2) {
                setDisabled(true)
                binding.tvTimeInfo.text = languageObject?.bookingList?.cancelled
                binding.tvTimeInfo.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.disclaimer_grey
                    )
                )
            } else {
                // A booking counts as passed only when both bookingDate and bookingSlot exist and
                // isBookingPassed returns true, and a missing value means it is treated as not
                // passed.
                val isTimePassed = if (listItems[position].bookingDate != null) {
                    listItems[position].bookingSlot?.isBookingPassed(
                        listItems[position].bookingDate!!,
                        listItems[position].timezone
                    )  ?: false
                }else{
                    false
                }
                if (isTimePassed){
                    setDisabled(true)
                    // An ended booking gets the ended label in the same grey used for cancelled
                    // rows.
                    binding.tvTimeInfo.text = languageObject?.bookingList?.ended
                    binding.tvTimeInfo.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.disclaimer_grey
                        )
                    )
                }else{
                    setDisabled(false)
                    binding.tvTimeInfo.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.light_blue
                        )
                    )

                    // An upcoming booking needs both date and slot to get a future timestamp;
                    // without either one, tvTimeInfo is set to null text while still colored
                    // light_blue.
                    val bookingDateTimeStamp: Long? =
                        if (listItems[position].bookingDate != null && listItems[position].bookingSlot != null)
                            getTimeInFuture(
                                listItems[position].bookingDate!!,
                                listItems[position].bookingSlot!!,
                                item.timezone
                            )
                        else null
                    // The timestamp is turned into countdown text by getTimeForCountdownTimer,
                    // which is given the context and the adapter's localized strings.
                    binding.tvTimeInfo.text = bookingDateTimeStamp?.let {
                        getTimeForCountdownTimer(
                            it,
                            binding.root.context,
                            bookingListString
                        )
                    }
                }


            }
        }

        private fun setDisabled(status: Boolean) {
        }
    }


    /**
     * The binding is inflated with the given view as parent and attachToRoot false, so
     * RecyclerView attaches the row itself; the cast throws if the view is not a ViewGroup.
     */
    override fun viewHolder(view: View, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemBookingHistoryBinding.inflate(
                LayoutInflater.from(view.context), view as ViewGroup, false
            )
        )
    }
}
