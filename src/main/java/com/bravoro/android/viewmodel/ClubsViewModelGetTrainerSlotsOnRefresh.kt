/*
 * Fetches a trainer's durations for one date as LiveData: Pending first, the durations list only
 * on success with data, then Complete.
 */
package com.bravoro.android.viewmodel

import androidx.lifecycle.liveData
import com.bravoro.network_module.models.request.ClubTimeAvailabilityDetailsRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.trainerDetailResponse.TrainerDetailsResponse
import com.bravoro.network_module.repository.ApiRepository
import com.bravoro.network_module.repository.ResponseResult

fun ClubsViewModel.getTrainerSlotsOnRefresh(
    time: String,
    femaleOnly: Boolean?,
    trainer: TrainerDetailsResponse?
) = liveData {
    emit(ResponseResult.Pending)
    val apiReq = ClubTimeAvailabilityDetailsRequest()
    apiReq.date = time
    apiReq.femaleOnly = femaleOnly

    // A null trainer sends id 0 to the repository rather than skipping the call.
    val trainerDurationsResult =
        ApiRepository.getTrainerDurationsForTime(trainer?.id ?: 0, apiReq)

    // Only the durations list is emitted, and only on a successful response with data
    if (trainerDurationsResult is ResponseResult.Success) {
        val data =
            (trainerDurationsResult.data as ResponseGeneral<TrainerDetailsResponse>).data
        if (data != null)
            emit((data).durations)
    }
    // Complete follows on every path, including failures, where the failure result itself is never
    // emitted.
    emit(ResponseResult.Complete)


}
