/*
 * Function0 wrapper whose invoke calls navigateToBookingSuccess on the held fragment.
 */
package com.bravoro.android.ui.fragment.home.booking

internal class NavigateToBookingSuccessAfterPackageBooking(private val fragment: BookingSummaryFragment): Function0<Unit> {
    override fun invoke() = fragment.navigateToBookingSuccess()
}
