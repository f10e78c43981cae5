/*
 * Fetches one club's details for a LiveData builder, emitting Pending, then the repository's
 * result for the id and request, then Complete.
 */
package com.bravoro.android.viewmodel

import androidx.lifecycle.LiveDataScope
import com.bravoro.network_module.models.request.ClubDetailsRequest
import com.bravoro.network_module.repository.ApiRepository
import com.bravoro.network_module.repository.ResponseResult

suspend fun LiveDataScope<ResponseResult<*>>.getClubDetails(
    clubId: Int, clubDetailsRequest: ClubDetailsRequest,
) {
    emit(ResponseResult.Pending)
    val result = ApiRepository.getClubDetails(clubId, clubDetailsRequest)
    emit(result)
    // Sent after the result, closing the three-step sequence.
    emit(ResponseResult.Complete)
}
