/*
 * Carries the request data for creating a payment intent: amount, card holder name, last card
 * digits, city, service and payment method details.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePaymentIntentRequest(
    var amount: Int?,

    @Json(name = "card_holder_name")
    var cardHolderName: String?,

    @Json(name = "card_last_digits")
    var cardLastDigits: String?,

    @Json(name = "city_id")
    var cityId: Int?,

    @Json(name = "is_new_payment_method")
    var isNewPaymentMethod: Int?,

    @Json(name = "payment_method")
    var paymentMethod: String?,

    @Json(name = "payment_method_id")
    var paymentMethodId: String?,

    @Json(name = "service_id")
    var serviceId: Int?
)
