/*
 * Returns api.getRankingsBookings() as received, and any exception from that call propagates to
 * the caller.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.rankingMyBookings.MyBookingResponse

suspend fun ApiRepository.getRankingBookings(): ResponseGeneral<MyBookingResponse> {
    return api.getRankingsBookings()
}
