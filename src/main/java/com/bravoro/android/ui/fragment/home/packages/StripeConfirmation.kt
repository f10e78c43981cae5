/*
 * Hands Stripe payment intent confirmation to the fragment's payment launcher, and does nothing
 * when no confirmation params are given.
 */
package com.bravoro.android.ui.fragment.home.packages

import com.stripe.android.model.ConfirmPaymentIntentParams

/**
 * Stripe confirmation
 */
suspend fun confirmStripePayment(
    confirmParams: ConfirmPaymentIntentParams?,
    fragment: PackageSummaryFragment
) {
    if (confirmParams != null) {
        // The safe call skips confirmation without error when the fragment's paymentLauncher is
        // null.
        fragment.paymentLauncher?.confirm(confirmParams)
    }
}
