package com.bravoro.android.hyperpay.builder

import com.bravoro.android.hyperpay.helper_model.PaymentResponse

/***
This interface act as a callback to the user to be notified after payment is completed regardless the payment type whether it's error/cancel/success.
[PaymentResponse] is the only parameter for this function and represents the different outcomes of the payment process
 * Example:
 * override fun onPaymentResponseCallback(paymentResponse: PaymentResponse) {
 *                          when(paymentResponse){
 *                              is PaymentResponse.PaymentFailed -> {}
 *                              is PaymentResponse.PaymentCanceled -> {}
 *                              is PaymentResponse.PaymentSuccess -> {}
 *                              }
 *                 }
 */
interface OnPaymentResponseCallback {
    /**
     * PaymentHelper calls this at most once per result it receives, and only for codes 100, 101
     * and 102. Any other code produces no call.
     */
    fun onPaymentResponseCallback(paymentResponse: PaymentResponse)
}
