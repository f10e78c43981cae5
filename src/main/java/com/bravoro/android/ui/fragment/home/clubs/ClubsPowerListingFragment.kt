/*
 * Shows a horizontal strip of dates and a vertical list of clubs with bookable slots, and lets the
 * user pick one slot and request a booking summary for it. Listings come from a per-city JSON file
 * on the CDN when metadata allows it and ClubsViewModel.isFromFilter is not true; otherwise they
 * come from the club listing API, which is also the fallback when the CDN call fails. Both paths
 * end in setAvailableDates and setClubsList, which merge, sort and filter the clubs by sport and
 * hand them to the two adapters. A slot click stores the club and slot and shows the floating
 * button, whose click builds the booking summary request and navigates on success. Loads start in
 * onCreate, on swipe refresh, on date change, in onResume and when the shared club request
 * changes; firstCall and fragmentState decide whether the last two run.
 */
package com.bravoro.android.ui.fragment.home.clubs

import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentClubsPowerListingBinding
import com.bravoro.android.model.homeCacheManagement.HomeCache
import com.bravoro.android.model.homeStateManagement.HomeSavedFragmentState
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.activity.HomeActivity
import com.bravoro.android.ui.adapter.ClubsFiltersListAdapter
import com.bravoro.android.ui.adapter.DateListAdapter
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.RecyclerViewItemDecorator
import com.bravoro.android.utils.SessionManager
import com.bravoro.android.utils.getCurrentDateTime
import com.bravoro.android.utils.distanceInKm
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
import com.bravoro.network_module.models.response.clubListing.ClubPowerListsModel
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.TinyDB

class ClubsPowerListingFragment : BaseFragment(), View.OnClickListener {

    private lateinit var clubsAdapter: ClubsFiltersListAdapter
    private lateinit var dateAdapter: DateListAdapter
    private lateinit var mBinding: FragmentClubsPowerListingBinding
    /**
     * Set only when GenericViewModel.homeStates emits 1; while it is null, neither onResume nor
     * the clubsApiRequest observer starts a load.
     */
    private var fragmentState: Int? = null

    /**
     * Both view models are scoped to the activity, so the current request, filter flags, homeState
     * and homeCache outlive this fragment and are shared with any other screen of the same
     * activity.
     */
    private val genericViewModel: GenericViewModel by lazy {
        ViewModelProvider(requireActivity(), GenericViewModel.ViewModelFactory())[GenericViewModel::class.java]
    }

    private val clubsViewModel: ClubsViewModel by lazy {
        ViewModelProvider(requireActivity(), ClubsViewModel.ClubsViewModelFactory())[ClubsViewModel::class.java]
    }

    /**
     * The day being shown, in dateFormat. It becomes the file name in the CDN URL and is pushed to
     * clubsAdapter so the rows show slots for that day.
     */
    var selectedDate: String = ""

    /**
     * The chosen club and slot, set together by the adapter's slot click listener. Both must be
     * non-null for makeBookingSummaryRequest to go ahead, and resetSelections clears both after
     * every load and every date change.
     */
    private var selectedClub: Club? = null
    private var selectedSlot: AvailableSlot? = null

    /**
     * True from onCreate until the first load completes or is skipped. While true, onResume and
     * the request observer start nothing, so the load started in onCreate is not repeated when the
     * fragment resumes right after.
     */
    private var firstCall = false
    private var isCalled = false
    private var errors: GenericErrors? = null
    private var language: LanguageJson? = null
    /**
     * Must produce the same strings as AvailableDate.date, because setAvailableDates marks the
     * selected day by plain string equality.
     */
    var dateFormat = "yyyy-MM-dd"
    /**
     * Rebuilt on every getHomeSlots call from metadata, the saved language, the city and
     * selectedDate.
     */
    private var homeSlotsCdnUrl: String = ""

    override fun getFragmentLayout(): Int = R.layout.fragment_clubs_power_listing

    override fun getViewModel() {}

    /**
     * Loads the language object once. It keeps the generic errors for the offline,
     * incomplete-selection and other error messages used below, and fills in the empty-state
     * texts.
     */
    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        mBinding.tvEmptyState.text = this.language?.clubs?.clubsEmptyState.getSafe()
        mBinding.tvEmptyStateText.text = this.language?.clubs?.clubsEmptyStateDesc.getSafe()

    }

    /**
     * Resets the shown day to today and then wires both lists. The date click handler refers to
     * clubsAdapter, which is only read at click time, after setupClubsAdapter has run.
     */
    override fun init() {
        selectedDate = getCurrentDateTime(dateFormat)
        setupDatesAdapter()
        setupClubsAdapter()
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentClubsPowerListingBinding
    }

    override fun setListeners() {
        // Lets other screens that share ClubsViewModel show or hide the next button through
        // setFabVisible.
        clubsViewModel.setFabVisible.observe(this) {
            if (it) mBinding.fabNext.show()
            else mBinding.fabNext.hide()
        }

        mBinding.run {
            // Asks HomeActivity to refresh the location, then stops the swipe spinner at once,
            // because the loader shown by the load takes its place. It then reloads the shared
            // request using the same CDN-or-API rule as every other entry point.
            powerSwipeRefresh.setOnRefreshListener {
                (activity as? HomeActivity)?.run {
                    getCentralizedLatLng()
                    doLocationWork()
                }
                powerSwipeRefresh.isRefreshing = false

                // The request can be null here. getClubListing then only clears firstCall, while
                // getHomeSlots still builds a URL and loads from the CDN.
                val clubReq = clubsViewModel.currentClubsApiRequest
                if (getMetaData()?.cdns?.allowCdn == true && clubsViewModel.isFromFilter != true) {
                    getHomeSlots(cityId = clubReq?.cityId.getSafe(), clubReq)
                } else {
                    getClubListing(clubReq)
                }
            }

            fabNext.setOnClickListener {
                makeBookingSummaryRequest()
            }

            setTouchListeners()
        }
    }

    /**
     * rvDates forwards its events to handleInternalTouchListeners. rvClubs posts to homeClicked
     * directly and also posts false on ACTION_MOVE, which the shared handler ignores.
     */
    private fun setTouchListeners() {
        mBinding.rvDates.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_MOVE -> {
                        handleInternalTouchListeners(MotionEvent.ACTION_MOVE)
                    }

                    MotionEvent.ACTION_DOWN -> {
                        handleInternalTouchListeners(MotionEvent.ACTION_DOWN)
                    }

                    MotionEvent.ACTION_CANCEL -> {
                        handleInternalTouchListeners(MotionEvent.ACTION_CANCEL)

                    }

                    MotionEvent.ACTION_UP -> {
                        handleInternalTouchListeners(MotionEvent.ACTION_UP)
                    }
                }
                // Returning false means the listener only watches. The list keeps scrolling and
                // its items still receive their clicks.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })

        mBinding.rvClubs.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_MOVE -> {
                        genericViewModel.homeClicked.postValue(false)
                    }

                    MotionEvent.ACTION_DOWN -> {
                        genericViewModel.homeClicked.postValue(false)
                    }

                    MotionEvent.ACTION_CANCEL -> {
                        genericViewModel.homeClicked.postValue(true)
                    }

                    MotionEvent.ACTION_UP -> {
                        genericViewModel.homeClicked.postValue(true)
                    }
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }

    /**
     * Maps a press to false and a release or cancel to true on homeClicked. Any other action code,
     * ACTION_MOVE included, posts nothing. Because postValue hands values to the main thread,
     * quick successive events can collapse to the last value.
     */
    private fun handleInternalTouchListeners(event: Int) {
        when (event) {
            MotionEvent.ACTION_DOWN -> {
                genericViewModel.homeClicked.postValue(false)
            }

            MotionEvent.ACTION_CANCEL -> {
                genericViewModel.homeClicked.postValue(true)
            }

            MotionEvent.ACTION_UP -> {
                genericViewModel.homeClicked.postValue(true)
            }
        }
    }

    private fun setupClubsAdapter() {
        clubsAdapter = ClubsFiltersListAdapter().apply {
            // Gives the adapter the Cloudinary base URL from metadata and the language object read
            // in setLanguageData.
            setCloudinaryBaseUrl(getMetaData()?.cloudinaryBaseUrl.getSafe())
            language = this@ClubsPowerListingFragment.language
        }
        mBinding.rvClubs.apply {
            adapter = clubsAdapter
            // A club row click resets the saved club-detail state to 0 and opens the club detail
            // screen, passing the club's branchId under the CLUB_INFO key.
            clubsAdapter.setItemClickListener {
                genericViewModel.saveStateClubDetailScreen(0)
                findNavController().navigate(
                    R.id.action_clubsListingParentFragment_to_clubDetailedFragment,
                    Bundle().apply { putInt(Enums.BundleKeys.CLUB_INFO.key, it.branchId.getSafe()) })
            }
            val padding = resources.getDimensionPixelSize(R.dimen.dp6)
            addItemDecoration(RecyclerViewItemDecorator(padding, RecyclerViewItemDecorator.VERTICAL))
        }
        // Touch action codes reported by the adapter's slot views follow the same press and
        // release mapping as the date strip.
        clubsAdapter.setSlotsTouchListener {
            handleInternalTouchListeners(it)
        }

        // Only the club and slot are kept; the third argument is ignored. Showing the button here
        // is the only path that enables booking.
        clubsAdapter.setClubSlotClickListener { club, slot, _ ->
            selectedClub = club
            selectedSlot = slot
            showFloatingButton(true)
        }
    }

    private fun showFloatingButton(isShow: Boolean) {
        if (isShow) mBinding.fabNext.show()
        else mBinding.fabNext.hide()
    }

    private fun setupDatesAdapter() {
        // Dates scroll horizontally. The decorator also gets a reference to the list, in addition
        // to the spacing.
        dateAdapter = DateListAdapter()
        mBinding.rvDates.apply {
            adapter = dateAdapter
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        }

        dateAdapter.callback = { }
        val padding = mBinding.rvDates.resources.getDimensionPixelSize(R.dimen.dp6)
        val recyclerViewItemDecorator = RecyclerViewItemDecorator(padding, RecyclerViewItemDecorator.HORIZONTAL)
        recyclerViewItemDecorator.view = mBinding.rvDates
        mBinding.rvDates.addItemDecoration(recyclerViewItemDecorator)

        // Clears the club and slot first, so a slot from the previous day cannot be booked. It
        // then updates the fragment and adapter dates before reloading.
        dateAdapter.setItemClickListener {
            resetSelections()
            selectedDate = it.date.toString()
            clubsAdapter.selectedDate = selectedDate
            newDateSelected(selectedDate)
        }
        // Forwards every raw action code; codes that handleInternalTouchListeners does not map
        // have no effect.
        mBinding.rvDates.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                handleInternalTouchListeners(e.action)
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }

    /**
     * Writes the new day into the shared request object in place, so later refreshes, resumes and
     * filter-driven loads use it. With no current request nothing loads, although the selection
     * has already been cleared. The CDN path reads selectedDate and the API path reads
     * request.date, and both hold the same value at this point.
     */
    private fun newDateSelected(selectedDate: String) {
        if (clubsViewModel.currentClubsApiRequest != null) {
            clubsViewModel.currentClubsApiRequest!!.date = selectedDate
            if (getMetaData()?.cdns?.allowCdn == true && clubsViewModel.isFromFilter != true) {
                getHomeSlots(cityId = clubsViewModel.currentClubsApiRequest?.cityId.getSafe(), clubsViewModel.currentClubsApiRequest)
            } else {
                getClubListing(clubsViewModel.currentClubsApiRequest)
            }
        }
    }

    /**
     * Shows exactly one of the club list and the empty-state block.
     */
    private fun showEmptyState(show: Boolean) {
        mBinding.rvClubs.visibility = if (show) View.GONE else View.VISIBLE
        mBinding.llEmptyState.visibility = if (show) View.VISIBLE else View.GONE

    }

    /**
     * Shows the loader only when there is a request body; with a null body it just ends the
     * first-call phase. When offline, nothing is requested and the internet error is shown.
     */
    private fun getClubListing(body: ClubRequest?) {
        if (isOnline(context)) {
            if (body != null) showLoader() else firstCall = false
            body?.let {
                clubsViewModel.getClubsfromNetwork(it).observe(this) { response ->
                    when (response) {
                        is ResponseResult.Success -> {
                            hideLoader()
                            // The API wraps its data in ResponseGeneral. Any code from 200 to 299
                            // is treated as success and its data cast to ClubListingResponse;
                            // every other code is passed to showApiResponseErrors.
                            val clubs = response.data as ResponseGeneral<ClubListingResponse>
                            when (clubs.code) {
                                in 200..299 -> {
                                    val data = clubs.data as ClubListingResponse
                                    setAvailableDates(data.dates)
                                    setClubsList(data.clubs)
                                    isCalled = true
                                    // Clears any earlier slot choice and hides the button, because
                                    // the rows the choice referred to have just been replaced.
                                    resetSelections()
                                }

                                else -> {
                                    showApiResponseErrors(clubs)
                                }
                            }
                        }

                        is ResponseResult.Failure -> {
                            // A Failure shows the exception message, and an ApiError shows the
                            // server's error list.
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
                            // Complete and any other state end the first-call phase. From then on,
                            // onResume and the request observer may start loads.
                            hideLoader()
                            firstCall = false
                        }

                        else -> {
                            hideLoader()
                            firstCall = false
                        }
                    }
                }
            }
        } else {
            showError(requireContext(), errors?.internetError.getSafe())
            firstCall = false
        }
    }

    private fun getHomeSlots(cityId: Int, body: ClubRequest?) {
        // The language part of the path is ARAB_LANG only when the saved language equals it;
        // otherwise, including when nothing is saved, it is ENG_LANG.
        val savedLang = TinyDB.getInstance().getString(
            com.bravoro.network_module.utils.Enums.TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG
        )
        val bool = savedLang == Constants.ARAB_LANG
        val cdnBaseUrl = getMetaData()?.cdns?.base.getSafe()
        val cityBased = getMetaData()?.cdns?.home.getSafe()
        // Path layout: base + home + "/v5/" + cityId + "/" + language + "/" + selectedDate +
        // ".json". For city 3 in English on day D, it ends in /v5/3/ followed by ENG_LANG, "/" and
        // D.json. It uses the fragment's selectedDate, not body.date.
        homeSlotsCdnUrl = if (bool) {
            cdnBaseUrl + cityBased + "/v5/" + cityId + "/" + Constants.ARAB_LANG + "/" + selectedDate + ".json"
        } else {
            cdnBaseUrl + cityBased + "/v5/" + cityId + "/" + Constants.ENG_LANG + "/" + selectedDate + ".json"
        }

        if (isOnline(context)) {
            showLoader()
            clubsViewModel.getHomeSlots(homeSlotsCdnUrl).observe(this) { response ->
                when (response) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        // The CDN payload is a bare ClubListingResponse, with no ResponseGeneral
                        // wrapper and no status code to check.
                        val clubs = response.data as ClubListingResponse
                        setAvailableDates(clubs.dates)
                        setClubsList(clubs.clubs)
                        isCalled = true
                        resetSelections()

                        // Records the cdn_slots event only after a successful CDN load.
                        recordEvent(mapOf("screen_name" to "POWER_LISTING_SCREEN"), "cdn_slots")
                    }

                    is ResponseResult.Failure -> {
                        // On Failure or ApiError, the same request is sent to the listing API
                        // instead, so the user still gets data; the CDN error itself is never
                        // shown.
                        getClubListing(body)
                        hideLoader()
                    }

                    is ResponseResult.ApiError -> {
                        getClubListing(body)
                        hideLoader()
                    }

                    is ResponseResult.Pending -> {
                        showLoader()
                    }

                    is ResponseResult.Complete -> {
                        hideLoader()
                        firstCall = false
                    }

                    else -> {
                        hideLoader()
                        firstCall = false
                    }
                }
            }
        } else {
            showError(requireContext(), errors?.internetError.getSafe())
            firstCall = false
        }
    }

    /**
     * Drops the chosen club and slot and hides the next button; called after each load and each
     * date change.
     */
    private fun resetSelections() {
        selectedClub = null
        selectedSlot = null
        showFloatingButton(false)
    }

    /**
     * Builds the shown list: sponsored clubs first in server order, then unsponsored clubs sorted
     * by distance from the user's location, nearest first. A missing coordinate, on the user or on
     * a club, counts as 0.0.
     */
    private fun setClubsList(clubs: ClubPowerListsModel) {
        val allClubs = clubs.unsponsored
        val mutableBranch = ArrayList(allClubs)
        // Sorting is skipped for zero or one club, where order cannot change.
        if (mutableBranch.size > 1) {
            val comparator = compareBy<Club> {
                distanceInKm(
                    SessionManager.Singleton.INSTANCE.userLocation?.latitude ?: 0.0, SessionManager.Singleton.INSTANCE.userLocation?.longitude ?: 0.0, it.latitude ?: 0.0, it.longitude ?: 0.0
                )
            }
            mutableBranch.sortWith(comparator)
        }

        val allFeaturedClubs = clubs.sponsored
        val featureList                            = ArrayList(allFeaturedClubs)
        val allClubsList                       = ArrayList<Club>()
        allClubsList.addAll(featureList)
        allClubsList.addAll(mutableBranch)

        // Drops the observer added by the previous load, so only this load's clubs react to sport
        // changes. Each emission rebuilds the merged list from the captured clubs and filters it.
        // A sport type of 0 keeps every club; for example, 2 keeps only clubs whose sportId is 2,
        // and an empty result shows the empty state.
        clubsViewModel.selectedSportType.removeObservers(this)
        clubsViewModel.selectedSportType.observe(this) {
            val allUnFeaturedClubs1 = clubs.unsponsored
            val mutableBranch1 = ArrayList(allUnFeaturedClubs1)
            if (mutableBranch1.size > 1) {
                val comparator = compareBy<Club> {
                    distanceInKm(
                        SessionManager.Singleton.INSTANCE.userLocation?.latitude ?: 0.0, SessionManager.Singleton.INSTANCE.userLocation?.longitude ?: 0.0, it.latitude ?: 0.0, it.longitude ?: 0.0
                    )
                }
                mutableBranch1.sortWith(comparator)
            }

            val allFeaturedClubs1 = clubs.sponsored
            val featureList1 = ArrayList(allFeaturedClubs1)
            val allUnSponsoredClubsList1 = ArrayList<Club>()
            allUnSponsoredClubsList1.addAll(featureList1)
            allUnSponsoredClubsList1.addAll(mutableBranch1)

            val clubwithSports1 = if (it != 0) ArrayList(allUnSponsoredClubsList1.filter { club -> club.sportId == it }) else ArrayList(allUnSponsoredClubsList1)
            if (clubwithSports1.size == 0)
                showEmptyState(true)
            else {
                showEmptyState(false)
                clubsAdapter.listItems = ArrayList(clubwithSports1)
            }
        }
        // Applies the current sport filter right away with the same rule. While the fragment is
        // active, LiveData also delivers its current value to the new observer above, so both may
        // set the same list.
        val clubwithSports = if (clubsViewModel.selectedSportType.value != 0) ArrayList(
            allClubsList.filter { club -> club.sportId == clubsViewModel.selectedSportType.value }
        ) else ArrayList(allClubsList)

        if (clubwithSports.size == 0)
            showEmptyState(true)
        else {
            showEmptyState(false)
            clubsAdapter.listItems = ArrayList(clubwithSports)
        }
    }

    override fun onClick(v: View?) {}

    /**
     * A null or empty list leaves the previous dates in place. Otherwise the entry equal to
     * selectedDate is marked selected; if no entry matches, none is marked. The cast requires the
     * list to be an ArrayList.
     */
    private fun setAvailableDates(datesList: List<AvailableDate>?) {
        if (datesList.isNullOrEmpty().not()) {
            clubsAdapter.selectedDate = selectedDate
            datesList?.find { it.date == selectedDate }?.selected = true
            dateAdapter.listItems = datesList as ArrayList<AvailableDate>
        }
    }

    /**
     * Reacts to new request objects posted on the shared LiveData. It loads only after homeStates
     * has emitted 1 and the first load has finished, using the same CDN-or-API rule.
     */
    private fun setObservers() {
        clubsViewModel.clubsApiRequest?.let { clubRequest ->
            clubRequest.observe(this) { clubReq ->
                if (fragmentState == 1 && firstCall.not()) {
                    Log.d("DEV TESTs", "clubsApiRequest call")
                    if (getMetaData()?.cdns?.allowCdn == true && clubsViewModel.isFromFilter != true) {
                        getHomeSlots(cityId = clubReq.cityId.getSafe(), clubReq)
                    } else {
                        getClubListing(clubReq)
                    }

                }
            }
        }
    }

    /**
     * Needs both a club and a slot; otherwise the incomplete-selection error is shown. No loader
     * is shown up front; it appears only when the call reports Pending.
     */
    private fun makeBookingSummaryRequest() {
        if (selectedClub != null && selectedSlot != null) {

            val bookingSummaryRequest = BookingSummaryRequest(
                selectedSlot?.date, selectedSlot?.slot, selectedClub?.id.getSafe(), selectedSlot?.durationId.getSafe(), selectedSlot?.courtId, selectedClub?.branchId.getSafe(), selectedSlot?.courtSlotPriceId.getSafe(), 1, null, selectedSlot?.courtSlotId.getSafe()
            )
            if (isOnline(requireContext())) {
                clubsViewModel.getBookingSummary(bookingSummaryRequest).observe(this) { response ->
                    when (response) {
                        is ResponseResult.Success -> {
                            hideLoader()
                            val summary = response.data as ResponseGeneral<*>
                            when (summary.code) {
                                in 200..299 -> {
                                    // On success it passes the summary, the slot price id, booking
                                    // category 1 and the branch id when present. Navigation
                                    // happens before the filter state is cleared, so later loads
                                    // fall back to the CDN path when metadata allows it.
                                    val summaryData = summary.data as BookingSummaryResponse
                                    val bundle = Bundle().apply {
                                        putInt(Enums.BundleKeys.SLOT_PRICE_ID.key, selectedSlot?.courtSlotPriceId.getSafe())
                                        putParcelable(Enums.BundleKeys.BOOKING_REQUEST.key, summaryData)
                                        putInt("BOOKING_CATEGORY_KEY", 1)
                                        selectedClub?.branchId?.let { branchId -> putInt(Enums.BundleKeys.BRANCH_ID.key, branchId) }
                                    }
                                    findNavController().navigate(R.id.action_clubsListingParentFragment_to_BookingSummaryFragment, bundle)
                                    clubsViewModel.isFromFilter = false
                                    clubsViewModel.filtersRequest = null
                                    clubsViewModel.clearFilters()
                                }

                                else -> {
                                    showApiResponseErrors(summary)
                                }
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
                showError(requireContext(), errors?.internetError.getSafe())
            }
        } else {
            showError(requireContext(), errors?.incomplete.getSafe())
        }
    }

    /**
     * Stores the current city and day in the shared homeState on every pause. restoreFragmentState
     * and checkSavedState read this snapshot back.
     */
    private fun saveFragmentState() {
        clubsViewModel.homeState = HomeSavedFragmentState().apply {
            selectedCityId = clubsViewModel.currentClubsApiRequest?.cityId
            selectedDate = this@ClubsPowerListingFragment.selectedDate
        }
    }

    /**
     * Restores the day into the fragment and adapter. It goes on to restore the listing only when
     * both a city and a day were saved.
     */
    private fun restoreFragmentState() {
        val homeSavedFragmentState = clubsViewModel.homeState
        selectedDate = homeSavedFragmentState?.selectedDate.getSafe()
        clubsAdapter.selectedDate = selectedDate
        val cityId = homeSavedFragmentState?.selectedCityId
        val date = homeSavedFragmentState?.selectedDate
        if (cityId != null && date != null) {
            handleRestoreCache(cityId, date)
        }
    }

    /**
     * Uses cached clubs for this city and day when present. On a miss, it writes the saved day and
     * city into the shared request before loading, so the load, refreshes and resumes all use the
     * restored values.
     */
    private fun handleRestoreCache(cityId: Int, date: String) {
        val cacheFound = getCacheItem(cityId, date)
        if (cacheFound != null) {
            restoreCacheState(cacheFound)
        } else {
            val apiRequest = clubsViewModel.currentClubsApiRequest
            apiRequest?.date = date
            apiRequest?.cityId = cityId
            if (getMetaData()?.cdns?.allowCdn == true && clubsViewModel.isFromFilter != true) {
                getHomeSlots(cityId = apiRequest?.cityId.getSafe(), apiRequest)
            } else {
                getClubListing(apiRequest)
            }
        }
    }

    /**
     * Returns the first cached entry with a matching city and day, or null if there is none.
     */
    private fun getCacheItem(cityId: Int, date: String): HomeCache? {
        return clubsViewModel.homeCache.find {
            it.cityId == cityId && it.selectedDate == date
        }
    }

    /**
     * Cached clubs replace the list, or the empty state is shown if there are none. Cached dates
     * are applied only when non-empty. The club and slot selection is taken back from the adapter,
     * and homeSlotsSelected runs only when a slot was selected.
     */
    private fun restoreCacheState(cacheItem: HomeCache) {
        if (cacheItem.clubs.isNullOrEmpty().not()) {
            showEmptyState(false)
            clubsAdapter.listItems = cacheItem.clubs as ArrayList<Club>
        } else {
            showEmptyState(true)
        }
        if (cacheItem.dates.isNullOrEmpty().not()) {
            dateAdapter.listItems = cacheItem.dates as ArrayList<AvailableDate>
        }
        selectedClub = clubsAdapter.selectedClub
        selectedSlot = clubsAdapter.selectedSlot
        if (selectedSlot != null) {
            homeSlotsSelected()
        }
    }

    override fun onPause() {
        // Saves the snapshot before the base class handles the pause.
        saveFragmentState()
        super.onPause()
    }

    /**
     * True only when a snapshot exists and holds both a city and a day.
     */
    private fun checkSavedState(): Boolean {
        val fragmentState = clubsViewModel.homeState ?: return false
        return fragmentState.selectedCityId != null && fragmentState.selectedDate != null
    }

    /**
     * Starts the first load before the view exists. Observers tied to this fragment's lifecycle
     * receive values only once it is started, so the handlers reach the binding and adapters after
     * they have been created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedDate = getCurrentDateTime(dateFormat)
        firstCall = true
        val clubRequest = clubsViewModel.currentClubsApiRequest

        if (getMetaData()?.cdns?.allowCdn == true && clubsViewModel.isFromFilter != true) {
            getHomeSlots(cityId = clubRequest?.cityId.getSafe(), clubRequest)
        } else {
            getClubListing(clubRequest)
        }

        doStuff()
        setObservers()
    }

    /**
     * Records homeStates only when it emits 1 and hides the next button then; other values leave
     * fragmentState unchanged.
     */
    private fun doStuff() {
        genericViewModel.homeStates?.observe(this) {
            if (null != it) {
                if (it == 1) {
                    fragmentState = it
                    Log.e("TEST", "DEV 2 $fragmentState")
                    showFloatingButton(false)
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the shared request on every resume after the first load has finished, once
        // homeStates has emitted 1, so changes made on other screens are shown.
        if (firstCall.not() && fragmentState != null && fragmentState == 1) {
            val clubRequest = clubsViewModel.currentClubsApiRequest
            if (getMetaData()?.cdns?.allowCdn == true && clubsViewModel.isFromFilter != true) {
                getHomeSlots(cityId = clubRequest?.cityId.getSafe(), clubRequest)
            } else {
                getClubListing(clubRequest)
            }
        }
    }
}
