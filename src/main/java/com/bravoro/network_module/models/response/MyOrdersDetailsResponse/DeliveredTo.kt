/*
 * Holds the order recipient's details, read by a Moshi-generated adapter; a missing or null JSON
 * key leaves that field null.
 */
package com.bravoro.network_module.models.response.MyOrdersDetailsResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveredTo(
    @Json(name = "contact_no")
    val contactNo: String?,
    @Json(name = "delivery_address")
    val deliveryAddress: String?,
    @Json(name = "name")
    val name: String?
)
