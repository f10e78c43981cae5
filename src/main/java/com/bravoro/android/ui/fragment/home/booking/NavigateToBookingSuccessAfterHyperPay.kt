/*
 * Zero-argument callback that calls the fragment's navigateToBookingSuccess when invoked.
 */
package com.bravoro.android.ui.fragment.home.booking

internal class NavigateToBookingSuccessAfterHyperPay(private val fragment: BookingSummaryFragment): Function0<Unit> {
    override fun invoke() = fragment.navigateToBookingSuccess()
}
