/*
 * Exposes ranking-request operations as LiveData streams for screens to observe. Each method wraps
 * one ApiRepository call in a liveData builder that emits Pending, then that call's result, then
 * Complete, so an observer can show and clear a loading state around the response. Each call
 * returns a new LiveData, and its block starts only once that LiveData has an active observer. No
 * state is kept between calls.
 */
package com.bravoro.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData

import com.bravoro.network_module.models.request.CalculateScoreRequest
import com.bravoro.network_module.models.request.DeclineRankingRequest
import com.bravoro.network_module.models.request.SubmitScoreRequest
import com.bravoro.network_module.repository.ApiRepository
import com.bravoro.network_module.repository.ResponseResult

class RankerViewModel : GenericViewModel() {

    /**
     * Builds a RankerViewModel with no constructor arguments, for ViewModelProvider to use.
     */
    class RankerViewModelFactory : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RankerViewModel() as T
        }
    }

    fun getRankingRequest(category: Int, cityId: Int?): LiveData<ResponseResult<*>> = liveData {
        // Pending goes out before the request starts so observers can show progress at once.
        emit(ResponseResult.Pending)
        val result = ApiRepository.getRankingRequest(category, cityId)
        emit(result)
        // Complete always follows the result, so observers can tell the stream has finished.
        emit(ResponseResult.Complete)
    }


    fun getRankingRequestDetails(rankingId: Long): LiveData<ResponseResult<*>> = liveData {
        emit(ResponseResult.Pending)
        val result = ApiRepository.getRankingRequestDetails(rankingId)
        emit(result)
        emit(ResponseResult.Complete)
    }

    /**
     * The id and the isAccepted flag are passed through unchanged to the repository call.
     */
    fun doRequestAction(rankingRequestId: Int, isAccepted: Boolean): LiveData<ResponseResult<*>> = liveData {
        emit(ResponseResult.Pending)
        val result = ApiRepository.doRequestAction(rankingRequestId, isAccepted)
        emit(result)
        emit(ResponseResult.Complete)
    }

    fun calculateScore(calculateScoreRequest: CalculateScoreRequest): LiveData<ResponseResult<*>> = liveData {
        emit(ResponseResult.Pending)
        val result = ApiRepository.calculateScore(calculateScoreRequest)
        emit(result)
        emit(ResponseResult.Complete)
    }

    fun submitScore(submitScoreRequest: SubmitScoreRequest): LiveData<ResponseResult<*>> = liveData {
        emit(ResponseResult.Pending)
        val result = ApiRepository.submitScore(submitScoreRequest)
        emit(result)
        emit(ResponseResult.Complete)
    }


    fun declineRequest(declineRankingRequest: DeclineRankingRequest): LiveData<ResponseResult<*>> = liveData {
        emit(ResponseResult.Pending)
        val result = ApiRepository.declineRequest(declineRankingRequest)
        emit(result)
        emit(ResponseResult.Complete)
    }

}
