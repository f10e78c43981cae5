/*
 * Emits Pending, then the repository's home-slots result for the url, then Complete, so observers
 * can show and clear a loading state.
 */
package com.bravoro.android.viewmodel

import androidx.lifecycle.LiveDataScope
import com.bravoro.network_module.repository.ApiRepository
import com.bravoro.network_module.repository.ResponseResult

suspend fun LiveDataScope<ResponseResult<*>>.emitHomeSlots(url: String) {
    emit(ResponseResult.Pending)
    val ret = ApiRepository.getHomeSlots(url)
    emit(ret)
    emit(ResponseResult.Complete)
}
