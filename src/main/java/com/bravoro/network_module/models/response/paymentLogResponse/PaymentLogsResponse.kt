/*
 * Moshi parses any JSON object into this empty class and keeps no fields.
 */
package com.bravoro.network_module.models.response.paymentLogResponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PaymentLogsResponse
