package com.bravoro.android.hyperpay.helper_model

/**
 * The outcome of a checkout, handed to OnPaymentResponseCallback.
 */
sealed class PaymentResponse {
    class PaymentSuccess(val paymentSuccess: PaymentSuccessModel, val resourcePath: String?) : PaymentResponse()
    object PaymentCanceled : PaymentResponse()
    class PaymentFailed(val paymentError: PaymentErrorModel?) : PaymentResponse()
}
