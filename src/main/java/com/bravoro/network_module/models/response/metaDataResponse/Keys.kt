package com.bravoro.network_module.models.response.metaDataResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The public key is non-null, so Moshi rejects a response missing it. The secret key stays on the
 * server: the app needs none, and takes a response without it.
 */
@JsonClass(generateAdapter = true)
data class Keys(
    @Json(name = "stripe_public_key")
    val stripePublicKey: String,
    @Json(name = "stripe_secret_key")
    val stripeSecretKey: String? = null
)
