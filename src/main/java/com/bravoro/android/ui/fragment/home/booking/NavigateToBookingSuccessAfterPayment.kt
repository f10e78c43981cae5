/*
 * Holds the fragment and calls its navigateToBookingSuccess each time it is invoked.
 */
package com.bravoro.android.ui.fragment.home.booking

internal class NavigateToBookingSuccessAfterPayment(private val fragment: BookingSummaryFragment): Function0<Unit> {
    override fun invoke() = fragment.navigateToBookingSuccess()
}
