/*
 * Exposes package operations (listing, owned packages, summary, detail and purchase) to the UI as
 * LiveData streams. Each method wraps one ApiRepository call in a liveData coroutine builder that
 * emits Pending, then the call's result, then Complete, so observers can show and hide loading
 * state around the response. The nested factory lets ViewModelProvider build this view model,
 * which keeps no state of its own.
 */
package com.bravoro.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import com.bravoro.network_module.models.request.BuyPackageRequest
import com.bravoro.network_module.repository.ApiRepository
import com.bravoro.network_module.repository.ResponseResult

class PackagesViewModel : ViewModel() {

    /**
     * Each call returns a new LiveData whose request starts once it is observed, so calling this
     * again sends the request again.
     */
    fun getPackageListing(branchId: Int, lang: String?): LiveData<ResponseResult<*>> {
        return liveData {
            emit(ResponseResult.Pending)
            val result = ApiRepository.getPackageListing(branchId, lang)
            emit(result)
            emit(ResponseResult.Complete)
        }
    }

    fun getMyPackages(): LiveData<ResponseResult<*>> {
        return liveData {
            emit(ResponseResult.Pending)
            val result = ApiRepository.getMyPackages()
            emit(result)
            emit(ResponseResult.Complete)
        }
    }

    fun getPackageSummary(packageId: Int): LiveData<ResponseResult<*>> {
        return liveData {
            emit(ResponseResult.Pending)
            val result = ApiRepository.getPackageSummary(packageId)
            emit(result)
            emit(ResponseResult.Complete)
        }
    }

    fun getPackageDetail(packageId: Int): LiveData<ResponseResult<*>> {
        return liveData {
            emit(ResponseResult.Pending)
            val result = ApiRepository.getPackageDetail(packageId)
            emit(result)
            emit(ResponseResult.Complete)
        }
    }

    fun buyPackage(packageReq: BuyPackageRequest): LiveData<ResponseResult<*>> {
        return liveData {
            emit(ResponseResult.Pending)
            val result = ApiRepository.buyPackage(packageReq)
            emit(result)
            emit(ResponseResult.Complete)
        }
    }

    class PackagesViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds a PackagesViewModel with no arguments; the cast
            // is unchecked.
            return PackagesViewModel() as T
        }
    }

}
