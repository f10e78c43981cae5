/*
 * Emits Pending, the result of ApiRepository.getCoaches(), then Complete to a LiveData builder;
 * the call takes no parameters.
 */
package com.bravoro.android.viewmodel

import androidx.lifecycle.LiveDataScope
import com.bravoro.network_module.repository.ApiRepository
import com.bravoro.network_module.repository.ResponseResult

suspend fun LiveDataScope<ResponseResult<*>>.getCoaches() {
    emit(ResponseResult.Pending)
    val result = ApiRepository.getCoaches()
    emit(result)
    emit(ResponseResult.Complete)
}
