package com.bravoro.network_module.models.response.metaDataResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both keys are non-null, so Moshi rejects a response missing either.
 */
@JsonClass(generateAdapter = true)
data class Keys(
    @Json(name = "stripe_public_key")
    val stripePublicKey: String,
    @Json(name = "stripe_secret_key")
    val stripeSecretKey: String
)
