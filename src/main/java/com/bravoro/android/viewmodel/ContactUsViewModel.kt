/*
 * Sends a contact request and reports progress as LiveData (Pending, the repository result, then
 * Complete), with a factory that builds the view model without arguments.
 */
package com.bravoro.android.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import com.bravoro.network_module.models.request.ContactRequest
import com.bravoro.network_module.repository.ApiRepository
import com.bravoro.network_module.repository.ResponseResult

class ContactUsViewModel : ViewModel() {
    fun contactUs(contactRequest: ContactRequest) = liveData {
        emit(ResponseResult.Pending)
        emit(ApiRepository.contactUs(contactRequest))
        emit(ResponseResult.Complete)
    }

    class ContactUsViewModelFactory() : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast ignores modelClass, so this factory returns a ContactUsViewModel whatever
            // class is requested.
            @Suppress("UNCHECKED_CAST")
            return ContactUsViewModel() as T
        }
    }
}
