/*
 * Exposes the match screen's network calls as LiveData and holds the selected sport type. Each
 * request method returns a new liveData block that emits Pending, then the ApiRepository result,
 * then Complete, so observers can track a loading state per request.
 */
package com.bravoro.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import com.bravoro.network_module.repository.ApiRepository
import com.bravoro.network_module.repository.ResponseResult

class MatchViewModel : GenericViewModel() {

    /**
     * Starts at 0 and is never changed inside this class; screens read and write it directly to
     * share the selection.
     */
    var selectedSportType: MutableLiveData<Int> = MutableLiveData(0)

    /** Returns the results for match screen */
    fun getMatchHome(cityId: Int, date: String): LiveData<ResponseResult<Any>> = liveData {
        emit(ResponseResult.Pending)
        val res = ApiRepository.getMatchHome(cityId, date)
        emit(res)
        emit(ResponseResult.Complete)
    }

    /** Adds the beginner level */
    fun addBeginnerLevel(): LiveData<ResponseResult<Any>> = liveData {
        emit(ResponseResult.Pending)
        val res = ApiRepository.addBeginnerLevel()
        emit(res)
        emit(ResponseResult.Complete)
    }

    /** Returns the rankers for the given filters */
    fun getRanker(cityId: Int, date: String, lang: String, gender: Int?): LiveData<ResponseResult<Any>> = liveData {
        emit(ResponseResult.Pending)
        // The repository takes lang and gender before date, unlike this method's parameter order.
        val res = ApiRepository.getRanker(cityId,lang, gender, date)
        emit(res)
        emit(ResponseResult.Complete)
    }

    class MatchViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MatchViewModel() as T
        }
    }
}
