/*
 * Places a booking through the repository as LiveData, emitting Pending, the booking result, then
 * Complete; the call runs when observed.
 */
package com.bravoro.android.viewmodel

import androidx.lifecycle.liveData
import com.bravoro.network_module.models.request.BookingRequest
import com.bravoro.network_module.repository.ApiRepository
import com.bravoro.network_module.repository.ResponseResult

fun ClubsViewModel.makeBooking(booking: BookingRequest) = liveData {
    emit(ResponseResult.Pending)
    emit(ApiRepository.placeBooking(booking))
    emit(ResponseResult.Complete)
}
