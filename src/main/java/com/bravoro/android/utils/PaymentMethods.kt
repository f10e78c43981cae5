/*
 * Integer ids for payment methods; the numbering has gaps (no 3, 5 or 6).
 */
package com.bravoro.android.utils

object PaymentMethods {
    const val STRIPE=1
    const val CASH=2
    const val PAYTAB=4
    const val HYPERPAY_CARD=7
    const val HYPERPAY_MADA=8

}
