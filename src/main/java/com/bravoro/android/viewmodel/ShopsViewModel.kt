/*
 * Wraps the shop and classifieds calls of ApiRepository as LiveData streams for the UI, each
 * emitting Pending, then the repository result, then Complete. Most methods only forward one call.
 * getMyAds also sorts the user's ads by status into three cached lists and publishes each through
 * its own MutableLiveData. updateAdStatus then edits those cached lists locally after a successful
 * change, so it only finds an ad to move once getMyAds has filled them.
 */
package com.bravoro.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData

import com.bravoro.android.utils.Enums
import com.bravoro.network_module.models.request.CreateAdRequest
import com.bravoro.network_module.models.request.UpdateAdStatusRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.classifiedsMetadata.Category
import com.bravoro.network_module.models.response.productsList.ClassifiedsListResponse
import com.bravoro.network_module.models.response.productsList.Data
import com.bravoro.network_module.repository.ApiRepository
import com.bravoro.network_module.repository.ResponseResult

class ShopsViewModel : ViewModel() {
    /**
     * Only stored here; no method in this class reads it.
     */
    var lastSelectedCategory: Category? = null
    /**
     * Values are set with postValue, so updates can be made from inside the liveData coroutines
     * below.
     */
    val activeAds = MutableLiveData<ArrayList<Data>>()
    val pendingAds = MutableLiveData<ArrayList<Data>>()
    val adsHistory = MutableLiveData<ArrayList<Data>>()

    /**
     * Backing lists are changed in place by the add and remove helpers. They are replaced on each
     * successful getMyAds and become null when the response has no classified data.
     */
    var activeAdsList: ArrayList<Data>? = ArrayList()
    var pendingAdsList: ArrayList<Data>? = ArrayList()
    var adsHistoryList: ArrayList<Data>? = ArrayList()

    /**
     * The builder runs when the result is first observed, so Pending reaches the observer before
     * the repository call suspends and Complete follows the result, letting the UI show and hide
     * progress.
     */
    fun getProductsMetaData() = liveData {
        emit(ResponseResult.Pending)
        emit(ApiRepository.getClassifiedsMeta())
        emit(ResponseResult.Complete)
    }

    fun getProducts() = liveData {
        emit(ResponseResult.Pending)
        emit(ApiRepository.getProducts())
        emit(ResponseResult.Complete)
    }

    /**
     * Passes the nullable category id straight to the repository.
     */
    fun getProducts(category: Int?) = liveData {
        emit(ResponseResult.Pending)
        emit(ApiRepository.getProducts(category))
        emit(ResponseResult.Complete)
    }

    fun getProductDetails(id: Int) = liveData {
        emit(ResponseResult.Pending)
        emit(ApiRepository.getProductDetails(id))
        emit(ResponseResult.Complete)

    }

    fun getMyProductDetails(id: Int) = liveData {
        emit(ResponseResult.Pending)
        emit(ApiRepository.getMyProductDetails(id))
        emit(ResponseResult.Complete)
    }

    fun upDateCount(id: Int) = liveData {
        emit(ResponseResult.Pending)
        emit(ApiRepository.updateCount(id))
        emit(ResponseResult.Complete)
    }

    fun createClassifiedProduct(createAdRequest: CreateAdRequest) = liveData {
        emit(ResponseResult.Pending)
        emit(ApiRepository.createClassifiedProduct(createAdRequest))
        emit(ResponseResult.Complete)
    }

    /**
     * The lists are rebuilt only for a Success whose code is in 200..299. In any other case they
     * stay as they were, but the result is still emitted. For example, ads with statuses Approved,
     * Expired and Inactive go to active, history and pending in that order. An ad with any other
     * status lands in no list.
     */
    fun getMyAds(
            myAds: Boolean
    ) = liveData {
        emit(ResponseResult.Pending)
        val result = ApiRepository.getMyAds(myAds)
        if (result is ResponseResult.Success) {
            (result.data as ResponseGeneral<*>).let {
                if (it.code in 200..299) {
                    // Split the ads into active, pending and history lists by status
                    (it.data as ClassifiedsListResponse).let { it1 ->
                        activeAdsList = it1.classified?.data?.filter {
                            it.status == Enums.ADS_STATUS.Approved.status
                        } as ArrayList<Data>?
                        pendingAdsList = it1.classified?.data?.filter {
                            it.status == Enums.ADS_STATUS.Pending.status
                                    || it.status == Enums.ADS_STATUS.Disapproved.status
                                    || it.status == Enums.ADS_STATUS.Inactive.status
                        } as ArrayList<Data>?
                        adsHistoryList = it1.classified?.data?.filter {
                            it.status == Enums.ADS_STATUS.SoldOut.status
                                    || it.status == Enums.ADS_STATUS.Expired.status
                        } as ArrayList<Data>?
                        activeAds.postValue(activeAdsList)
                        pendingAds.postValue(pendingAdsList)
                        adsHistory.postValue(adsHistoryList)
                    }
                }
            }
        }
        emit(result)
        emit(ResponseResult.Complete)
    }

    fun updateAdStatus(id: Int, updateAdStatusRequest: UpdateAdStatusRequest) = liveData {
        emit(ResponseResult.Pending)
        val result = ApiRepository.updateAdStatus(id, updateAdStatusRequest)
        if (result is ResponseResult.Success) {
            // The request carries the status as a string, so it is compared with each enum status
            // converted to text. Statuses other than SoldOut and Inactive leave the cached lists
            // unchanged.
            when (updateAdStatusRequest.status) {
                Enums.ADS_STATUS.SoldOut.status.toString() -> {
                    removeFromActive(id)?.apply {
                        // The string matched an Int converted to text, so toInt turns it back into
                        // that number.
                        status = (updateAdStatusRequest.status).toInt()
                    }?.let { addToHistory(it) }
                }

                Enums.ADS_STATUS.Inactive.status.toString() -> {
                    removeFromActive(id)?.apply {
                        status = (updateAdStatusRequest.status).toInt()
                    }?.let { addToPending(it) }
                }
            }
        }
        emit(result)
        emit(ResponseResult.Complete)
    }

    private fun addToHistory(item: Data?) {
        // The status is forced to SoldOut whatever was set before. A null item is not added, but
        // the list is still republished.
        item?.apply { status = Enums.ADS_STATUS.SoldOut.status }
        item?.let { adsHistoryList?.add(it) }
        adsHistory.postValue(adsHistoryList)
    }

    private fun addToPending(item: Data?) {
        // Same pattern as addToHistory, with the status set to Inactive and the item appended to
        // the pending list.
        item?.apply { status = Enums.ADS_STATUS.Inactive.status }
        item?.let { pendingAdsList?.add(it) }
        pendingAds.postValue(pendingAdsList)
    }

    // Removes the ad with the given id from the active list and returns it
    private fun removeFromActive(id: Int): Data? {
        val item = activeAdsList?.firstOrNull { it.id == id }
        val idx = activeAdsList?.indexOf(item)
        // idx is -1 when no ad has the id, and null when the list is null. In both cases nothing
        // is removed or posted and null is returned.
        if (idx != null && idx >= 0) {
            activeAdsList?.removeAt(idx)
            activeAds.postValue(activeAdsList)
        }
        return item
    }

    fun updateClassified(id: Int, createAdRequest: CreateAdRequest) = liveData {
        emit(ResponseResult.Pending)
        // The cached ad lists are not touched here, so they reflect this edit only after getMyAds
        // runs again.
        val response = ApiRepository.updateClassified(id, createAdRequest)
        emit(response)
        emit(ResponseResult.Complete)
    }

    fun getMyOrders() = liveData {
        emit(ResponseResult.Pending)
        emit(ApiRepository.getMyOrders())
        emit(ResponseResult.Complete)
    }

    fun getOrderDetails(id: Int) = liveData {
        emit(ResponseResult.Pending)
        emit(ApiRepository.getOrderDetails(id))
        emit(ResponseResult.Complete)
    }

    class ViewModelFactory : ViewModelProvider.Factory {
        /**
         * Returns a new ShopsViewModel whatever modelClass is asked for, through an unchecked
         * cast.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ShopsViewModel() as T
    }
}
