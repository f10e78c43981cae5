/*
 * Callback for a payment list: adding a new card or picking a listed method.
 */
package com.bravoro.android.utils

import com.bravoro.network_module.models.response.paymentList.PaymentMethod

interface PaymentsClickListener {
    fun addCard()
    fun onClick(paymentMethod : PaymentMethod)
}
