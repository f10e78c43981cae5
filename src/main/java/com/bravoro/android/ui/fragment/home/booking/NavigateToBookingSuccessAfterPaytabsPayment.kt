/*
 * Zero-argument callback forwarding each call to the fragment's navigateToBookingSuccess.
 */
package com.bravoro.android.ui.fragment.home.booking

internal class NavigateToBookingSuccessAfterPaytabsPayment(private val fragment: BookingSummaryFragment): Function0<Unit> {
    override fun invoke() = fragment.navigateToBookingSuccess()
}
