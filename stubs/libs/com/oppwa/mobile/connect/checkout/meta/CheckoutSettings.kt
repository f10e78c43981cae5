// Stand-in for the OPPWA (HyperPay) mobile SDK (com.oppwa.mobile): the checkout request and the
// intent that opens the checkout screen.
package com.oppwa.mobile.connect.checkout.meta

import android.content.Context
import android.content.Intent
import com.oppwa.mobile.connect.checkout.dialog.CheckoutActivity
import com.oppwa.mobile.connect.provider.Connect

enum class CheckoutSkipCVVMode { FOR_STORED_CARDS }

enum class CheckoutStorePaymentDetailsMode { ALWAYS }

class CheckoutSettings(
    val checkoutId: String,
    val paymentBrands: Set<String>?,
    val providerMode: Connect.ProviderMode
) {
    var shopperResultUrl: String? = null
    var storePaymentDetailsMode: CheckoutStorePaymentDetailsMode? = null
    var skipCVVMode: CheckoutSkipCVVMode? = null
    var themeResId: Int = 0
    var locale: String? = null

    fun createCheckoutActivityIntent(context: Context): Intent =
        Intent(context, CheckoutActivity::class.java)
            .putExtra(CheckoutActivity.CHECKOUT_ID, checkoutId)
}
