/*
 * Wraps the ranking calls on ApiRepository in LiveData streams for the UI. Each method returns a
 * new liveData builder that emits Pending, then the repository result, then Complete, so an
 * observer gets these three values in that order and can show and hide progress around the result.
 * The request runs only once the returned LiveData has an active observer. Calling a method again
 * builds a new LiveData and so starts a new request.
 */
package com.bravoro.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import com.bravoro.network_module.models.request.CreateRankingRequest
import com.bravoro.network_module.models.request.RankingSummaryRequest
import com.bravoro.network_module.repository.ApiRepository
import com.bravoro.network_module.repository.ResponseResult

class RankingViewModel : ViewModel() {
    fun rankingSummary(rankingSummaryRequest: RankingSummaryRequest): LiveData<ResponseResult<*>> {
        return liveData {
            // Pending is emitted before the suspending repository call so the UI can show loading
            // while it waits.
            emit(ResponseResult.Pending)
            val response = ApiRepository.rankingSummary(rankingSummaryRequest)
            emit(response)
            // Complete follows whatever result the repository returned, so observers can end the
            // loading state.
            emit(ResponseResult.Complete)
        }
    }

    fun createRanking(createRankingRequest: CreateRankingRequest): LiveData<ResponseResult<*>> {
        return liveData {
            emit(ResponseResult.Pending)
            val response = ApiRepository.createRanking(createRankingRequest)
            emit(response)
            emit(ResponseResult.Complete)
        }
    }

    fun getRanking(): LiveData<ResponseResult<*>> {
        return liveData {
            emit(ResponseResult.Pending)
            val response = ApiRepository.getRanking()
            emit(response)
            emit(ResponseResult.Complete)
        }
    }

    fun getRankingDetail(rankingId: Int): LiveData<ResponseResult<*>> {
        return liveData {
            emit(ResponseResult.Pending)
            val response = ApiRepository.getRankingDetail(rankingId)
            emit(response)
            emit(ResponseResult.Complete)
        }
    }

    fun getRankingBooking(): LiveData<ResponseResult<*>> {
        return liveData {
            emit(ResponseResult.Pending)
            val response = ApiRepository.getRankingBookings()
            emit(response)
            emit(ResponseResult.Complete)
        }
    }

    fun cancelRanking(rankingId: Int): LiveData<ResponseResult<*>> {
        return liveData {
            emit(ResponseResult.Pending)
            val response = ApiRepository.cancelRanking(rankingId)
            emit(response)
            emit(ResponseResult.Complete)
        }
    }

    /**
     * Builds the view model with no arguments, for use with ViewModelProvider.
     */
    class RankingViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RankingViewModel() as T
        }
    }
}
