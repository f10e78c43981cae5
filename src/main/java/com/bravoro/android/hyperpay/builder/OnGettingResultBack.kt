/*
 * One-method callback that receives a result code and an optional Intent.
 */
package com.bravoro.android.hyperpay.builder

import android.content.Intent

interface OnGettingResultBack {
    /**
     * PaymentHelper reads 100 as success, 101 as cancel and 102 as failure, and ignores other
     * codes.
     */
    fun onGettingResult(request: Int, data: Intent?)
}
