/*
 * Loads a club's trainer listing as LiveData, emitting Pending, the repository result whatever it
 * is, then Complete once observed.
 */
package com.bravoro.android.viewmodel

import androidx.lifecycle.liveData
import com.bravoro.network_module.models.request.ClubDetailsRequest
import com.bravoro.network_module.repository.ApiRepository
import com.bravoro.network_module.repository.ResponseResult

fun ClubsViewModel.getTrainersListings(
    clubId: Int,
    clubDetailsRequest: ClubDetailsRequest
) = liveData {
    emit(ResponseResult.Pending)
    emit(ApiRepository.getTrainersListing(clubId, clubDetailsRequest))
    emit(ResponseResult.Complete)
}
