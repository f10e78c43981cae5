/*
 * Passes url unchanged to ApiRepository.getDynamicData and emits its result to a LiveData builder
 * between Pending and Complete.
 */
package com.bravoro.android.viewmodel

import androidx.lifecycle.LiveDataScope
import com.bravoro.network_module.repository.ApiRepository
import com.bravoro.network_module.repository.ResponseResult

suspend fun LiveDataScope<ResponseResult<*>>.getDynamicData(
    url: String,
) {
    emit(ResponseResult.Pending)
    val result = ApiRepository.getDynamicData(url)
    emit(result)
    emit(ResponseResult.Complete)
}
