/*
 * Runs a club branch's court booking screen. The user picks a date, a duration and one slot from
 * either the regular or the after-midnight grid, and that choice is sent as a booking summary
 * request before moving on to the summary screen. Club details come from the activity-scoped
 * ClubsViewModel through the clubDetails observer, which fills the date, duration and slot
 * adapters. Date taps, swipe refresh and the female-only switch all reload durations through the
 * view model, and each result goes to setDurations. The last booking request, preselected date and
 * preselected duration are stored in ClubsViewModel so selections can be restored when details are
 * set again, and back navigation clears the whole activity view model store.
 */
package com.bravoro.android.ui.fragment.home.clubs

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentClubDetailCourtsBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.adapter.AvailableTimeListAdapter
import com.bravoro.android.ui.adapter.ClubsPackagesAdapter
import com.bravoro.android.ui.adapter.DateListAdapter
import com.bravoro.android.ui.adapter.DurationListAdapter
import com.bravoro.android.ui.adapter.MidnightListAdapter
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.RecyclerViewItemDecorator
import com.bravoro.android.utils.disable
import com.bravoro.android.utils.enable
import com.bravoro.android.utils.getNextDate
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.scrollToBottom
import com.bravoro.android.utils.setVisible
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.ClubsViewModel
import com.bravoro.android.viewmodel.PackagesViewModel
import com.bravoro.network_module.models.request.BookingSummaryRequest
import com.bravoro.network_module.models.request.ClubDetailsRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.bookingSummary.BookingSummaryResponse
import com.bravoro.network_module.models.response.clubDetails.AvailableDate
import com.bravoro.network_module.models.response.clubDetails.AvailableSlot
import com.bravoro.network_module.models.response.clubDetails.ClubDetailsResponse
import com.bravoro.network_module.models.response.clubDetails.Duration
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.models.response.packageListing.Package
import com.bravoro.network_module.models.response.packageListing.PackageListingResponse
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.TinyDB
import com.bravoro.newtork_module.Constants.SLOT_ALREADY_BOOKED_CODE

/**
 * Listens for clicks on the confirm button and on the packages "view all" label through onClick;
 * all other taps go through adapter item listeners.
 */
class ClubDetailCourtsFragment : BaseFragment(), View.OnClickListener {
    private lateinit var mBinding : FragmentClubDetailCourtsBinding
    /**
     * Scoped to the activity, so its booking request, preselected date and duration outlive
     * navigation to the summary screen until the back callback clears the store.
     */
    private val clubsViewModel by activityViewModels<ClubsViewModel>()
    /**
     * Scoped to this fragment and created on first access, which is the package listing call in
     * init.
     */
    private val packageViewModel by lazy {
        ViewModelProvider(this, PackagesViewModel.PackagesViewModelFactory())[PackagesViewModel::class.java]
    }
    /**
     * Read in init from the CLUB_INFO argument; Bundle.getInt gives 0 when the key is absent.
     */
    private var branchId: Int? = null
    /**
     * Last details given to setClubDetails; its id, branchId and timezone feed the booking
     * request, the next-date calculation and the navigation bundles.
     */
    private var club: ClubDetailsResponse? = null
    private var detail: ClubDetailsResponse? = null
    /**
     * Date whose durations are cached by setDurations; set on date taps and by setClubDetails.
     */
    private var selectedDate: String = ""
    /**
     * Only ever true or null, never false, so the slot requests either filter to female-only slots
     * or send no filter.
     */
    private var femaleOnly: Boolean? = null
    /**
     * Set to the tapped duration's id and reset to -1 on a date tap.
     */
    private var durationId: Int = -1
    private var selectedSlotText: String = ""
    /**
     * Added to the summary bundle only when non-null.
     */
    private var selectedSlotPriceId: Int? = 0
    private var user: UserResponse? = null
    private var lang = ""
    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null
    /**
     * Becomes true once navigation to the summary has happened; init reads it to choose the
     * confirm button's starting state.
     */
    private var isButtonEnable : Boolean = false

    /**
     * All adapters are lateinit and created in initAdapters, so they must exist before any
     * observer or listener touches them, or an UninitializedPropertyAccessException is thrown.
     */
    private lateinit var timeAdapter: AvailableTimeListAdapter
    private lateinit var dateAdapter: DateListAdapter
    private lateinit var durationAdapter: DurationListAdapter
    private lateinit var afterMidnightAdapter: MidnightListAdapter
    private lateinit var clubsPackagesAdapter: ClubsPackagesAdapter

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_club_detail_courts
    }

    override fun getViewModel() {
    }

    /**
     * Loads the localized text object and keeps its generic errors for the offline message used by
     * the network calls.
     */
    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        mBinding.bConfirmBooking.text = language?.clubDetails?.confirmBooking.getSafe()
        mBinding.tvSelectDate.text = language?.clubDetails?.selectDate.getSafe()
        mBinding.tvSelectDuration.text = language?.clubDetails?.selectDuration.getSafe()
        mBinding.tvAvailableTime.text = language?.clubDetails?.availableTime.getSafe()
        mBinding.tvAfterMidnight.text = language?.clubDetails?.afterMidnight.getSafe()
        mBinding.tvSlotsEmptyState.text = language?.clubDetails?.noSlotsFound.getSafe()
        mBinding.tvFemaleTitle.text = language?.clubDetails?.femaleOnly.getSafe()
        mBinding.tvPackagesHeading.text = language?.clubDetails?.packages.getSafe()
        mBinding.tvPackagesViewAll.text = language?.clubDetails?.viewPackages.getSafe()
    }

    override fun getViewBinding() {
        // The cast throws ClassCastException if the base class supplies a binding of another
        // layout.
        mBinding = getBinding() as FragmentClubDetailCourtsBinding
    }

    /**
     * Adapters are built before the package listing and the details observer start, because both
     * callbacks write straight into the adapters and the binding.
     */
    override fun init() {
        recordScreenVisit("CLUB_DETAIL_COURTS_SCREEN")
        clubsViewModel.detail
        // Arguments must be present; requireArguments throws IllegalStateException otherwise.
        branchId = requireArguments().getInt(Enums.BundleKeys.CLUB_INFO.key)
        user = TinyDB.getInstance().getObject(
            com.bravoro.network_module.utils.Enums.TinyDBKeys.USER.key, UserResponse::class.java
        ) as UserResponse?
        lang = TinyDB.getInstance().getString(
            com.bravoro.network_module.utils.Enums.TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG
        )
        mBinding.nestedScrollView.isSmoothScrollingEnabled = true
        initAdapters()
        // Loads packages for the branch, or leaves the screen when there is no branch id.
        branchId?.let { getPackageListing(it) } ?: findNavController().popBackStack()
        initObserver()
        if (isButtonEnable) enableButton() else disableButton()

        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Clears every view model in the activity, not only ClubsViewModel, so cached
                    // dates, durations and the last booking request are dropped before going up.
                    requireActivity().viewModelStore.clear()
                    findNavController().navigateUp()
                }
            }
        )
    }

    override fun setListeners() {
        mBinding.apply {
            bConfirmBooking.setOnClickListener(this@ClubDetailCourtsFragment)
            tvPackagesViewAll.setOnClickListener(this@ClubDetailCourtsFragment)
        }
        setAdapterClickListeners()
        mBinding.swipeRefresh.setOnRefreshListener {
            handleSwipeRefresh()
        }

        // Any toggle clears the view model's cache first, so the reload that follows requests
        // slots with the new filter for the selected date.
        mBinding.switchFemale.setOnCheckedChangeListener { _, isChecked ->
            femaleOnly = if (isChecked) true else null
            // The icon shows only while the filter is on; setClubDetails hides it again whenever
            // details are rebuilt.
            mBinding.ivFemaleIcon.visibility = if (femaleOnly == true) View.VISIBLE else View.GONE
            clubsViewModel.clearCache()
            handleSwipeRefresh()
        }
    }

    /**
     * The refresh spinner is hidden at once and the loader is shown instead. Nothing is reloaded
     * when no date is selected in the date adapter.
     */
    private fun handleSwipeRefresh() {
        mBinding.swipeRefresh.isRefreshing = false
        dateAdapter.getSelectedDate()?.date?.let {
            clubsViewModel.getSlotsOnRefresh(club, it, femaleOnly).observe(this) { result ->
                when (result) {
                    is ResponseResult.Pending -> {
                        showLoader()
                    }

                    is ResponseResult.Complete -> {
                        hideLoader()
                    }

                    else -> {
                        // Any result other than Pending or Complete is taken to be the duration
                        // list, and a missing list as an empty one.
                        setDurations((result ?: arrayListOf<Duration>()) as ArrayList<Duration>)
                    }
                }
            }
        }
    }

    /**
     * Runs on every stop, including when moving to the summary or package screens.
     */
    override fun onStop() {
        clubsViewModel.clearCache()
        super.onStop()
    }

    /**
     * Offline, only the internet error is shown and no request is made. Online, a 2xx code caches
     * the request and opens the summary. Any other code, for example 400, shows the API errors,
     * and the already-booked code also marks that slot disabled first.
     */
    private fun placeBooking(bookingSummaryRequest: BookingSummaryRequest) {
        if (isOnline(context)) {
            showLoader()
            clubsViewModel.getBookingSummary(bookingSummaryRequest).observe(this) { response ->
                when (response) {
                    is ResponseResult.Success<*> -> {
                        hideLoader()
                        val data = (response.data as ResponseGeneral<*>)
                        if (data.code in 200..299) {
                            // Stored before navigating so that setClubDetails can reselect the
                            // duration and slot from this request when details are set again.
                            cacheState(bookingSummaryRequest)
                            navigateToBookingSummary(data.data as BookingSummaryResponse)
                        } else {
                            if (data.code == SLOT_ALREADY_BOOKED_CODE) {
                                selectedSlotText = ""
                                // The slot text from the request identifies which slot the adapter
                                // disables, so the user cannot pick it again.
                                timeAdapter.setSlotDisabled(bookingSummaryRequest.bookingSlot.getSafe())
                            }
                            showApiResponseErrors(data)
                        }
                    }

                    is ResponseResult.Pending -> showLoader()
                    is ResponseResult.ApiError -> {
                        requireContext().showNetworkError(response.generalResponse.errors)
                        hideLoader()
                    }

                    is ResponseResult.Failure -> {
                        requireContext().showNetworkError(listOf(response.error.localizedMessage))
                        hideLoader()
                    }

                    is ResponseResult.Complete -> hideLoader()
                    else -> hideLoader()
                }
            }
        } else {
            requireContext().showError(errors?.internetError.getSafe())
        }
    }

    /**
     * Does nothing but show the offline error when there is no connection; a 2xx response passes
     * the listing to checkHavingPackages.
     */
    private fun getPackageListing(branchId: Int) {
        if (isOnline(context)) {
            val date = clubsViewModel.preSelectedDate?.date
            ClubDetailsRequest().date = date
            packageViewModel.getPackageListing(branchId, lang).observe(this) { packageResponse ->
                when (packageResponse) {
                    is ResponseResult.Success<*> -> {
                        hideLoader()
                        val data = (packageResponse.data as ResponseGeneral<*>)
                        if (data.code in 200..299) {
                            checkHavingPackages(data.data as PackageListingResponse)
                        } else {
                            showApiResponseErrors(data)
                        }
                    }

                    is ResponseResult.Pending -> showLoader()
                    is ResponseResult.ApiError -> {
                        requireContext().showNetworkError(packageResponse.generalResponse.errors)
                        hideLoader()
                    }

                    is ResponseResult.Failure -> {
                        requireContext().showNetworkError(listOf(packageResponse.error.localizedMessage))
                        hideLoader()
                    }

                    is ResponseResult.Complete -> hideLoader()
                    else -> hideLoader()
                }
            }
        } else {
            requireContext().showError(errors?.internetError.getSafe())
        }
    }

    /**
     * A null or empty list hides the packages heading, list and icon; otherwise the list is
     * filled.
     */
    private fun checkHavingPackages(packagesData: PackageListingResponse) {
        if (packagesData.packages.isNullOrEmpty()) {
            mBinding.tvPackagesHeading.setVisible(false)
            mBinding.rvPackages.setVisible(false)
            mBinding.ivPackage.setVisible(false)
        } else {
            setPackages(packagesData)
        }
    }

    /**
     * A null from verifyInputs means something is missing, and the incomplete-form message is
     * shown instead of sending anything.
     */
    private fun verifyInputsAndPlaceBooking() {
        verifyInputs()?.let { bookingSummaryRequest ->
            placeBooking(bookingSummaryRequest)
        } ?: requireContext().showError(language?.clubDetails?.incompleteForm.getSafe())
    }

    /**
     * Returns null when the club id is -1 or when the date, duration or slot is missing. The
     * regular grid's selection wins over the after-midnight one, and the request's date comes from
     * the chosen slot itself; the computed date only has to be non-null.
     */
    private fun verifyInputs(): BookingSummaryRequest? {
        if (club?.id == -1) {
            return null
        }
        val selectedDur = durationAdapter.getSelectedDuration()
        selectedDur.let {
            val selectedT = timeAdapter.getSelectedSlot() ?: afterMidnightAdapter.getSelectedSlot()
            // a slot after midnight belongs to the day after the selected date
            val date = if (afterMidnightAdapter.getSelectedSlot() != null) {
                dateAdapter.getSelectedDate()
                    ?.date
                    ?.let { date -> getNextDate(date, club?.timezone) }
            } else {
                dateAdapter.getSelectedDate()?.date
            }
            // Example: a duration is selected but neither grid has a checked slot, so selectedT is
            // null and the result is null.
            return if (date != null && it != null && selectedT != null) {
                BookingSummaryRequest(
                    selectedT.date,
                    selectedT.slot,
                    club?.id ?: 0,
                    it.id,
                    selectedT.courtId,
                    club?.branchId.getSafe(),
                    selectedT.courtSlotPriceId,
                    1,
                    null,
                    selectedT.courtSlotId.getSafe()
                )
            } else null
        }
    }

    private fun initObserver() {
        // Every emission is stored in detail, and only a non-null one rebuilds the screen.
        clubsViewModel.clubDetails.observe(this) { details ->
            detail = details
            details?.let {
                setClubDetails(it)
            }
        }
    }


    /**
     * Linear search of the base class's metaData cities by id. Returns null when metaData or its
     * cities are missing, when the list is empty, or when no id matches.
     */
    private fun getCity(city: Int): String? {
        return metaData?.cities?.let { cities ->
            if (cities.isNotEmpty()) {
                for (i in cities.indices) {
                    if (city == cities[i].id) {
                        return cities[i].name
                    }
                }
            }
            null
        }
    }

    /**
     * Rebuilds the screen from fresh details. It picks a date, points both slot adapters at it,
     * shows the female switch only for clubs with female-only slots, then picks a duration and its
     * slots, restoring the cached slot when possible.
     */
    private fun setClubDetails(clubDetails: ClubDetailsResponse) {
        club = clubDetails
        var i1 = 0
        clubDetails.availableDates?.let { dates ->
            if (dates.isNotEmpty()) {
                dateAdapter.setListItems(dates as ArrayList)
                // Date index rule: the first date flagged selected, else the last date equal to
                // the preselected date, else 0. Example: dates [A, B, C] with none flagged and B
                // preselected gives index 1.
                i1 = dates.firstOrNull { it.isSelected }?.let {
                    dates.indexOf(it)
                } ?: dates.indexOfLast { it.date == clubsViewModel.preSelectedDate?.date }.takeIf { it != -1 } ?: 0
                dateAdapter.setSelectedDate(i1)
                timeAdapter.slotDate = dates[i1].date.getSafe()
                afterMidnightAdapter.slotDate = dates[i1].date.getSafe()
            }
        }

        // Both grids learn whether the user is blocked at this club.
        timeAdapter.isUserBlocked = clubDetails.isBlocked.getSafe()
        afterMidnightAdapter.isUserBlocked = clubDetails.isBlocked.getSafe()

        if (clubDetails.femaleOnlySlots == true) {
            mBinding.switchFemale.visibility = View.VISIBLE
            mBinding.tvFemaleTitle.visibility = View.VISIBLE
            mBinding.ivFemaleIcon.visibility = View.GONE
        } else {
            mBinding.switchFemale.visibility = View.GONE
            mBinding.tvFemaleTitle.visibility = View.GONE
            mBinding.ivFemaleIcon.visibility = View.GONE
        }

        // Duration index rule: with no cached request, the default duration; with one, the
        // duration flagged selected, else the last whose id matches the cached durationId. When
        // none of these is found, the adapter's current position is kept.
        clubDetails.durations?.let { durations ->
            if (durations.isNotEmpty()) {
                durationAdapter.setListItems(durations as ArrayList)
                var i2 = durationAdapter.getSelectedDurationPosition()
                val selectedDuration = if (clubsViewModel.bookingSummaryRequest == null)
                    durations.firstOrNull { it.isDefault == true }
                else
                    durations.firstOrNull { it.isSelected }
                i2 = selectedDuration?.let {
                    durations.indexOf(it)
                } ?: durations.indexOfLast {
                    it.id == clubsViewModel.bookingSummaryRequest?.durationId
                }.takeIf { it != -1 } ?: i2
                durationAdapter.setSelectedDuration(i2)
                timeAdapter.timeZone = clubDetails.timezone
                durations[i2].availableSlots.let { slots ->
                    if (!slots.isNullOrEmpty()) {
                        timeAdapter.setListItems(slots as ArrayList)
                        // The cached slot is reselected only if the new list has a slot with the
                        // same text and that slot is bookable; otherwise nothing is checked.
                        if (clubsViewModel.bookingSummaryRequest != null) {
                            val cachedSlot = clubsViewModel.bookingSummaryRequest?.bookingSlot
                            val slot = slots.firstOrNull { it.slot == cachedSlot }
                            if (slot != null) {
                                if (slot.isBookable.getSafe()) {
                                    val index = slots.indexOf(slot)
                                    timeAdapter.setSelectedSlot(index)
                                }
                            }
                        }
                    } else {
                        timeAdapter.setListItems(arrayListOf())
                    }
                }
                afterMidnightAdapter.timeZone = clubDetails.timezone
                durations[i2].midNightSlots.let { nightSlots ->
                    if (!nightSlots.isNullOrEmpty()) {
                        // The after-midnight section is shown only when the chosen duration has
                        // night slots.
                        mBinding.midNightGroup.visibility = View.VISIBLE
                        afterMidnightAdapter.setListItems(nightSlots as ArrayList)
                        if (clubsViewModel.bookingSummaryRequest != null) {
                            val cachedSlot = clubsViewModel.bookingSummaryRequest?.bookingSlot
                            val slot = nightSlots.firstOrNull { it.slot == cachedSlot }
                            if (slot != null) {
                                if (slot.isBookable.getSafe()) {
                                    val index = nightSlots.indexOf(slot)
                                    afterMidnightAdapter.setSelectedSlot(index)
                                }
                            }
                        }
                    } else {
                        mBinding.midNightGroup.visibility = View.GONE
                    }
                }
                // The empty-state text shows only when both slot lists of the chosen duration are
                // empty.
                checkSlots(durations[i2].availableSlots, durations[i2].midNightSlots)
            }
        }
        // Runs only with at least one date, so i1 is a valid index here. It caches the durations
        // under the chosen date and records that date for later setDurations calls.
        if (clubDetails.availableDates.isNullOrEmpty().not()) {
            clubDetails.availableDates!!.let {
                clubsViewModel.cacheDurations(it[i1].date.getSafe(), (clubDetails.durations ?: arrayListOf<Duration>()) as ArrayList)
                selectedDate = it[i1].date.getSafe()
            }
        }
    }

    /**
     * Copies the packages into a new list so the adapter never receives null.
     */
    private fun setPackages(packagesData: PackageListingResponse) {
        val items = arrayListOf<Package>()
        packagesData.packages?.let {
            items.addAll(it)
        }
        clubsPackagesAdapter.setListItems(items)
    }

    /**
     * Caches the list under selectedDate, then fills the grids. An empty list clears every
     * adapter, hides the night section and shows the empty state.
     */
    private fun setDurations(durations : ArrayList<Duration>) {
        clubsViewModel.cacheDurations(selectedDate, durations)
        if (durations.isNullOrEmpty()) {
            durationAdapter.setListItems(arrayListOf())
            showSlotsEmptyState(true)
            timeAdapter.setListItems(arrayListOf())
            afterMidnightAdapter.setListItems(arrayListOf())
            mBinding.midNightGroup.visibility = View.GONE
        } else {
            // A duration the user tapped earlier wins when one with the same id exists in this
            // list; otherwise the first duration flagged selected or default is used.
            val preSelectedDuration = clubsViewModel.preSelectedDuration
            val selectedDuration = if (preSelectedDuration != null)
                durations.firstOrNull { d -> d.id == preSelectedDuration.id }
            else
                durations.firstOrNull { it.isSelected || it.isDefault == true }
            durationAdapter.setListItems(durations)
            // indexOf(null) gives -1 when no duration in this list was chosen above.
            val selectedIndex = durations.indexOf(selectedDuration)
            durationAdapter.setSelectedDuration(selectedIndex)
            // When no duration was chosen, selectedDuration is null, so both grids are emptied and
            // checkSlots shows the empty state.
            if (selectedDuration?.availableSlots.isNullOrEmpty()) {
                timeAdapter.setListItems(arrayListOf())
            } else {
                selectedDuration?.availableSlots?.let {
                    timeAdapter.setListItems(it as ArrayList<AvailableSlot>)
                }
            }
            if (selectedDuration?.midNightSlots.isNullOrEmpty()) {
                afterMidnightAdapter.setListItems(arrayListOf())
                mBinding.midNightGroup.visibility = View.GONE
            } else {
                mBinding.midNightGroup.visibility = View.VISIBLE
                selectedDuration?.midNightSlots?.let {
                    afterMidnightAdapter.setListItems(it as ArrayList<AvailableSlot>)
                }
            }
            checkSlots(selectedDuration?.availableSlots, selectedDuration?.midNightSlots)
        }
    }

    private fun cacheState(bookingSummaryRequest: BookingSummaryRequest) {
        clubsViewModel.bookingSummaryRequest = bookingSummaryRequest
    }

    /**
     * Same result handling as handleSwipeRefresh, but for the date just tapped and through the
     * non-refresh slot call.
     */
    private fun getDurationsForDate(availableDate: AvailableDate) {
        clubsViewModel.getSlots(club, availableDate.date.getSafe(), femaleOnly).observe(this) { result ->
            when (result) {
                is ResponseResult.Pending -> {
                    showLoader()
                }

                is ResponseResult.Complete -> {
                    hideLoader()
                }

                else -> {
                    setDurations((result ?: arrayListOf<Duration>()) as ArrayList<Duration>)
                }
            }
        }
    }

    /**
     * Time grids use four columns; date, duration and package lists scroll horizontally. The
     * adapter callbacks are no-op lambdas, and selection is handled by the item listeners set in
     * setAdapterClickListeners.
     */
    private fun initAdapters() {
        dateAdapter = DateListAdapter()
        durationAdapter = DurationListAdapter()
        timeAdapter = AvailableTimeListAdapter()
        afterMidnightAdapter = MidnightListAdapter()
        clubsPackagesAdapter = ClubsPackagesAdapter()
        mBinding.rvPackages.apply {
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            adapter = clubsPackagesAdapter
            addItemDecoration(RecyclerViewItemDecorator(
                resources.getDimensionPixelSize(R.dimen.dp6), RecyclerViewItemDecorator.HORIZONTAL
            ).also { it.view = mBinding.rvDate })
        }
        mBinding.rvDate.apply {
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            adapter = dateAdapter
            dateAdapter.callback = { }
            addItemDecoration(RecyclerViewItemDecorator(
                resources.getDimensionPixelSize(R.dimen.dp6), RecyclerViewItemDecorator.HORIZONTAL
            ).also { it.view = mBinding.rvDate })
        }
        mBinding.rvDuration.apply {
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            adapter = durationAdapter
            durationAdapter.callback = { }
            addItemDecoration(RecyclerViewItemDecorator(
                resources.getDimensionPixelSize(R.dimen.dp6), RecyclerViewItemDecorator.HORIZONTAL
            ).also { it.view = mBinding.rvDuration })
        }
        mBinding.rvAvailableTime.apply {
            layoutManager = GridLayoutManager(requireActivity(), 4, GridLayoutManager.VERTICAL, false)
            adapter = timeAdapter
            timeAdapter.callback = { }
            addItemDecoration(RecyclerViewItemDecorator(
                resources.getDimensionPixelSize(R.dimen.dp16), RecyclerViewItemDecorator.VERTICAL
            ).also { it.view = mBinding.rvAvailableTime })
        }
        mBinding.rvAvailableTimeAfterMidnight.apply {
            layoutManager = GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
            adapter = afterMidnightAdapter
            afterMidnightAdapter.callback = { }
            addItemDecoration(RecyclerViewItemDecorator(
                resources.getDimensionPixelSize(R.dimen.dp16), RecyclerViewItemDecorator.VERTICAL
            ).also { it.view = mBinding.rvAvailableTimeAfterMidnight })
        }
    }

    /**
     * Wires taps on packages, dates, durations and both time grids.
     */
    private fun setAdapterClickListeners() {
        clubsPackagesAdapter.setItemClickListener { pack ->
            findNavController().navigate(
                R.id.action_clubDetailedFragment_to_packageDescriptionBottomSheet,
                bundleOf(
                    Enums.BundleKeys.PACKAGE_INFO.key to pack,
                    Enums.BundleKeys.CLUB_ID.key to club?.id.getSafe(),
                    Enums.BundleKeys.BRANCH_ID.key to club?.branchId.getSafe(),
                    "BOOKING_CATEGORY_KEY" to 1
                )
            )
            recordScreenVisit("PACKAGE_DESCRIPTION_SCREEN")
        }
        // A date tap points both grids at the new date, loads its durations and drops any picked
        // slot and duration id.
        dateAdapter.setItemClickListener { availableDate: AvailableDate ->
            selectedDate = availableDate.date.getSafe()
            timeAdapter.slotDate = availableDate.date.toString()
            afterMidnightAdapter.slotDate = availableDate.date.toString()
            getDurationsForDate(availableDate)
            selectedSlotText = ""
            durationId = -1
        }
        durationAdapter.setItemClickListener { duration ->
            clubsViewModel.preSelectedDuration = duration
            if (duration.availableSlots.isNullOrEmpty()) {
                timeAdapter.setListItems(arrayListOf())
            } else {
                timeAdapter.setListItems(duration.availableSlots as ArrayList<AvailableSlot>)
            }
            if (duration.midNightSlots.isNullOrEmpty()) {
                removeCheckFromAfterMidnightTime()
                mBinding.midNightGroup.visibility = View.GONE
            } else {
                mBinding.midNightGroup.visibility = View.VISIBLE
                afterMidnightAdapter.setListItems(duration.midNightSlots as ArrayList<AvailableSlot>)
            }
            checkSlots(duration.availableSlots, duration.midNightSlots)
            durationId = duration.id
            selectedSlotText = ""
        }
        // Tapping a slot in one grid unchecks the other grid, so at most one slot is checked
        // across both; verifyInputs relies on this to pick the date.
        timeAdapter.setItemClickListener { slot ->
            removeCheckFromAfterMidnightTime()
            selectedSlotText = slot.slot.toString()
            selectedSlotPriceId = slot.courtSlotPriceId
            enableButton()
        }
        afterMidnightAdapter.setItemClickListener { slot ->
            removeCheckFromRegularTime()
            selectedSlotText = slot.slot.toString()
            selectedSlotPriceId = slot.courtSlotPriceId
            enableButton()
        }
    }

    /**
     * Marks the button as enabled for when the screen is shown again, stores the selected date so
     * setClubDetails and getPackageListing can reuse it, and passes the summary response with the
     * branch and slot price ids.
     */
    private fun navigateToBookingSummary(bookingSummaryObject: BookingSummaryResponse) {
        isButtonEnable = true
        val bundle = bundleOf().apply {
            selectedSlotPriceId?.let { putInt(Enums.BundleKeys.SLOT_PRICE_ID.key, it) }
            putInt(Enums.BundleKeys.BRANCH_ID.key, club?.branchId.getSafe())
            putParcelable(Enums.BundleKeys.BOOKING_REQUEST.key, bookingSummaryObject)
            putInt("BOOKING_CATEGORY_KEY", 1)
            club?.branchId?.let { putInt(Enums.BundleKeys.BRANCH_ID.key, it) }
        }
        clubsViewModel.preSelectedDate = dateAdapter.getSelectedDate()
        findNavController().navigate(R.id.action_clubDetailedFragment_to_bookingSummaryFragment, bundle)
    }

    private fun removeCheckFromAfterMidnightTime() {
        afterMidnightAdapter.removeCheck()
    }

    private fun removeCheckFromRegularTime() {
        timeAdapter.removeCheck()
    }

    /**
     * Shows the empty state only when both lists are null or empty; one non-empty list is enough
     * to hide it.
     */
    private fun checkSlots(todaySlots: List<AvailableSlot>?, afterMidnightSlots: List<AvailableSlot>?) {
        if (todaySlots.isNullOrEmpty() && afterMidnightSlots.isNullOrEmpty()) {
            showSlotsEmptyState(true)
        } else {
            showSlotsEmptyState(false)
        }
    }

    private fun showSlotsEmptyState(show: Boolean) {
        mBinding.tvSlotsEmptyState.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The confirm button validates and books; the "view all" label scrolls the page to the
     * packages at the bottom.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bConfirmBooking -> {
                verifyInputsAndPlaceBooking()
            }

            R.id.tvPackagesViewAll -> {
                // Any exception from the scroll is printed and swallowed, so the tap never crashes
                // the screen.
                try {
                    scrollToBottom(mBinding.nestedScrollView, 2500)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    private fun disableButton() {
        mBinding.bConfirmBooking.apply {
            disable(this)
        }
    }

    /**
     * Passes the highlight colour to the enable helper and also sets isEnabled directly.
     */
    private fun enableButton() {
        mBinding.bConfirmBooking.apply {
            enable(this, R.color.light_blue)
            isEnabled = true
        }
    }
}
