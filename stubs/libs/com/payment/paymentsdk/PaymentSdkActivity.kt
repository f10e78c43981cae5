// Stand-in for the PayTabs payment SDK (com.payment.paymentsdk), which is not served by any
// registry. Only the members the app calls. No payment gateway is reachable here, so a payment
// answers unpaid: the error callback, with the SDK's "network" message. Only test code may set
// nextTransaction to make the next payment finish with a transaction.
package com.payment.paymentsdk

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface

class PaymentSdkActivity {
    companion object {
        /** Test code only: the transaction the next payment finishes with (used once). */
        @JvmStatic
        var nextTransaction: PaymentSdkTransactionDetails? = null

        @JvmStatic
        fun startCardPayment(
            context: Activity,
            ptConfigData: PaymentSdkConfigurationDetails,
            callback: CallbackPaymentInterface
        ) {
            val transaction = nextTransaction
            nextTransaction = null
            // The real SDK answers after its own screen closes, never inside this call.
            Handler(Looper.getMainLooper()).post {
                if (transaction != null) callback.onPaymentFinish(transaction)
                else callback.onError(
                    PaymentSdkError(
                        code = 1,
                        msg = "Payment gateway unreachable for cart ${ptConfigData.cartId}",
                        trace = null
                    )
                )
            }
        }
    }
}
