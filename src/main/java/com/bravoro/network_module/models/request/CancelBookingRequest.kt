/*
 * JSON body holding a single required booking_id, encoded by a Moshi-generated adapter.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelBookingRequest(

	@Json(name="booking_id")
	val bookingId: Int
)
