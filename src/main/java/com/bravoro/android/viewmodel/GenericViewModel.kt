/*
 * Shared view model whose network methods each return a new LiveData that emits Pending, then the
 * repository result, then Complete. Metadata, the city list and screen positions are kept in
 * TinyDB, so the values outlive this instance and can be read back later. handleMetaResponse
 * expects a metadata response such as the one metaData emits, and it fills the city list that
 * getCityList reads. The MutableLiveData fields and plain flags hold UI state that any holder of
 * the same instance shares.
 */
package com.bravoro.android.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData

import com.bravoro.android.SetPoint
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.PayTabsHelper
import com.bravoro.network_module.models.request.UpdateFcmRequest
import com.bravoro.network_module.models.response.location.CurrentLocation
import com.bravoro.network_module.models.response.metaDataResponse.City
import com.bravoro.network_module.models.response.metaDataResponse.MetaDataResponse
import com.bravoro.network_module.repository.ApiRepository
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.Enums.TinyDBKeys
import com.bravoro.network_module.utils.TinyDB

/**
 * Open so other view models can extend it and inherit these flags and requests.
 */
open class GenericViewModel : ViewModel() {
    var setFabVisible = MutableLiveData<Boolean>()
    var setBottomNavVisible = MutableLiveData<Boolean>()
    var homeStates = MutableLiveData<Int>()
    var homeClicked = MutableLiveData<Boolean>()
    var isCancel = false
    var isFromMatch = false
    var showTourGuide = false
    var paymentState = false



    /**
     * The builder block runs when the LiveData is observed, so each call to this method issues its
     * own request.
     */
    fun metaData(lang: String) = liveData {
        emit(ResponseResult.Pending)
        val response = ApiRepository.metaData(lang = lang)
        emit(response)
        emit(ResponseResult.Complete)
    }


    /**
     * The cancellation policy is stored only when non-null and the Stripe key only when non-empty,
     * so a previously saved value stays in place otherwise; PayTabs keys are set unconditionally.
     */
    fun handleMetaResponse(response: MetaDataResponse) {
        response.cancellationPolicy?.let {
            TinyDB.getInstance().putString(Constants.CANCELLATION_POLICY, it)
        }
        if (response.keys.stripePublicKey.isNotEmpty()) {
            SetPoint.application.initStripe(response.keys.stripePublicKey)
            TinyDB.getInstance().putString(TinyDBKeys.STRIPE_KEY.key, response.keys.stripePublicKey)
        }
        TinyDB.getInstance().putObject(TinyDBKeys.META.key, response)
        // A null span count falls back to 7, so a response without clubDateSpanCount sets the
        // constant to 7.
        Constants.CLUBS_DATE_SPAN_COUNT = response.clubDateSpanCount ?: 7
        PayTabsHelper.setClientKey(response.payTabKeys.clientKey)
        PayTabsHelper.setServerKey(response.payTabKeys.serverKey)
        PayTabsHelper.setProfileId(response.payTabKeys.profileId)
        saveCityList(response.cities as ArrayList<City>)
    }


    fun logout() = liveData {
        emit(ResponseResult.Pending)
        val res = ApiRepository.logout()
        emit(res)
        emit(ResponseResult.Complete)
    }

    /**
     * Stored as a list under Constants.CITIES; getCityList reads the same key back as City
     * objects.
     */
    fun saveCityList(cities: ArrayList<City>) {
        TinyDB.getInstance().putListObject(Constants.CITIES, cities)
    }

    fun getCityList(): ArrayList<City> {
        return TinyDB.getInstance().getListObject(Constants.CITIES, City::class.java)
    }

    fun getFilters() = liveData {
        emit(ResponseResult.Pending)
        emit(ResponseResult.Complete)
    }

    /**
     * If casting the body to CurrentLocation throws, NOT_FOUND is emitted instead, and Complete
     * follows in both cases.
     */
    fun getCurrentLocation() = liveData {
        emit(ResponseResult.Pending)
        val response = ApiRepository.getCurrentLoc()
        try {
            emit(response.body() as CurrentLocation)
        } catch (e: Exception) {
            emit(ResponseResult.NOT_FOUND)
        }
        emit(ResponseResult.Complete)
    }

    /**
     * Both the request and the cast sit inside the try, so an exception in either yields
     * NOT_FOUND. On success only the country_name entry is emitted, which is null when the map
     * lacks that key.
     */
    fun getLoginCurrentLocation() = liveData {
        emit(ResponseResult.Pending)
        try {
            val response = ApiRepository.getLoginCurrentLoc()
            val data = response as Map<String, Any>
            emit(data["country_name"])
        } catch (e: Exception) {
            emit(ResponseResult.NOT_FOUND)
        }
        emit(ResponseResult.Complete)
    }


    fun updateFcmToken(request: UpdateFcmRequest) = liveData {
        emit(ResponseResult.Pending)
        val response = ApiRepository.updateFcmToken(request)
        emit(response)
        emit(ResponseResult.Complete)
    }

    fun getPlayerProfile() = liveData {
        emit(ResponseResult.Pending)
        val response = ApiRepository.getPlayerProfile()
        emit(response)
        emit(ResponseResult.Complete)
    }

    fun updateLanguage() = liveData {
        emit(ResponseResult.Pending)
        val response = ApiRepository.updateLanguage()
        emit(response)
        emit(ResponseResult.Complete)
    }

    fun getMaintenanceMode() = liveData {
        emit(ResponseResult.Pending)
        val response = ApiRepository.getMaintenanceMode()
        emit(response)
        emit(ResponseResult.Complete)
    }

    /**
     * Kept under a fixed key so the chosen home screen survives the view model;
     * getLastViewedScreen reads that same key.
     */
    fun saveLastViewedScreen(currentItem: Int) {
        TinyDB.getInstance().putInt(TinyDBKeys.HOME_LAST_SCREEN.key, currentItem)
    }

    fun getLastViewedScreen(): Int {
        return TinyDB.getInstance().getInt(TinyDBKeys.HOME_LAST_SCREEN.key)
    }
    /**
     * Same pattern as the home screen position, but under the club detail key.
     */
    fun saveStateClubDetailScreen(currentItem: Int){
        TinyDB.getInstance().putInt(TinyDBKeys.CLUB_DETAIL_STATE.key,currentItem)
    }

    fun getStateClubDetailScreen():Int{
        return TinyDB.getInstance().getInt(TinyDBKeys.CLUB_DETAIL_STATE.key)
    }


    /**
     * Returns a new GenericViewModel for any requested modelClass, cast to the caller's type.
     */
    class ViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return GenericViewModel() as T
        }
    }

}
