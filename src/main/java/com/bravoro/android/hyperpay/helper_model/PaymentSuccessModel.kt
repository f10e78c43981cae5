package com.bravoro.android.hyperpay.helper_model

/**
 * A completed checkout: where to ask the server for its status, and whether the transaction was
 * settled at once (SYNC) or completes later (ASYNC).
 */
class PaymentSuccessModel(val resourcePath: String?, val transactionType: EnumTransactionType) {
    enum class EnumTransactionType { SYNC, ASYNC }
}
