/*
 * Wraps the login verification request in LiveData for the UI: each completeVerification call
 * emits Pending, then the repository result, then Complete, so observers can show and clear a
 * loading state.
 */
package com.bravoro.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import com.bravoro.network_module.models.request.LoginAuthRequest
import com.bravoro.network_module.repository.ApiRepository
import com.bravoro.network_module.repository.ResponseResult

class LoginViewModel : ViewModel() {

    /** Completes the login verification */
    fun completeVerification(loginAuthRequest: LoginAuthRequest): LiveData<ResponseResult<Any>> = liveData {
        emit(ResponseResult.Pending)
        val res = ApiRepository.completeVerification(loginAuthRequest = loginAuthRequest)
        emit(res)
        emit(ResponseResult.Complete)
    }

    class LoginViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Builds a new parameterless LoginViewModel for whatever modelClass is requested.
            return LoginViewModel() as T
        }
    }
}
