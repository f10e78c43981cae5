/*
 * Fetches trainers for a club id and request through the repository, emitting Pending before the
 * call and Complete after its result.
 */
package com.bravoro.android.viewmodel

import androidx.lifecycle.LiveDataScope
import com.bravoro.network_module.models.request.ClubDetailsRequest
import com.bravoro.network_module.repository.ApiRepository
import com.bravoro.network_module.repository.ResponseResult

suspend fun LiveDataScope<ResponseResult<*>>.emitTrainer(clubId: Int, clubDetailsRequest: ClubDetailsRequest) {
    emit(ResponseResult.Pending)
    val ret = ApiRepository.getTrainers(clubId, clubDetailsRequest)
    // Emitted as-is, so any failure result reaches observers too.
    emit(ret)
    emit(ResponseResult.Complete)
}
