/*
 * Confirms a Stripe payment via the fragment's paymentLauncher, doing nothing if the parameters or
 * launcher are null.
 */
package com.bravoro.android.ui.fragment.home.match.ranking_request

import com.stripe.android.model.ConfirmPaymentIntentParams

fun startStripeSdk(fragment: RankingSummaryFragment, confirmParams: ConfirmPaymentIntentParams?) {
    confirmParams?.let {
        fragment.paymentLauncher?.confirm(it)
    }
}
