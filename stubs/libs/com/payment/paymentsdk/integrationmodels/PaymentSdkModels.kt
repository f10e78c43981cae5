// Stand-in for the PayTabs payment SDK (com.payment.paymentsdk): the integration models the app
// builds and reads.
package com.payment.paymentsdk.integrationmodels

data class PaymentSdkBillingDetails(
    val city: String?,
    val countryCode: String?,
    val email: String?,
    val name: String?,
    val phone: String?,
    val state: String?,
    val addressLine: String?,
    val zip: String?
)

data class PaymentSdkShippingDetails(
    val city: String?,
    val countryCode: String?,
    val email: String?,
    val name: String?,
    val phone: String?,
    val state: String?,
    val addressLine: String?,
    val zip: String?
)

data class PaymentSdkConfigurationDetails(
    val profileId: String,
    val serverKey: String,
    val clientKey: String,
    val amount: Double,
    val currencyCode: String,
    val cartDescription: String,
    val locale: PaymentSdkLanguageCode?,
    val billingDetails: PaymentSdkBillingDetails?,
    val merchantCountryCode: String,
    val cartId: String,
    val transactionType: PaymentSdkTransactionType,
    val showBillingInfo: Boolean,
    val showShippingInfo: Boolean,
    val forceShippingInfo: Boolean,
    val tokeniseType: PaymentSdkTokenise?,
    val tokenFormat: PaymentSdkTokenFormat?,
    val screenTitle: String
)

/**
 * Only English is defined in this stub, while the SDK's language enum also offers other languages,
 * such as Arabic.
 */
enum class PaymentSdkLanguageCode { EN }

enum class PaymentSdkTokenise { MERCHANT_MANDATORY }

enum class PaymentSdkTransactionType { SALE, AUTH }

sealed class PaymentSdkTokenFormat {
    class Hex32Format : PaymentSdkTokenFormat()
}

data class PaymentSdkError(val code: Int?, val msg: String?, val trace: String?)

data class PaymentResult(val responseStatus: String?, val responseMessage: String?)

data class PaymentSdkTransactionDetails(
    val transactionReference: String?,
    val token: String?,
    val paymentResult: PaymentResult?
)
