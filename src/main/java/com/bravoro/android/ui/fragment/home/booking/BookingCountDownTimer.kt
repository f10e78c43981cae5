/*
 * Counts down from timerTime milliseconds in one-second ticks. Each tick writes the formatted
 * remaining time into the detail fragment's booking timer text, and the fragment is refreshed when
 * the count ends.
 */
package com.bravoro.android.ui.fragment.home.booking

import android.os.CountDownTimer
import com.bravoro.android.utils.getTimeForPaymentEnd

class BookingCountDownTimer(
    private val timerTime: Long,
    private val fragment: BookingDetailFragment
) : CountDownTimer(timerTime, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        fragment.mBinding.tvBookingTimer.text = getTimeForPaymentEnd(
            millisUntilFinished,
            fragment.binding.root.context,
            fragment.language?.bookingDetails
        )
    }

    override fun onFinish() {
        fragment.handleSwipeRefresh()
    }
}
