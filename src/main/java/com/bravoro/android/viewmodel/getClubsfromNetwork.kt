/*
 * Loads clubs for the given request into a LiveData builder scope, placing the repository's result
 * between Pending and Complete emissions.
 */
package com.bravoro.android.viewmodel

import androidx.lifecycle.LiveDataScope
import com.bravoro.network_module.models.request.ClubRequest
import com.bravoro.network_module.repository.ApiRepository
import com.bravoro.network_module.repository.ResponseResult

suspend fun LiveDataScope<ResponseResult<*>>.getClubsfromNetwork(
    clubRequest: ClubRequest,
) {
    emit(ResponseResult.Pending)
    val result = ApiRepository.getClubs(clubRequest)
    emit(result)
    emit(ResponseResult.Complete)
}
