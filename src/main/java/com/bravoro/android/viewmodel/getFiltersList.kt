/*
 * Emits Pending, the result of ApiRepository.getFilters(), then Complete, so an observer sees the
 * request start, its outcome and its end in that order.
 */
package com.bravoro.android.viewmodel

import androidx.lifecycle.LiveDataScope
import com.bravoro.network_module.repository.ApiRepository
import com.bravoro.network_module.repository.ResponseResult

suspend fun LiveDataScope<ResponseResult<*>>.getFiltersList() {
    emit(ResponseResult.Pending)
    val result = ApiRepository.getFilters()
    emit(result)
    emit(ResponseResult.Complete)
}
