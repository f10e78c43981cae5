// Stand-in for the OPPWA (HyperPay) mobile SDK (com.oppwa.mobile): the checkout screen. No
// payment server is reachable here, so it closes at once, unpaid, with RESULT_ERROR and a
// PaymentError. Only test code may set paidResourcePath to make the next checkout succeed.
package com.oppwa.mobile.connect.checkout.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.oppwa.mobile.connect.exception.PaymentError
import com.oppwa.mobile.connect.provider.Transaction
import com.oppwa.mobile.connect.provider.TransactionType

class CheckoutActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val resourcePath = paidResourcePath
        paidResourcePath = null
        if (resourcePath != null) {
            setResult(
                RESULT_OK, Intent()
                    .putExtra(CHECKOUT_RESULT_TRANSACTION, Transaction(TransactionType.SYNC))
                    .putExtra(CHECKOUT_RESULT_RESOURCE_PATH, resourcePath)
            )
        } else {
            val checkoutId = intent.getStringExtra(CHECKOUT_ID)
            setResult(
                RESULT_ERROR, Intent().putExtra(
                    CHECKOUT_RESULT_ERROR,
                    PaymentError("ERROR_CODE_NO_CONNECTION", "No connection to the payment server", "checkout $checkoutId")
                )
            )
        }
        finish()
    }

    companion object {
        const val RESULT_ERROR = 2
        const val CHECKOUT_ID = "com.oppwa.mobile.connect.checkout.dialog.CHECKOUT_ID"
        const val CHECKOUT_RESULT_TRANSACTION = "com.oppwa.mobile.connect.checkout.dialog.CHECKOUT_RESULT_TRANSACTION"
        const val CHECKOUT_RESULT_RESOURCE_PATH = "com.oppwa.mobile.connect.checkout.dialog.CHECKOUT_RESULT_RESOURCE_PATH"
        const val CHECKOUT_RESULT_ERROR = "com.oppwa.mobile.connect.checkout.dialog.CHECKOUT_RESULT_ERROR"

        /** Test code only: the resource path the next checkout succeeds with (used once). */
        @JvmStatic
        var paidResourcePath: String? = null
    }
}
