/*
 * Decodes, through a generated Moshi adapter, a reply holding a court id and a court slot price
 * id, both nullable.
 */
package com.bravoro.network_module.models.response.slotAvailableResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SlotStillAvailableResponse(

    @Json(name = "court_id")
    val courtId: Int?,
    @Json(name = "court_slot_price_id")
    val courtSlotPriceId: Int?,
)
