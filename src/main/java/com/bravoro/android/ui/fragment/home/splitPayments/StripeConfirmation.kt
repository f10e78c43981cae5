/*
 * Passes Stripe confirm params to the fragment's payment launcher, and does nothing when either
 * the params or the launcher is null.
 */
package com.bravoro.android.ui.fragment.home.splitPayments

import com.stripe.android.model.ConfirmPaymentIntentParams

suspend fun PayForFriendsFragment.confirmStripePayment(confirmParams: ConfirmPaymentIntentParams?) {
    confirmParams?.let { params ->
        paymentLauncher?.confirm(params)
    }
}
