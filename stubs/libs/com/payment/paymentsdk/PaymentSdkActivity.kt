// Stand-in for the PayTabs payment SDK (com.payment.paymentsdk), which is not served by any
// registry. Only the members the app calls. Like the SDK, a payment opens the SDK's own screen and
// answers once that screen closes. No payment gateway is reachable here, so a payment answers
// unpaid: the error callback, with the SDK's "network" message. Only test code may set
// nextTransaction to make the next payment finish with a transaction.
package com.payment.paymentsdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface

class PaymentSdkActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val answer = callback
        callback = null
        val transaction = nextTransaction
        nextTransaction = null
        val cartId = intent.getStringExtra(CART_ID)
        finish()
        Handler(Looper.getMainLooper()).post {
            if (transaction != null) answer?.onPaymentFinish(transaction)
            else answer?.onError(PaymentSdkError(code = 1, msg = "Payment gateway unreachable for cart $cartId", trace = null))
        }
    }

    companion object {
        private const val CART_ID = "com.payment.paymentsdk.CART_ID"

        /** The app's callback for the payment under way. */
        private var callback: CallbackPaymentInterface? = null

        /** Test code only: the transaction the next payment finishes with (used once). */
        @JvmStatic
        var nextTransaction: PaymentSdkTransactionDetails? = null

        @JvmStatic
        fun startCardPayment(
            context: Activity,
            ptConfigData: PaymentSdkConfigurationDetails,
            callback: CallbackPaymentInterface
        ) {
            this.callback = callback
            context.startActivity(Intent(context, PaymentSdkActivity::class.java).putExtra(CART_ID, ptConfigData.cartId))
        }
    }
}
