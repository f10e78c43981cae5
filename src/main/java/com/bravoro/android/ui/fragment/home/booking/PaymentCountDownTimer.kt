/*
 * Counts down from timerTime milliseconds in one-second ticks. It shows the remaining payment time
 * in tvPaymentTimer and refreshes the fragment when the count finishes.
 */
package com.bravoro.android.ui.fragment.home.booking

import android.os.CountDownTimer
import android.widget.TextView
import com.bravoro.android.R
import com.bravoro.android.utils.getTimeForPaymentEnd

class PaymentCountDownTimer(
    private val timerTime: Long,
    private val fragment: BookingDetailFragment
) : CountDownTimer(timerTime, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // The text view is found by id in the fragment's view on each tick, rather than through
        // the binding.
        fragment.view!!.findViewById<TextView>(R.id.tvPaymentTimer).text =
            getTimeForPaymentEnd(
                millisUntilFinished,
                fragment.binding.root.context,
                fragment.language?.bookingDetails
            )
    }

    override fun onFinish() {
        fragment.handleSwipeRefresh()
    }
}
