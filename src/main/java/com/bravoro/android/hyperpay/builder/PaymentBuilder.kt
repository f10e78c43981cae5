package com.bravoro.android.hyperpay.builder

import java.util.HashSet

/**
 * Every setter returns a PaymentBuilder, so calls can be chained. launch() returns nothing and
 * ends the chain, so it must come after all the setters.
 */
interface PaymentBuilder {
    /**
    payment types which accept by the app
     * Example:
    paymentType(hashSetOf("PA", "DB", "CD","CC"))
     */
    fun paymentType(paymentType: HashSet<String>)  :PaymentBuilder

    fun checkoutId(checkoutId: String)  :PaymentBuilder

    /**
    App identifier used to notify the App to perform further actions when the checkout credential validation takes place in the OPP Checkout UI.
    The shopper_result_url must start with a scheme or protocol that is registered in the Android app.
     * Example:
    shopperResultUrl("com.bravoro.android://result")
     */
    fun shopperResultUrl(shopperUrl: String)  :PaymentBuilder

    /**
    determine whether use live or test transaction
     * Example:
     * testMode(true)
    if is true, it will establish test transaction otherwise it's return a live transaction
     */
    fun testMode(testMode: Boolean)  :PaymentBuilder

    /**
    Finally, call launch() to start the flow.
     * Example:
     * launch()
    this function will call the hyperPay card and initialize the payment.
     */
    fun launch()
}
