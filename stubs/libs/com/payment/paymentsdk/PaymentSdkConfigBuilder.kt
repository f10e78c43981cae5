// Stand-in for the PayTabs payment SDK (com.payment.paymentsdk): the configuration builder,
// holding the values the app chains in.
package com.payment.paymentsdk

import com.payment.paymentsdk.integrationmodels.PaymentSdkBillingDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkLanguageCode
import com.payment.paymentsdk.integrationmodels.PaymentSdkTokenFormat
import com.payment.paymentsdk.integrationmodels.PaymentSdkTokenise
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionType

class PaymentSdkConfigBuilder(
    private val profileId: String,
    private val serverKey: String,
    private val clientKey: String,
    private val amount: Double,
    private val currencyCode: String
) {
    private var cartDescription = ""
    private var languageCode: PaymentSdkLanguageCode? = null
    private var billingData: PaymentSdkBillingDetails? = null
    private var merchantCountryCode = ""
    private var cartId = ""
    private var transactionType = PaymentSdkTransactionType.SALE
    private var showBillingInfo = false
    private var showShippingInfo = false
    private var forceShippingInfo = false
    private var tokeniseType: PaymentSdkTokenise? = null
    private var tokenFormat: PaymentSdkTokenFormat? = null
    private var screenTitle = ""

    fun setCartDescription(value: String) = apply { cartDescription = value }
    fun setLanguageCode(value: PaymentSdkLanguageCode) = apply { languageCode = value }
    fun setBillingData(value: PaymentSdkBillingDetails) = apply { billingData = value }
    fun setMerchantCountryCode(value: String) = apply { merchantCountryCode = value }
    fun setCartId(value: String) = apply { cartId = value }
    fun setTransactionType(value: PaymentSdkTransactionType) = apply { transactionType = value }
    fun showBillingInfo(value: Boolean) = apply { showBillingInfo = value }
    fun showShippingInfo(value: Boolean) = apply { showShippingInfo = value }
    fun forceShippingInfo(value: Boolean) = apply { forceShippingInfo = value }
    fun setTokenise(type: PaymentSdkTokenise, format: PaymentSdkTokenFormat) =
        apply { tokeniseType = type; tokenFormat = format }
    fun setScreenTitle(value: String) = apply { screenTitle = value }

    fun build() = PaymentSdkConfigurationDetails(
        profileId, serverKey, clientKey, amount, currencyCode, cartDescription, languageCode,
        billingData, merchantCountryCode, cartId, transactionType, showBillingInfo,
        showShippingInfo, forceShippingInfo, tokeniseType, tokenFormat, screenTitle
    )
}
