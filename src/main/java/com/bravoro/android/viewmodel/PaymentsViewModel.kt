/*
 * Exposes five payment operations on ApiRepository as LiveData streams. Each method returns a new
 * liveData builder that emits Pending, then the repository's result, then Complete, so an observer
 * sees that three-value sequence for each call. The builder runs its block once it gains an active
 * observer, and each call builds a fresh LiveData. A nested factory lets ViewModelProvider create
 * the view model without arguments.
 */
package com.bravoro.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import com.bravoro.network_module.models.request.AddCardRequest
import com.bravoro.network_module.models.request.PaymentLogRequest
import com.bravoro.network_module.models.request.RemoveCardRequest
import com.bravoro.network_module.repository.ApiRepository
import com.bravoro.network_module.repository.ResponseResult

class PaymentsViewModel : ViewModel() {

    /**
     * The request value, null included, goes to the repository unchanged.
     */
    fun getPaymentMethods(request: Int?): LiveData<ResponseResult<*>> = liveData {
        emit(ResponseResult.Pending)

        val result = ApiRepository.getPaymentMethods(request)
        emit(result)
        // Complete follows whatever result the repository returned, so observers can end a loading
        // state on it.
        emit(ResponseResult.Complete)
    }

    fun uploadPaymentLog(booking: PaymentLogRequest): LiveData<ResponseResult<*>> = liveData {
        emit(ResponseResult.Pending)

        val result = ApiRepository.uploadPaymentLog(booking)
        emit(result)
        emit(ResponseResult.Complete)
    }

    fun addCard(paymentMethodId: String, cardHolderName: String): LiveData<ResponseResult<*>> = liveData {
        emit(ResponseResult.Pending)
        // Arguments are passed positionally in this order.
        val addCardRequest = AddCardRequest(
            paymentMethodId,
            cardHolderName
        )
        val result = ApiRepository.addCard(addCardRequest)
        emit(result)
        emit(ResponseResult.Complete)
    }

    fun setDefaultCard(removeCardRequest: RemoveCardRequest): LiveData<ResponseResult<*>> = liveData {
        emit(ResponseResult.Pending)

        val result = ApiRepository.setDefaultCard(removeCardRequest)
        emit(result)
        emit(ResponseResult.Complete)
    }

    fun removeCard(removeCardRequest: RemoveCardRequest): LiveData<ResponseResult<*>> = liveData {
        emit(ResponseResult.Pending)

        val result = ApiRepository.removeCard(removeCardRequest)
        emit(result)
        emit(ResponseResult.Complete)
    }

    class PaymentsViewModelFactory : ViewModelProvider.Factory {
        /**
         * modelClass is ignored, and a PaymentsViewModel is returned for any requested class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return PaymentsViewModel() as T
        }
    }
}
