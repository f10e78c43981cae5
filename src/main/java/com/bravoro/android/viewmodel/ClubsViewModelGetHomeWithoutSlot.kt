/*
 * Emits Pending, then the repository's home result without slots for the url, unchanged, then
 * Complete as the last value.
 */
package com.bravoro.android.viewmodel

import androidx.lifecycle.LiveDataScope
import com.bravoro.network_module.repository.ApiRepository
import com.bravoro.network_module.repository.ResponseResult

suspend fun LiveDataScope<ResponseResult<*>>.emitHomeWithoutSlot(url: String) {
    emit(ResponseResult.Pending)
    val ret = ApiRepository.getHomeWithoutSlot(url)
    emit(ret)
    emit(ResponseResult.Complete)
}
