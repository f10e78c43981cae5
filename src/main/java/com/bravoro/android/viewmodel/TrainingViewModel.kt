/*
 * Turns a training-listing request into LiveData whose observer sees ResponseResult.Pending, then
 * the repository result, then ResponseResult.Complete; a nested factory lets ViewModelProvider
 * build the view model.
 */
package com.bravoro.android.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import com.bravoro.network_module.repository.ApiRepository
import com.bravoro.network_module.repository.ResponseResult

class TrainingViewModel : GenericViewModel() {

    fun getTrainingsListing(category : Int, cityId : Int?) = liveData {
        emit(ResponseResult.Pending)
        val data = ApiRepository.getTrainingsListing(category,cityId)
        emit(data)
        emit(ResponseResult.Complete)
    }


    class TrainingViewModelFactory() :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns a TrainingViewModel whatever modelClass asks for.
            return TrainingViewModel() as T
        }
    }
}
