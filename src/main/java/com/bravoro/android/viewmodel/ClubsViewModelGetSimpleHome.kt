/*
 * Emits Pending, then the repository's simple-home result for the given ClubRequest, passed on
 * without checking whether it succeeded, then Complete as the final value.
 */
package com.bravoro.android.viewmodel

import androidx.lifecycle.LiveDataScope
import com.bravoro.network_module.models.request.ClubRequest
import com.bravoro.network_module.repository.ApiRepository
import com.bravoro.network_module.repository.ResponseResult

suspend fun LiveDataScope<ResponseResult<*>>.emitSimpleHome(clubRequest: ClubRequest) {
    emit(ResponseResult.Pending)
    val ret = ApiRepository.getSimpleHome(clubRequest)
    emit(ret)
    emit(ResponseResult.Complete)
}
