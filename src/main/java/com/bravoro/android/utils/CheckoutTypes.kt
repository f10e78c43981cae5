/*
 * Integer codes 0 to 4, one for each kind of checkout flow.
 */
package com.bravoro.android.utils

object CheckoutTypes {
    const val COURT_BOOKING = 0
    const val COACH_BOOKING = 1
    const val RANKING_REQ = 2
    const val BUY_PACKAGE = 3
    const val PAY_FOR_FRIEND = 4
}
