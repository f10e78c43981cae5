package com.bravoro.android.hyperpay.helper_model

/**
 * A failed checkout as the payment SDK reported it.
 */
class PaymentErrorModel(val error_code: String, val error_info: String?, val error_message: String?)
