/*
 * Wraps the trainer details request in LiveData that emits Pending, then the repository result,
 * then Complete, in that order, once observed.
 */
package com.bravoro.android.viewmodel

import androidx.lifecycle.liveData
import com.bravoro.network_module.models.request.ClubDetailsRequest
import com.bravoro.network_module.repository.ApiRepository
import com.bravoro.network_module.repository.ResponseResult

fun ClubsViewModel.getTrainerDetails(trainerId: Int, clubDetailsRequest: ClubDetailsRequest) = liveData {
    emit(ResponseResult.Pending)
    emit(ApiRepository.getTrainerDetails(trainerId, clubDetailsRequest))
    emit(ResponseResult.Complete)
}
