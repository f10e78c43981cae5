/*
 * Shows the clubs of one city that have bookable slots on a chosen date, with a spinner to switch
 * city and a horizontal list to switch date. Listings are fetched per city and date through the
 * activity-scoped ClubsViewModel. Each successful fetch is stored in the view model's homeCache,
 * keyed by city id and date, so later date taps or a return to the fragment can refill the lists
 * without a network call. On pause, the city id and date are written to the view model as
 * homeState, and init restores from it when the cache holds a matching entry. The chosen city is
 * also stored in TinyDB, and tapping a slot builds a booking summary request that navigates onward
 * on a 2xx reply.
 */
package com.bravoro.android.ui.fragment.home.clubs

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentClubsFilteredBinding
import com.bravoro.android.model.homeCacheManagement.HomeCache
import com.bravoro.android.model.homeStateManagement.HomeSavedFragmentState
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.activity.HomeActivity
import com.bravoro.android.ui.adapter.ClubsFiltersListAdapter
import com.bravoro.android.ui.adapter.DateListAdapter
import com.bravoro.android.utils.Enums.BundleKeys
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.RecyclerViewItemDecorator
import com.bravoro.android.utils.getCurrentDateTime
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.ClubsViewModel
import com.bravoro.android.viewmodel.GenericViewModel
import com.bravoro.network_module.models.request.BookingSummaryRequest
import com.bravoro.network_module.models.request.ClubRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.bookingSummary.BookingSummaryResponse
import com.bravoro.network_module.models.response.clubDetails.AvailableDate
import com.bravoro.network_module.models.response.clubDetails.AvailableSlot
import com.bravoro.network_module.models.response.clubListing.Club
import com.bravoro.network_module.models.response.clubListing.ClubListingResponse
import com.bravoro.network_module.models.response.location.CurrentLocation
import com.bravoro.network_module.models.response.metaDataResponse.City
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.Enums.TinyDBKeys
import com.bravoro.network_module.utils.TinyDB

class ClubsListingFragment : BaseFragment() {
    /**
     * Assigned at the start of init from the first city of clubsViewModel's list, before anything
     * reads it. The date listener, saveFragmentState and getClubListing's success branch all read
     * its id.
     */
    private lateinit var selectedCity: City
    private lateinit var mBinding: FragmentClubsFilteredBinding
    /**
     * Parallel to citiesId: index i in both lists describes the same city, so a spinner position
     * can be used directly as an index into either list.
     */
    var listOfCities: ArrayList<String>? = null
    private var citiesId: ArrayList<Int>? = null
    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null
    private lateinit var unitsAdapter: ArrayAdapter<String>
    private lateinit var clubsAdapter: ClubsFiltersListAdapter
    private lateinit var dateAdapter: DateListAdapter
    /**
     * selectedClub and selectedSlot are set together by a slot tap and cleared together by
     * resetSelections. onResume checks selectedSlot to choose which home bar state to show.
     */
    private var selectedClub: Club? = null
    private var selectedSlot: AvailableSlot? = null

    /**
     * True only between a tap on tvAddress and the next spinner callback, so only a user pick
     * triggers a fetch. Programmatic setSelection calls from restoreCity or getCityId also fire
     * onItemSelected, but they only update the title and the saved city.
     */
    var userSelect: Boolean = false

    /**
     * Both view models are obtained with requireActivity() as owner, so homeCache, homeState and
     * selectedCityPosition outlive this fragment's view and are shared with other fragments of the
     * same activity.
     */
    private val genericViewModel: GenericViewModel by lazy {
        ViewModelProvider(requireActivity(), GenericViewModel.ViewModelFactory()).get(GenericViewModel::class.java)
    }
    private val clubsViewModel: ClubsViewModel by lazy {
        ViewModelProvider(requireActivity(), ClubsViewModel.ClubsViewModelFactory()).get(ClubsViewModel::class.java)
    }

    /**
     * Stays empty until init sets it to today. getClubListing substitutes the current date
     * whenever it is still empty.
     */
    var selectedDate: String = ""

    /**
     * setAvailableDates compares server dates with selectedDate using ==, so this pattern must
     * produce strings in exactly the server's date format for a date to be highlighted.
     */
    var dateFormat: String = "yyyy-MM-dd"


    /**
     * Rebuilds both parallel lists from genericViewModel's cities, passing each id and name
     * through getSafe, then wires the spinner and the address tap. Always returns true.
     */
    private fun setupCustomSpinner(): Boolean {
        val citiesList = genericViewModel.getCityList()
        citiesId = arrayListOf()
        listOfCities = arrayListOf()
        citiesId?.clear()
        listOfCities?.clear()
        citiesList.forEach {
            citiesId?.add(getSafe(it.id))
            listOfCities?.add(getSafe(it.name))
        }
        unitsAdapter = ArrayAdapter(requireContext(), R.layout.spinner_item, listOfCities ?: arrayListOf())

        mBinding.locationSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Example: the user taps the address and picks position 2. The title becomes
            // listOfCities[2], getClubListing(citiesId[2]) runs, userSelect is cleared, and the
            // city at position 2 becomes selectedCity and is saved.
            override fun onItemSelected(adapter: AdapterView<*>?, v: View?, position: Int, id: Long) {
                Log.d("LOCATIONSPINNER", "Counting api calls")
                mBinding.tvAddress.setTitle(listOfCities?.get(position).toString())
                if (userSelect) {
                    citiesId?.get(position)?.let { getClubListing(it) }
                    userSelect = false
                }
                // pullToRefresh reads this position back to decide which city to refetch.
                clubsViewModel.selectedCityPosition = position
                // The bounds check keeps a position beyond the metadata list from indexing out of
                // range, in which case selectedCity keeps its old value.
                if (citiesList.size > position) {
                    selectedCity = citiesList[position]
                    saveCity(selectedCity)
                }
            }

            override fun onNothingSelected(adapter: AdapterView<*>?) {}
        }

        unitsAdapter?.let {
            mBinding.locationSpinner.adapter = it
        }
        // The custom address view opens the spinner itself, which is what lets the flag mark the
        // next selection as user-made.
        mBinding.tvAddress.setOnClickListener {
            userSelect = true
            mBinding.locationSpinner.performClick()
        }
        return true
    }

    /**
     * The adapter gets the language data when it is created. A club row tap passes the club as a
     * parcelable to the club detail screen.
     */
    private fun setupClubsAdapter() {
        clubsAdapter = ClubsFiltersListAdapter().apply {
            setLanguage(language)
        }
        mBinding.rvClubs.apply {
            adapter = clubsAdapter
            clubsAdapter.setItemClickListener {
                val bundle = Bundle().apply {
                    putParcelable(BundleKeys.CLUB_INFO.key, it)
                }
                findNavController().navigate(
                    R.id.action_clubsFiltersFragment_to_clubDetailedFragment,
                    bundle
                )
            }
            addItemDecoration(
                RecyclerViewItemDecorator(
                    resources.getDimensionPixelSize(R.dimen.dp6),
                    RecyclerViewItemDecorator.VERTICAL
                )
            )
        }
    }

    private fun setupDatesAdapter() {
        dateAdapter = DateListAdapter()
        mBinding.rvDates.apply {
            adapter = dateAdapter
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            dateAdapter.callback = {
            }
            addItemDecoration(RecyclerViewItemDecorator(resources.getDimensionPixelSize(R.dimen.dp6), RecyclerViewItemDecorator.HORIZONTAL).also { it.setView(mBinding.rvDates) })
        }

        // Selections are cleared before the date changes, because a slot belongs to the old date.
        // handleRestoreCache then fills the lists from the cache when it has a (city, date) entry,
        // otherwise it fetches. A null city id does nothing.
        dateAdapter.setItemClickListener {
            resetSelections()
            selectedDate = it.date.toString()
            clubsAdapter.setSelectedDate(it.date.toString())
            selectedCity.id?.let { cityId -> handleRestoreCache(cityId, selectedDate) }
        }
    }

    private fun setupToolbar() {
        mBinding.tvAddress.also {
            it.setHomeTextStyle()
            it.setThumbnailRes(R.drawable.svg_location_pin)
        }

        mBinding.tvMap.also {
            it.setHomeTextStyle()
            it.setThumbnailRes(R.drawable.svg_world_map)
        }

        mBinding.tvFilters.also {
            it.setHomeTextStyle()
            it.setThumbnailRes(R.drawable.svg_filters)
        }
    }

    /**
     * Always goes to the network and skips the cache; the new result replaces the cache entry
     * through saveCacheState.
     */
    private fun pullToRefresh() {
        citiesId?.get(clubsViewModel.selectedCityPosition)?.let { getClubListing(it) }
    }

    /**
     * Keeps the club list and the empty-state text mutually exclusive.
     */
    private fun showEmptyState(show: Boolean) {
        mBinding.rvClubs.isVisible = show.not()
        mBinding.tvEmptyState.isVisible = show
    }

    override fun setListeners() {
        with(mBinding) {
            swipeRefresh.setOnRefreshListener {
                // The swipe spinner is stopped at once; getClubListing shows its own loader while
                // the request runs.
                swipeRefresh.isRefreshing = false
                pullToRefresh()
            }

            tvFilters.setOnClickListener {
                findNavController().navigate(R.id.action_clubsFiltersFragment_to_filtersFragment)
            }

            // A slot tap records both the club and the slot, which the booking summary request
            // needs, and asks for that summary.
            clubsAdapter.setClubSlotClickListener { club: Club, slot: AvailableSlot, date: String ->
                selectedClub = club
                selectedSlot = slot
                homeSlotsSelected()
                // homeSlotsSelected runs for any host, but the booking summary is only requested
                // when the host is HomeActivity.
                if (activity is HomeActivity) {
                    makeBookingSummaryRequest()
                }
            }
        }
    }

    override fun getViewBinding() {
        mBinding = binding as FragmentClubsFilteredBinding
    }

    /**
     * The language object is also handed to the clubs adapter in setupClubsAdapter, and errors
     * supplies the texts for the offline and incomplete-selection messages.
     */
    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        with(language?.clubs) {
            mBinding.tvMap.setTitle(getSafe(this?.map))
            mBinding.tvFilters.setTitle(getSafe(this?.filters))
            mBinding.tvEmptyState.text = getSafe(this?.clubsEmptyState)
        }
    }

    /**
     * The order matters. The city defaults to the first one and the spinner is built, then a saved
     * TinyDB city replaces it only if the metadata still lists it. The adapters exist before any
     * restore or fetch writes into them. Finally, a cached homeState is restored, or else a
     * listing is fetched for the location city, the saved city, or the first city.
     */
    override fun init() {

        selectedCity = clubsViewModel.getCityList()[0]
        setupCustomSpinner()
        if (isCitySaved()) {
            val savedCity = getSavedCity()
            // Only restore the saved city if it is still among the metadata cities
            val cityExists = savedCity?.let { cityItem ->
                checkCityExistsInList(cityItem)
            } ?: false
            if (cityExists) {
                restoreSavedCity()
            }

        }

        // Always reset to today here; restoreFragmentState overwrites it when saved state is used.
        selectedDate = getCurrentDateTime(dateFormat)

        setupToolbar()
        setupClubsAdapter()
        setupDatesAdapter()

        // True only when homeState exists and homeCache holds an entry for its exact city id and
        // date.
        if (checkSavedState()) {
            restoreFragmentState()
        } else {
            if (isCitySaved().not()) {
                getCityId(citiesId)
            }
            else {
                val savedCity = getSavedCity()
                // Example: with citiesId [3, 7, 9] and saved city id 7, position is 1 and city 7
                // is fetched. With a saved id of 4, indexOf gives -1, so the title shows the first
                // city and city 3 is fetched.
                if (!citiesId.isNullOrEmpty()) {
                    val position = citiesId?.indexOf(savedCity?.id)
                    if (position != null && position != -1) {
                        citiesId?.get(position)?.let { getClubListing(it) }
                    } else {
                        setDropDown(0)
                        citiesId?.get(0)?.let { getClubListing(it) }
                    }
                } else {
                    setDropDown(0)
                    citiesId?.get(0)?.let { getClubListing(it) }
                }
            }
        }
    }

    /**
     * A slot chosen before leaving the screen keeps the FAB and bottom navigation in their
     * slot-selected state on return.
     */
    override fun onResume() {
        super.onResume()
        if (selectedSlot != null) {
            showFabAndBottomNavForClubs(true)
        } else {
            homeNoSlotsSelected()
        }

    }
    /**
     * Needs both a club and a slot, otherwise the incomplete error is shown; offline it shows the
     * internet error instead. Date, slot, court and price identifiers come from the slot, while
     * club and branch ids come from the club.
     */
    private fun makeBookingSummaryRequest(){
        if (selectedClub != null && selectedSlot != null) {
            val request = BookingSummaryRequest(
                selectedSlot?.date, selectedSlot?.slot,
                getSafe(selectedClub?.id),
                getSafe(selectedSlot?.durationId),
                selectedSlot?.courtId,
                getSafe(selectedClub?.branchId),
                getSafe(selectedSlot?.courtSlotPriceId),
                1,
                null,
                getSafe(selectedSlot?.courtSlotId)
            )
            if (requireContext().isOnline()) {
                // The observer is tied to this fragment's lifecycle, so each tap adds a new
                // observation of the LiveData that getBookingSummary returns.
                clubsViewModel.getBookingSummary(request).observe(this) { response ->
                    when (response) {
                        is ResponseResult.Success -> {
                            hideLoader()
                            val responseObj = response.data as ResponseGeneral<*>
                            // A Success wrapper is not enough on its own: only a body code from
                            // 200 to 299 navigates, and any other code is shown through
                            // showApiResponseErrors.
                            if (responseObj.code in 200..299) {
                                val bookingSummaryResponse = responseObj.data as BookingSummaryResponse
                                // The summary screen receives the slot price id, the summary
                                // response, a category of 1 under a literal key, and the branch id
                                // when a club is set.
                                val bundle = Bundle().apply {
                                    putInt(BundleKeys.SLOT_PRICE_ID.key, getSafe(selectedSlot?.courtSlotPriceId))
                                    putParcelable(BundleKeys.BOOKING_REQUEST.key, bookingSummaryResponse)
                                    putInt("BOOKING_CATEGORY_KEY", 1)
                                    selectedClub?.let { putInt(BundleKeys.BRANCH_ID.key, getSafe(it.branchId)) }
                                }
                                findNavController().navigate(
                                    R.id.action_clubsFiltersFragment_to_BookingSummaryFragment,
                                    bundle
                                )
                            } else {
                                showApiResponseErrors(responseObj)
                            }
                        }

                        is ResponseResult.Failure -> {
                            showNetworkError(requireContext(), listOf(response.error.localizedMessage))
                            hideLoader()
                        }

                        is ResponseResult.ApiError -> {
                            showNetworkError(requireContext(), response.generalResponse.errors)
                            hideLoader()
                        }

                        is ResponseResult.Pending -> {
                            // Pending shows the loader; every other outcome hides it.
                            showLoader()
                        }

                        is ResponseResult.Complete -> {
                            hideLoader()
                        }

                        else -> {
                            hideLoader()
                        }
                    }
                }
            } else {
                requireContext().showError(getSafe(errors?.internetError))
            }
        } else {
            requireContext().showError(getSafe(errors?.incomplete))
        }
    }

    /**
     * Builds the request for cityId and the current date, then observes the result while online.
     * On a 2xx body the dates and clubs adapters are filled, and clubsViewModel.clubs is replaced
     * only by a non-empty list, so an empty reply keeps the previous value.
     */
    private fun getClubListing(cityId: Int) {
        val request = getClubsRequest(cityId, if (selectedDate == "") getCurrentDateTime(dateFormat) else selectedDate)
        if (context?.isOnline() == true) {
            showLoader()
            clubsViewModel.getClubsfromNetwork(request).observe(this) { response ->
                when (response) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        val responseObj = response.data as ResponseGeneral<ClubListingResponse>
                        if (responseObj.code in 200..299) {
                            val clubsListingResponse = responseObj.data as ClubListingResponse
                            // setAvailableDates must run before setClubsList and both before
                            // saveCacheState, because the cache entry copies whatever lists the
                            // two adapters hold at that moment.
                            setAvailableDates(clubsListingResponse.dates)
                            setClubsList(clubsListingResponse.clubs.unsponsored)
                            if (clubsListingResponse.clubs.unsponsored.isNullOrEmpty().not()) {
                                clubsViewModel.clubs = clubsListingResponse.clubs.unsponsored as ArrayList<Club>
                            }
                            // The cache key uses selectedCity.id as it stands when the response
                            // arrives, not the cityId argument.
                            selectedCity.id?.let { saveCacheState(it, selectedDate) }
                            // The new cache entry captures the selections as they were before this
                            // reset clears them.
                            resetSelections()
                        } else {
                            showApiResponseErrors(responseObj)
                        }
                    }

                    is ResponseResult.Failure -> {
                        showNetworkError(requireContext(), listOf(response.error.localizedMessage))
                        hideLoader()
                    }

                    is ResponseResult.ApiError -> {
                        showNetworkError(requireContext(), response.generalResponse.errors)
                        hideLoader()
                    }

                    is ResponseResult.Pending -> {
                        showLoader()
                    }

                    is ResponseResult.Complete -> {
                        hideLoader()
                    }

                    else -> {
                        hideLoader()
                    }
                }
            }
        } else {
            requireContext().showError(getSafe(errors?.internetError))
        }
    }

    /**
     * Sorts the view model's filters by name. For example, court_tag_type 2, court_type 4,
     * court_type 6 and duration_id 60 give clubTags [2], courtTags [4, 6] and durationId 60. Null
     * entries and other names are skipped, and only the first duration_id counts. With no filters,
     * the two-argument request is used.
     */
    private fun getClubsRequest(cityId: Int, dateString: String): ClubRequest {
        val fitersRequest = clubsViewModel.filtersRequest
        val clubTags = arrayListOf<Int>()
        val courtTags = arrayListOf<Int>()
        val filters = fitersRequest?.filters
        if (!filters.isNullOrEmpty()) {
            filters.forEach {
                if (it?.name == "court_tag_type") {
                    clubTags.add(it.value)
                } else if (it?.name == "court_type") {
                    courtTags.add(it.value)
                }
            }
            val durationId: Int? = filters.firstOrNull { it?.name == "duration_id" }?.value
            return ClubRequest(cityId, dateString, clubTags, courtTags, durationId)
        }
        return ClubRequest(cityId, dateString)
    }


    /**
     * Observes the device location. Pending shows the loader and Complete is ignored. A
     * CurrentLocation whose city name exactly matches an entry in listOfCities selects and fetches
     * that index. Null, any other result type, or no name match falls back to the first city.
     */
    private fun getCityId(citiesId: ArrayList<Int>?) {
        try {
            clubsViewModel.getCurrentLocation().observe(this) {
                if (it is ResponseResult.Pending)
                    showLoader()
                else if (it is ResponseResult.Complete)
                    return@observe
                else {
                    when (it) {
                        null -> {
                            setDropDown(0)
                            citiesId?.get(0)?.let { cityId -> getClubListing(cityId) }
                        }

                        is CurrentLocation -> {
                            if (listOfCities.isNullOrEmpty().not()) {
                                listOfCities?.indexOf(it.city)?.let { index ->
                                    if (index != -1) {
                                        // setSelection fires the spinner listener, but userSelect
                                        // is false here, so only getClubListing below issues the
                                        // fetch.
                                        setDropDown(index)
                                        clubsViewModel.selectedCityPosition = index
                                        mBinding.locationSpinner.setSelection(index)
                                        citiesId?.get(index)?.let { cityId -> getClubListing(cityId) }
                                    } else {
                                        setDropDown(0)
                                        citiesId?.get(0)?.let { cityId -> getClubListing(cityId) }
                                    }
                                }
                            } else {
                                setDropDown(0)
                                citiesId?.get(0)?.let { cityId -> getClubListing(cityId) }
                            }
                        }

                        else -> {
                            setDropDown(0)
                            citiesId?.get(0)?.let { cityId -> getClubListing(cityId) }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears both selections and switches the home bar back to its no-slot state.
     */
    private fun resetSelections() {
        selectedClub = null
        selectedSlot = null
        homeNoSlotsSelected()
    }

    /**
     * A null or empty list clears the adapter and shows the empty state. Otherwise the list is
     * cast to ArrayList for the adapter.
     */
    private fun setClubsList(arrayList: List<Club>?) {
        if (arrayList.isNullOrEmpty()) {
            showEmptyState(true)
            clubsAdapter.setListItems(arrayListOf())
        } else {
            showEmptyState(false)
            clubsAdapter.setListItems(arrayList as ArrayList<Club>)
        }
    }

    /**
     * A null or empty list leaves the date strip unchanged. Otherwise the entry whose date string
     * equals selectedDate is flagged as selected before the strip is refilled.
     */
    private fun setAvailableDates(datesList: List<AvailableDate>?) {
        if (datesList.isNullOrEmpty().not()) {
            clubsAdapter.setSelectedDate(selectedDate)
            datesList?.firstOrNull { it.date == selectedDate }?.apply {
                isSelected = true
            }
            dateAdapter.setListItems(datesList as ArrayList<AvailableDate>)
        }
    }

    /**
     * Changes only the address title; the spinner position and selectedCity stay as they are.
     */
    private fun setDropDown(index: Int) {
        mBinding.tvAddress.setTitle(listOfCities?.get(index).toString())
    }

    override fun getFragmentLayout() = R.layout.fragment_clubs_filtered

    override fun getViewModel() {
    }

    /**
     * Saves the city and date before the fragment pauses, so init can restore them when the view
     * is recreated.
     */
    override fun onPause() {
        saveFragmentState()
        super.onPause()
    }

    private fun saveFragmentState() {
        val homeSavedFragmentState = HomeSavedFragmentState().apply {
            selectedCityId = selectedCity.id
            selectedDate = this@ClubsListingFragment.selectedDate
        }
        clubsViewModel.homeState = homeSavedFragmentState
    }

    /**
     * Restores the date first, so the adapter marks the right day. Then it sets the city title and
     * spinner position, and finally fills the lists from the cache or fetches them.
     */
    private fun restoreFragmentState() {
        selectedDate = getSafe(clubsViewModel.homeState?.selectedDate)
        clubsAdapter.setSelectedDate(selectedDate)
        clubsViewModel.homeState?.selectedCityId?.let { restoreCity(it) }
        clubsViewModel.homeState?.selectedDate?.let { clubsViewModel.homeState?.selectedCityId?.let { it1 -> handleRestoreCache(it1, it) } }
    }

    /**
     * When the id is not in citiesId, or the index is out of range, the title falls back to the
     * first city name. The spinner is moved to the found index.
     */
    private fun restoreCity(selectedCity: Int) {
        val index = citiesId?.indexOf(selectedCity)
        listOfCities?.let { cityList ->
            if (cityList.isNotEmpty()) {
                if (index != null && index >= 0 && cityList.size > index) {
                    mBinding.tvAddress.setTitle(cityList[index])
                } else {
                    mBinding.tvAddress.setTitle(cityList[0])
                }
            }
        } ?: mBinding.tvAddress.setTitle(listOfCities?.get(0).toString())
        index?.let { mBinding.locationSpinner.setSelection(it) }
    }

    private fun checkSavedState(): Boolean {
        if (clubsViewModel.homeState != null && clubsViewModel.homeCache.isNullOrEmpty().not()) {
            val selectedCityId = clubsViewModel.homeState?.selectedCityId
            val selectedDate = clubsViewModel.homeState?.selectedDate
            val cacheItem = selectedCityId?.let { cityId ->
                selectedDate?.let { date ->
                    getCacheItem(cityId, date)
                }
            }
            return cacheItem != null
        } else
            return false
    }

    /**
     * Removes any entry with the same city and date before adding, so each pair has at most one
     * entry. The entry's date comes from the fragment field, which getClubListing passes here as
     * well.
     */
    private fun saveCacheState(selectedCityId: Int, selectedDate: String) {
        val cacheItem = getCacheItem(selectedCityId, selectedDate)
        if (cacheItem == null) {
            saveCacheToViewModel(selectedCityId)
        } else {
            clubsViewModel.homeCache.remove(cacheItem)
            saveCacheToViewModel(selectedCityId)
        }
    }

    /**
     * The clubs and dates come from the adapters, not from the response, so this must run after
     * both adapters have been filled.
     */
    private fun saveCacheToViewModel(
        selectedCityId: Int
    ) {
        clubsViewModel.homeCache.add(HomeCache().apply {
            clubs = this@ClubsListingFragment.clubsAdapter.getListItems()
            dates = this@ClubsListingFragment.dateAdapter.getListItems()
            cityId = selectedCityId
            selectedDate = this@ClubsListingFragment.selectedDate
            selectedSlot = this@ClubsListingFragment.selectedSlot
            selectedClub = this@ClubsListingFragment.selectedClub
        })
    }

    private fun handleRestoreCache(selectedCityId: Int, selectedDate: String) {
        val cacheItem = getCacheItem(selectedCityId, selectedDate)
        if (cacheItem != null) {
            restoreCacheState(cacheItem)
        } else {
            getClubListing(selectedCityId)
        }
    }

    /**
     * Returns the first entry matching both city id and date, or null if there is none.
     */
    private fun getCacheItem(selectedCityId: Int, selectedDate: String): HomeCache? {
        return clubsViewModel.homeCache?.firstOrNull {
            it.cityId == selectedCityId && it.selectedDate == selectedDate
        }
    }

    /**
     * Cached dates replace the strip only when non-empty. The club and slot selections are then
     * read back from the clubs adapter, and the slot-selected bar is shown only when a slot is
     * found.
     */
    private fun restoreCacheState(cacheItem: HomeCache) {
        if (cacheItem.clubs.isNullOrEmpty().not()) {
            showEmptyState(false)
            clubsAdapter.setListItems(cacheItem.clubs as ArrayList<Club>)
        } else {
            showEmptyState(true)
        }
        if (cacheItem.dates.isNullOrEmpty().not()) {
            dateAdapter.setListItems(cacheItem.dates as ArrayList<AvailableDate>)
        }
        selectedClub = clubsAdapter.getSelectedClub()
        selectedSlot = clubsAdapter.getSelectedSlot()
        if (selectedSlot != null)
            homeSlotsSelected()
    }

    /**
     * Runs on every spinner callback, including programmatic ones, so TinyDB always holds the last
     * city the spinner showed.
     */
    private fun saveCity(selectedCity: City) {
        TinyDB.getInstance().putObject(TinyDBKeys.SAVED_CITY.key, selectedCity)
    }

    /**
     * Makes the TinyDB city the current one and points the title and spinner at it; nothing
     * changes when no city is saved.
     */
    private fun restoreSavedCity() {
        val selectedCity = getSavedCity()
        if (selectedCity != null) {
            this.selectedCity = selectedCity
            selectedCity.id?.let { restoreCity(it) }
        }
    }
    private fun checkCityExistsInList(cityItem: City): Boolean {
        // Null-safe lookup of the city among the metadata cities
        return getMetaData()?.cities?.any { city ->
            city.id == cityItem.id
        } ?: false
    }

    private fun isCitySaved(): Boolean {
        return getSavedCity() != null
    }

    /**
     * Reads the city stored under SAVED_CITY; isCitySaved reports whether this returns non-null.
     */
    private fun getSavedCity(): City? {
        return TinyDB.getInstance()
            .getObject(TinyDBKeys.SAVED_CITY.key, City::class.java) as City?
    }
}
