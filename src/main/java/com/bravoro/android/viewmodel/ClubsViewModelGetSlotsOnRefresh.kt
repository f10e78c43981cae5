package com.bravoro.android.viewmodel

import androidx.lifecycle.LiveDataScope
import com.bravoro.network_module.models.request.ClubTimeAvailabilityDetailsRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.clubDetails.ClubDetailsResponse
import com.bravoro.network_module.repository.ApiRepository
import com.bravoro.network_module.repository.ResponseResult

/**
 * Typed Any? because it emits the raw (nullable) durations alongside the ResponseResult markers.
 */
suspend fun LiveDataScope<Any?>.emitSlotsOnRefresh(time: String?, femaleOnly: Boolean?, club: ClubDetailsResponse?) {
    emit(ResponseResult.Pending)
    val clubTimeAvailabilityDetailsRequest = ClubTimeAvailabilityDetailsRequest()
    clubTimeAvailabilityDetailsRequest.date = time
    clubTimeAvailabilityDetailsRequest.femaleOnly = femaleOnly
    // Branch id falls back to 0 when the club or its branch id is missing
    val ret = ApiRepository.getDurationsForTime(club?.branchId ?: 0,
        clubTimeAvailabilityDetailsRequest)
    // Only a Success produces durations; any other result leaves just Pending then Complete.
    if (ret is ResponseResult.Success<*>) {
        val responseGeneral = (ret as ResponseResult.Success<ResponseGeneral<*>?>).data
        // Throws if the Success holds null; a null club skips the durations emit.
        val club = responseGeneral!!.data as ClubDetailsResponse?
        if (club != null) {
            emit(club!!.durations)
        }
    }
    emit(ResponseResult.Complete)
}
