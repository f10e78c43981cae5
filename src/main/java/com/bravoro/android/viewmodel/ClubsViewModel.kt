/*
 * Holds screen state and data loading for club listings, club and trainer time slots, coaches,
 * bookings and filters. Each loading method returns a coroutine-backed LiveData that calls
 * ApiRepository and emits a mix of ResponseResult.Pending, unwrapped payloads,
 * ResponseResult.Complete or the raw result, so observers must type-check every value. Slot
 * lookups read in-memory per-date caches first, but no fetch path writes to them; callers must
 * pass fetched lists to cacheDurations, cacheTrainerDurations or cacheHomeDurations for later
 * lookups to hit. Filter, fragment and request state live in plain fields that change only through
 * the save, set and clear methods.
 */
package com.bravoro.android.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import com.bravoro.android.model.ClubsForDate
import com.bravoro.android.model.ClubsFragmentState
import com.bravoro.android.model.DurationsForDate
import com.bravoro.android.model.TrainerDurationForDate
import com.bravoro.android.model.filtersTempModels.FiltersRequest
import com.bravoro.android.model.homeCacheManagement.HomeCache
import com.bravoro.android.model.homeStateManagement.HomeSavedFragmentState
import com.bravoro.android.utils.getDateInFormat
import com.bravoro.network_module.models.request.BookingRequest
import com.bravoro.network_module.models.request.BookingSummaryRequest
import com.bravoro.network_module.models.request.ClubDetailsRequest
import com.bravoro.network_module.models.request.ClubRequest
import com.bravoro.network_module.models.request.ClubTimeAvailabilityDetailsRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.clubDetails.AvailableDate
import com.bravoro.network_module.models.response.clubDetails.ClubDetailsResponse
import com.bravoro.network_module.models.response.clubDetails.Duration
import com.bravoro.network_module.models.response.clubListing.Club
import com.bravoro.network_module.models.response.clubListing.ClubListResponse
import com.bravoro.network_module.models.response.filtersResponse.Filter
import com.bravoro.network_module.models.response.homeSimpleListing.ClubHomeListModel
import com.bravoro.network_module.models.response.trainerDetailResponse.TrainerDetailsResponse
import com.bravoro.network_module.models.response.trainerDetailResponse.TrainerDuration
import com.bravoro.network_module.repository.ApiRepository
import com.bravoro.network_module.repository.ResponseResult

class ClubsViewModel : GenericViewModel() {

    var filtersRequest: FiltersRequest? = null
    var bookingSummaryRequest: BookingSummaryRequest? = null
    var preSelectedTrainerDuration: TrainerDuration? = null
    var preSelectedDuration: Duration? = null
    var preSelectedDate: AvailableDate? = null
    var preSelectedDateTrainer: AvailableDate? = null
    var selectedCityPosition: Int = 0
    var locPermission = MutableLiveData<Boolean>()

    val networkSlots = MutableLiveData<ArrayList<Duration>>()
    val dbSlots = MutableLiveData<ArrayList<Duration>>()
    /**
     * Merges both sources by re-posting each value, so slots holds whichever source posted last;
     * since postValue delivers later on the main thread, values posted in quick succession can
     * collapse into the last one.
     */
    val slots = MediatorLiveData<ArrayList<Duration>>()

    /**
     * Club durations keyed by Int date or by dateString, depending on which cacheDurations
     * overload stored them; getSlots reuses them until clearCache.
     */
    private var timeSlots = ArrayList<DurationsForDate>()
    private var trainerTimeSlots = ArrayList<TrainerDurationForDate>()
    /**
     * Keyed by the pair of date and cityId; clearCache leaves it alone, and only clearClubsCache
     * empties it.
     */
    private var clubsCache = ArrayList<ClubsForDate>()
    var isFromFilter:Boolean? = false
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var clubs: ArrayList<Club>

    var isMapView=false

    init {
        slots.addSource(networkSlots) {
            slots.postValue(it)
        }
        slots.addSource(dbSlots) {
            slots.postValue(it)
        }
    }

    /**
     * Starts as an empty ClubsFragmentState and is replaced whole by saveState.
     */
    private var clubsFragmentSavedState: ClubsFragmentState = ClubsFragmentState()

    var selectedSportType: MutableLiveData<Int> = MutableLiveData(0)
    var clubDetails = MutableLiveData<ClubDetailsResponse>()
    var detail: ClubDetailsResponse? = null
    var homeClubs = MutableLiveData<ClubHomeListModel>()
    var homeState: HomeSavedFragmentState? = null
    var homeCache = arrayListOf<HomeCache>()

    fun getClubsFragmentState():ClubsFragmentState{
        return clubsFragmentSavedState
    }

    private var savedFilters = ArrayList<Filter>()
    /**
     * -1 is the value clearSavedFilters restores, marking no saved duration.
     */
    private var savedFilterDuration = -1

    fun getFiltersSavedState():ArrayList<Filter>{
        return savedFilters
    }
    fun getSavedDurationState():Int{
        return savedFilterDuration
    }
    fun getHomeClubsCache():ArrayList<ClubsForDate>{
        return clubsCache
    }

    private var clubsApiRequestObj : ClubRequest? = null

    /**
     * Observable channel that updateHomeApiRequest posts to; clubsApiRequestObj holds the last
     * saved request, read by getClubsApiRequest_2 and currentClubsApiRequest.
     */
    var clubsApiRequest: MutableLiveData<ClubRequest>? = MutableLiveData<ClubRequest>()
    fun getClubsApiRequest_2():ClubRequest?{
        return clubsApiRequestObj
    }
    val currentClubsApiRequest: ClubRequest?
        get() = clubsApiRequestObj

    // Emits the cached durations for the date, otherwise loads them from the network
    fun getSlots(club: ClubDetailsResponse?, time: Int) = liveData {
        Log.d("SETPOINT_DURATIONS",timeSlots.toString())
        // A cache hit emits only the list, with no Pending or Complete, so an observer that hides
        // a loader on Complete must also handle a bare list.
        val durations = timeSlots.firstOrNull { item ->
            item.date == time
        }
        if (durations != null) {
            emit(durations.durations)
        } else {
            emit(ResponseResult.Pending)
            val slotsReq = ClubTimeAvailabilityDetailsRequest().apply {
                // The Int date is formatted as yyyy-MM-dd by getDateInFormat before it is sent.
                this.date = getDateInFormat(time, "yyyy-MM-dd")
            }
            // A null club sends branch id 0.
            val result = ApiRepository.getDurationsForTime(club?.branchId ?: 0, slotsReq)
            // On a failed call or null payload nothing is emitted here, so the observer sees only
            // Pending then Complete, with no error value.
            if (result is ResponseResult.Success) {
                val data = result.data as ResponseGeneral<ClubDetailsResponse>
                if (data.data != null) {
                    emit(data.data!!.durations)
                }
            }
            emit(ResponseResult.Complete)
        }
    }

    /**
     * The cache key is the date string only; femaleOnly is not part of it, so a cached date
     * returns the same list whatever femaleOnly is passed.
     */
    fun getSlots(club: ClubDetailsResponse?, time: String,femaleOnly:Boolean?) = liveData {
        Log.d("SETPOINT_DURATIONS",timeSlots.toString())
        val durations = timeSlots.firstOrNull { item ->
            item.dateString == time
        }
        if (durations != null) {
            emit(durations.durations)
        } else {
            emit(ResponseResult.Pending)
            val slotsReq = ClubTimeAvailabilityDetailsRequest()
            slotsReq.date = time
            slotsReq.femaleOnly = femaleOnly
            val result = ApiRepository.getDurationsForTime(club?.branchId ?: 0, slotsReq)
            if (result is ResponseResult.Success) {
                val data = result.data as ResponseGeneral<ClubDetailsResponse>
                if (data.data != null) {
                    emit(data.data!!.durations)
                }
            }
            emit(ResponseResult.Complete)
        }
    }

    /**
     * Same flow as getSlots, but reads trainerTimeSlots and queries by trainer?.id, falling back
     * to 0 when the trainer is null.
     */
    fun getTrainerSlots(trainer: TrainerDetailsResponse?, time: String, femaleOnly: Boolean?) = liveData {
        Log.d("SETPOINT_DURATIONS",trainerTimeSlots.toString())
        val durations = trainerTimeSlots.firstOrNull { item ->
            item.dateString == time
        }
        if (durations != null) {
            emit(durations.durations)
        } else {
            emit(ResponseResult.Pending)
            val slotsReq = ClubTimeAvailabilityDetailsRequest()
            slotsReq.date = time
            slotsReq.femaleOnly = femaleOnly
            val result = ApiRepository.getTrainerDurationsForTime(trainer?.id ?: 0, slotsReq)
            if (result is ResponseResult.Success) {
                val data = result.data as ResponseGeneral<TrainerDetailsResponse>
                if (data.data != null) {
                    emit(data.data!!.durations)
                }
            }
            emit(ResponseResult.Complete)
        }
    }

    /**
     * Skips the cache and always fetches; the result is not stored, so callers call cacheDurations
     * to replace the cached entry.
     */
    fun getSlotsOnRefresh(club: ClubDetailsResponse?, time: String,femaleOnly: Boolean?) = liveData {
        emit(ResponseResult.Pending)
        val slotsReq = ClubTimeAvailabilityDetailsRequest()
        slotsReq.date = time
        slotsReq.femaleOnly = femaleOnly
        val result = ApiRepository.getDurationsForTime(club?.branchId ?: 0, slotsReq)
        if (result is ResponseResult.Success) {
            val data = result.data as ResponseGeneral<ClubDetailsResponse>
            if (data.data != null) {
                emit(data.data!!.durations)
            }
        }
        emit(ResponseResult.Complete)
    }

    fun getTrainerSlotsOnRefresh(trainer: TrainerDetailsResponse?, time: String,femaleOnly: Boolean?) = liveData {
        emit(ResponseResult.Pending)
        val slotsReq = ClubTimeAvailabilityDetailsRequest()
        slotsReq.date = time
        slotsReq.femaleOnly = femaleOnly
        val result = ApiRepository.getTrainerDurationsForTime(trainer?.id ?: 0, slotsReq)
        if (result is ResponseResult.Success) {
            val data = result.data as ResponseGeneral<TrainerDetailsResponse>
            if (data.data != null) {
                emit(data.data!!.durations)
            }
        }
        emit(ResponseResult.Complete)
    }

    /**
     * Returns the first entry matching both date and city, or null when that city has nothing
     * cached for the date.
     */
    fun getCacheClub(selectedDate:Int,cityId: Int):ClubsForDate?
    {
        return clubsCache.firstOrNull { item ->
            item.date == selectedDate && item.cityId == cityId
        }

    }

    /**
     * Inside liveData, this is the LiveDataScope, so the call resolves to a scope function of the
     * same name rather than recursing; whatever it emits becomes this LiveData's values.
     */
    fun getClubsfromNetwork(clubRequest: ClubRequest) = liveData { this.getClubsfromNetwork(clubRequest) }


    fun getHomeSlots(url: String) = liveData { emitHomeSlots(url) }

    fun getHomeWithoutSlot(url: String) = liveData { emitHomeWithoutSlot(url) }

    fun getSimpleHome(clubRequest: ClubRequest) = liveData { emitSimpleHome(clubRequest) }

    /**
     * Delegates to the LiveDataScope function of the same name, as getClubsfromNetwork does.
     */
    fun getClubDetails(clubId: Int, clubDetailsRequest: ClubDetailsRequest) = liveData { this.getClubDetails(clubId, clubDetailsRequest) }



    fun getCoaches() = liveData {
        emit(ResponseResult.Pending)
        val result = ApiRepository.getCoaches()
        if (result is ResponseResult.Success) {
            val data = result.data as ResponseGeneral<*>
            if (data.data != null) {
                // A Success with a non-null payload is re-wrapped as Success(data.data), dropping
                // the ResponseGeneral envelope; return@liveData ends the block so the raw result
                // is not emitted as well.
                return@liveData emit(ResponseResult.Success(data.data))
            }
        }
        // Anything else is emitted unchanged, including an error or a Success whose envelope holds
        // null data.
        emit(result)
    }

    fun getDynamicData(url: String) = liveData {
        // No Pending is emitted before the call, unlike getCoaches.
        val result = ApiRepository.getCardData(url)

        if (result is ResponseResult.Success) {
            val data = result.data as ResponseGeneral<*>
            if (data.data != null) {
                return@liveData emit(ResponseResult.Success(data.data))
            }
        }
        emit(result)
    }


    /**
     * Each call builds a new LiveData whose request starts when it gains an active observer; the
     * result is unwrapped in the same way as in getCoaches.
     */
    fun makeBooking(booking: BookingRequest) = liveData {
        val result = ApiRepository.makeBooking(booking)
        if (result is ResponseResult.Success) {
            val data = result.data as ResponseGeneral<*>
            if (data.data != null) {
                return@liveData emit(ResponseResult.Success(data.data))
            }
        }
        emit(result)
    }

    /**
     * Delegates to the LiveDataScope function of the same name.
     */
    fun getBookingSummary(summaryRequest: BookingSummaryRequest) = liveData { this.getBookingSummary(summaryRequest) }


    fun getFiltersList() = liveData { this.getFiltersList() }

    class ClubsViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds a new ClubsViewModel; the unchecked cast means
            // asking for another type fails with ClassCastException where the result is used.
            return ClubsViewModel() as T
        }
    }

    /**
     * Adds only when the date is not cached yet and keeps an existing entry, so cacheDurations(5,
     * a) followed by cacheDurations(5, b) keeps a.
     */
    fun cacheDurations(date: Int, durations: ArrayList<Duration>) {
        val tempDate = DurationsForDate(date, durations)
        val currentTemp = timeSlots.firstOrNull {
            it.date == date
        }
        if (currentTemp == null)
            timeSlots.add(tempDate)
    }

    /**
     * Replaces an existing entry by removing it and adding the new one at the end, so each date
     * string keeps one entry holding the latest list.
     */
    fun cacheDurations(date: String, durations: ArrayList<Duration>) {
        val tempDate = DurationsForDate(date, durations)
        val currentTemp = timeSlots.firstOrNull {
            it.dateString == date
        }
        if (currentTemp == null)
            timeSlots.add(tempDate)
        else {
            timeSlots.remove(currentTemp)
            timeSlots.add(tempDate)
        }

    }

    /**
     * Same replace-on-duplicate rule as the String cacheDurations, for trainer durations.
     */
    fun cacheTrainerDurations(date: String, durations: ArrayList<TrainerDuration>) {
        val tempDate = TrainerDurationForDate(date, durations)
        val currentTemp = trainerTimeSlots.firstOrNull {
            it.dateString == date
        }
        if (currentTemp == null)
            trainerTimeSlots.add(tempDate)
        else {
            trainerTimeSlots.remove(currentTemp)
            trainerTimeSlots.add(tempDate)
        }
    }

    /**
     * Adds only when no entry has this date and city, so date 5 with city 1 and date 5 with city 2
     * are separate entries, and a repeat for the same pair is ignored.
     */
    fun cacheHomeDurations(date: Int, clubs: ArrayList<Club>, cityId:Int) {
        val tempDate = ClubsForDate(date, clubs,cityId)
        val currentTemp = clubsCache.firstOrNull {
            it.date == date && it.cityId==cityId
        }
        if (currentTemp == null)
            clubsCache.add(tempDate)
    }

    /**
     * Delegates to the scope function emitTrainer, whose emissions become this LiveData's values.
     */
    fun getTrainer(
        clubId: Int, clubDetailsRequest: ClubDetailsRequest
    ) = liveData { emitTrainer(clubId, clubDetailsRequest) }

    /**
     * Clears timeSlots and trainerTimeSlots; clubsCache keeps its entries.
     */
    fun clearCache() {
        timeSlots.clear()
        trainerTimeSlots.clear()
    }

    fun clearClubsCache() {
        clubsCache.clear()
    }

    fun setFilters(selectedFilters: FiltersRequest) {
        filtersRequest = selectedFilters
    }

    fun clearFilters() {
        filtersRequest = null
    }


    fun saveState(state: ClubsFragmentState) {
        clubsFragmentSavedState = state
    }

    /**
     * Resets homeState and homeCache only; clubsFragmentSavedState is left as it was.
     */
    fun clearClubsFragmentState() {
        homeState = null
        homeCache.clear()
    }

    fun saveFiltersState(listItems: ArrayList<Filter>, durationProgress: Int) {
        // Stores the caller's list reference, not a copy, so a later clearSavedFilters empties
        // that same list object for the caller too.
        savedFilters = listItems
        savedFilterDuration = durationProgress
    }

    fun clearSavedFilters() {
        savedFilters.clear()
        savedFilterDuration = -1
    }

    fun saveClubsApiRequest(clubRequest: ClubRequest){
        clubsApiRequestObj = clubRequest
    }

    fun updateHomeApiRequest(cityId: Int) {
        // Sets the city on the saved request in place and posts that same object; with no saved
        // request, both steps do nothing, so saveClubsApiRequest must run first.
        clubsApiRequestObj?.cityId = cityId
        clubsApiRequestObj?.let {
            clubsApiRequest?.postValue(it)
        }
    }
}
