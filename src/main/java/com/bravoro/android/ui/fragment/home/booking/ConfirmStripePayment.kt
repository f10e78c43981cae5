/*
 * Starts Stripe confirmation through the fragment's payment launcher; null params or a null
 * launcher do nothing.
 */
package com.bravoro.android.ui.fragment.home.booking

import com.stripe.android.model.ConfirmPaymentIntentParams

internal fun BookingSummaryFragment.confirmStripePayment(confirmParams: ConfirmPaymentIntentParams?) {
    confirmParams?.let { paymentLauncher?.confirm(confirmParams) }
}
