package com.bravoro.android.hyperpay.helper_model

import com.oppwa.mobile.connect.provider.Connect
import java.util.HashSet

/**
 * What PaymentHelper's builder collects before launch: accepted brands, the checkout id, the
 * shopper result url and the provider mode. Everything is unset until its setter runs.
 */
class PaymentHelperModel {
    var payment_type: HashSet<String>? = null
    var checkout_id: String? = null
    var shopper_url: String? = null
    var provider_mode: Connect.ProviderMode? = null
}
