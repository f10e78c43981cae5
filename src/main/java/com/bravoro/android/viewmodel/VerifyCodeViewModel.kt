/*
 * Runs two verification requests, each as a new liveData block that emits Pending, the
 * repository's result, then Complete, so observers can start and stop progress around the result.
 */
package com.bravoro.android.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.bravoro.network_module.models.request.LoginAuthRequest
import com.bravoro.network_module.models.request.VerifyCodeRequest
import com.bravoro.network_module.repository.ApiRepository
import com.bravoro.network_module.repository.ResponseResult

class VerifyCodeViewModel : ViewModel() {

    fun verifyCode(verifyCodeRequest : VerifyCodeRequest) = liveData {
        emit(ResponseResult.Pending)
        val data = ApiRepository.verifyCode(verifyCodeRequest)
        emit(data)
        emit(ResponseResult.Complete)
    }

    /**
     * The block starts once the returned LiveData has an active observer, and every call builds a
     * fresh LiveData.
     */
    fun completeVerification(loginAuthRequest : LoginAuthRequest) = liveData {
        emit(ResponseResult.Pending)
        val data = ApiRepository.completeVerification(loginAuthRequest)
        emit(data)
        emit(ResponseResult.Complete)
    }


}
