/*
 * Shows the coaches available in a city on a chosen date, lets the user pick a trainer's slot, and
 * continues to a booking summary. The city comes from the stored home city id, then from a default
 * city, then from the first city, and is saved back to TinyDB. Every change of city, date or
 * female filter, and every swipe refresh, goes through getTrainer. Its response fills the date,
 * duration and trainer lists and switches between the filled and empty layouts. Tapping a slot
 * stores the trainer and slot and shows the floating button, which calls makeBookingSummaryRequest
 * and navigates with the summary response in a bundle.
 */
package com.bravoro.android.ui.fragment.home.training

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentTrainerListingBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.adapter.ClubsTrainerAdapter
import com.bravoro.android.ui.adapter.DateListAdapter
import com.bravoro.android.ui.adapter.DurationListAdapter
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.Enums.BundleKeys
import com.bravoro.android.utils.ImageUtils
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.RecyclerViewItemDecorator
import com.bravoro.android.utils.getCurrentDateTime
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.ClubsViewModel
import com.bravoro.android.viewmodel.GenericViewModel
import com.bravoro.android.viewmodel.TrainingViewModel
import com.bravoro.network_module.models.request.BookingSummaryRequest
import com.bravoro.network_module.models.request.ClubDetailsRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.bookingSummary.BookingSummaryResponse
import com.bravoro.network_module.models.response.clubDetails.AvailableDate
import com.bravoro.network_module.models.response.clubDetails.AvailableSlot
import com.bravoro.network_module.models.response.clubDetails.Duration
import com.bravoro.network_module.models.response.coachesResponse.CoachesResponse
import com.bravoro.network_module.models.response.coachesResponse.Trainer
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.Enums.TinyDBKeys
import com.bravoro.network_module.utils.TinyDB
import com.bravoro.network_module.utils.getSafe
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem

/**
 * Implements OnMenuItemClickListener so that taps in the city dropdown built by dropDown arrive in
 * onItemClick.
 */
class TrainerListingFragment : BaseFragment(), OnMenuItemClickListener<PowerMenuItem> {

    private lateinit var mBinding: FragmentTrainerListingBinding
    /**
     * Written as pixel strings by the pre-draw listeners in showTrainerDetailsDialog; both images
     * write the same two fields, so the one measured last wins.
     */
    var widthValue = ""
    var heightValue = ""
    private var errors: GenericErrors? = null
    private var language: LanguageJson? = null
    /**
     * Menu titles for the city dropdown, kept index-aligned with citiesId because setupCities
     * rebuilds both in the same loop; onItemClick uses one position for both lists.
     */
    private val cityList = ArrayList<PowerMenuItem>()

    /**
     * Scoped to the activity, so every fragment of the host activity shares one instance.
     */
    private val trainingViewModel: TrainingViewModel by lazy {
       ViewModelProvider(requireActivity(), TrainingViewModel.TrainingViewModelFactory()).get(
            TrainingViewModel::class.java
        )
    }
    /**
     * Scoped to this fragment, so preSelectedDuration, preSelectedDateTrainer,
     * bookingSummaryRequest and its cache live only as long as this fragment instance.
     */
    private val clubViewModel: ClubsViewModel by lazy {
        ViewModelProvider(this, ClubsViewModel.ClubsViewModelFactory()).get(ClubsViewModel::class.java)
    }
    /**
     * Scoped to the activity; setupCities reads the city list from it.
     */
    private val genericViewModel: GenericViewModel by lazy {
        ViewModelProvider(requireActivity(), GenericViewModel.ViewModelFactory()).get(GenericViewModel::class.java)
    }

    private var cloudinaryBaseUrl: String = ""
    lateinit var powerMenu: PowerMenu
    private lateinit var dateAdapter: DateListAdapter
    private lateinit var clubsTrainerAdapter: ClubsTrainerAdapter
    private lateinit var durationAdapter: DurationListAdapter
    /**
     * Holds only true or null, never false, so an unchecked switch sends null in the request
     * rather than false.
     */
    private var femaleOnly: Boolean? = null
    /**
     * The last date the user tapped; it stays null until the first tap. It survives while the
     * fragment instance does, and init and handleSwipeRefresh prefer it over selectedDate.
     */
    private var Date: AvailableDate? = null
    /**
     * Formatted with Constants.DATEFORMAT and compared as a string against AvailableDate.date in
     * setAvailableDates, so both must use the same format for the matching date to be marked
     * selected.
     */
    var selectedDate: String = ""
    var selectedDatePosition: Int = 0
    private var citiesId: ArrayList<Int>? = null
    /**
     * A value of 0 counts as no stored city in setupCities, which then falls back to a default or
     * the first city.
     */
    private var cityId: Int? = null
    /**
     * selectedTrainer and selectedSlot are set together by the slot click listener and cleared
     * together by resetSelections; makeBookingSummaryRequest refuses to run unless both are set.
     */
    private var selectedTrainer: Trainer? = null
    private var selectedSlot: AvailableSlot? = null
    private var isFromMore: Boolean = false
    private var user: UserResponse? = null
    private var lang: String = ""

    override fun getFragmentLayout() = R.layout.fragment_trainer_listing

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentTrainerListingBinding
    }

    /**
     * The language object is also read in init for the city title and in initAdapter for the
     * trainer adapter, so those get null unless this method has already run.
     */
    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        mBinding.tvSelectDate.text = language?.clubDetails?.selectDate.getSafe()
        mBinding.tvAvailableTrainers.text = language?.clubDetails?.availableTrainers.getSafe()
        mBinding.tvPackagesHeading.text = language?.clubDetails?.packages.getSafe()
        mBinding.tvFemaleTitle.text = language?.clubDetails?.femaleOnly.getSafe()
        mBinding.tvEmptyState.text = language?.clubDetails?.noCoachingAvailable.getSafe()
        mBinding.tvEmptyStateDesc.text = language?.clubDetails?.emptyMessageCoach.getSafe()
        mBinding.tvSelectDuration.text = language?.clubDetails?.selectDuration.getSafe()
    }

    override fun getViewModel() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to false when there are no arguments; the value decides whether the back arrow
        // is shown and is passed to hideFab on every resume.
        isFromMore = arguments?.getBoolean(BundleKeys.TRAINER_FROM_MORE.key, false) ?: false
    }

    override fun init() {
        // The stored user's gender is copied into every trainer request built by getTrainer.
        user = TinyDB.getInstance().getObject(TinyDBKeys.USER.key, UserResponse::class.java)
        // Starts each init at the current date, even when the fragment instance already had a
        // selection.
        selectedDate = getCurrentDateTime(Constants.DATEFORMAT)
        // Kept so getImageUrl can prefix image links with it.
        cloudinaryBaseUrl = (getMetaData()?.cloudinaryBaseUrl).getSafe()
        lang = TinyDB.getInstance().getString(TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG)

        // Styles the city title and sets its pin icon before the city name is filled in.
        setupToolbar()
        // Reads the stored home city first; setupCities then checks it against the city list and
        // may replace it.
        cityId =
            TinyDB.getInstance().getInt(TinyDBKeys.HOME_CITY_ID.key)
        // A placeholder title; setupCities overwrites it whenever a city is chosen.
        mBinding.tvCity.setTitle(language?.editProfile?.selectCity.getSafe())
        setupCities()
        // Date still holds the last tapped date when the view is recreated for the same fragment
        // instance, so that date is refetched even though selectedDate was just reset to today.
        Date?.let { getTrainer(cityId, it.date.getSafe()) } ?: getTrainer(cityId, selectedDate)
        if (isFromMore) mBinding.ivBack.visibility = View.VISIBLE else mBinding.ivBack.visibility = View.GONE
        // getTrainer runs before initAdapter. Its observer fills the adapters, so this order works
        // only when results are delivered after initAdapter has assigned them.
        initAdapter()
    }

    override fun setListeners() {
        mBinding.fabNext.setOnClickListener {
            // makeBookingSummaryRequest checks for itself that a trainer and a slot were picked.
            makeBookingSummaryRequest()
        }

        mBinding.tvCity.setOnClickListener {
            // Rebuilds the menu before showing it, so dropDown takes tvCity's width as measured at
            // tap time and not from before layout.
            setupCities()
           powerMenu.showAsDropDown(mBinding.tvCity)
        }

        mBinding.refreshLayout.setOnRefreshListener {
            // Refetches with the current city and date.
            handleSwipeRefresh()
        }
        // The switch only changes the filter value and the icon. getTrainer reads femaleOnly when
        // it builds the next request, and clubViewModel.clearCache() runs first so that the
        // refetch goes through with the new filter.
        mBinding.switchFemale.setOnCheckedChangeListener { _, isChecked ->
            femaleOnly = if (isChecked) true else null
            mBinding.ivFemaleIcon.visibility = if (femaleOnly == true) View.VISIBLE else View.GONE
            clubViewModel.clearCache()
            handleSwipeRefresh()
        }
        mBinding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setupToolbar() {
        mBinding.tvCity.setHomeTextStyle()
        mBinding.tvCity.setThumbnailRes(R.drawable.ic_new_location_pin)
    }

    /**
     * Picks the city in priority order: the stored id if it matches a city, else the cities
     * flagged as default, else the first city. The chosen id is written back under HOME_CITY_ID
     * each time.
     */
    private fun setupCities() {
        val cities = genericViewModel.getCityList()
        val isDefaultCityList = cities.filter { it.isDefault == true }
        // For example, a stored id of 7 with city 7 in the list keeps 7. A stored 0 skips this
        // branch, and if no city is flagged default, the first city is used.
        if (cityId != null && cityId != 0) {
            val cityList = cities.filter { it.id == cityId }
            // A loop over the matches, so when several cities match, the last one decides the
            // title and id.
            for (city in cityList) {
                mBinding.tvCity.setTitle(city.name.getSafe())
                cityId = city.id
                cityId?.let { TinyDB.getInstance().putInt(TinyDBKeys.HOME_CITY_ID.key, it) }
            }
        } else if (isDefaultCityList.isNotEmpty()) {
            // The same rule applies to default cities: the last default city in the list wins.
            for (city in isDefaultCityList) {
                mBinding.tvCity.setTitle(city.name.toString())
                cityId = city.id
                cityId?.let { TinyDB.getInstance().putInt(TinyDBKeys.HOME_CITY_ID.key, it) }
            }
        } else {
            // Reached only when no stored id matched and no default city exists.
            mBinding.tvCity.setTitle(cities[0].name.toString())
            cityId = cities[0].id
            cityId?.let { TinyDB.getInstance().putInt(TinyDBKeys.HOME_CITY_ID.key, it) }
        }
        // The menu titles and ids are rebuilt from the full city list on every call, so a changed
        // list in genericViewModel shows up the next time the dropdown opens.
        citiesId = ArrayList()
        citiesId?.clear()
        cityList.clear()
        for (items in cities) {
            cityList.add(PowerMenuItem(items.name))
            items.id?.let { citiesId?.add(it) }
        }
        // Replaces powerMenu with a new instance each time, so the current cityList is always what
        // gets shown.
        dropDown(cityList)
    }

    private fun dropDown(arrayList: ArrayList<PowerMenuItem>) {
        // The width comes from tvCity's current measured width, which is 0 if it has not been laid
        // out yet.
        powerMenu = PowerMenu.Builder(requireContext())
            .addItemList(arrayList)
            .setWidth(mBinding.tvCity.measuredWidth)
            .setAnimation(MenuAnimation.FADE)
            .setMenuRadius(20f)
            .setDividerHeight(5)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_blue))
            .setDivider(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.divider_grey)))
            .setTextGravity(Gravity.CENTER)
            .setTextTypeface(Typeface.create("gilroy_regular", Typeface.NORMAL))
            .setSelectedTextColor(resources.getColor(R.color.black_grey,null))
            .setMenuColor(resources.getColor(R.color.white,null))
            .setOnMenuItemClickListener(this)
            .build()
    }

    /**
     * The position indexes both cityList and citiesId, which setupCities filled side by side.
     */
    override fun onItemClick(position: Int, item: PowerMenuItem?) {
        mBinding.tvCity.setTitle(cityList[position].title
            .toString().getSafe())
        cityId = citiesId?.get(position)
        cityId?.let { TinyDB.getInstance().putInt(TinyDBKeys.HOME_CITY_ID.key, it) }
        Log.d("CityId: ", cityId.toString().getSafe())
        // A trainer or slot picked for the previous city no longer applies, so both are cleared
        // and the floating button is hidden.
        resetSelections()
        // Uses selectedDate, which the date click listener keeps equal to the last tapped date.
        getTrainer(cityId, selectedDate)
        powerMenu.dismiss()
    }

    /**
     * Creates the three adapters and wires their click listeners. The trainer adapter forwards
     * slot taps that fill selectedTrainer and selectedSlot, and date and duration taps re-query or
     * re-render the trainer list.
     */
    private fun initAdapter() {
        dateAdapter = DateListAdapter()
        clubsTrainerAdapter = ClubsTrainerAdapter()
        durationAdapter = DurationListAdapter()

        val metaData=(getMetaData())
        clubsTrainerAdapter.setCloudinaryBaseUrl((metaData?.cloudinaryBaseUrl).getSafe())
        mBinding.rvDate.run {
            //disabling the recycling of views
            recycledViewPool.setMaxRecycledViews(0, 0)
            val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            setLayoutManager(layoutManager)
            adapter = dateAdapter
            // The date adapter's callback is left empty; taps are handled by setItemClickListener
            // below.
            dateAdapter.callback = { }
            val horizontalSpacing = resources.getDimensionPixelSize(R.dimen.dp6)
            addItemDecoration(
                RecyclerViewItemDecorator(
                    horizontalSpacing,
                    RecyclerViewItemDecorator.HORIZONTAL
                ).apply { setView(mBinding.rvDate) }
            )
        }

        mBinding.rvDuration.run {
            val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            setLayoutManager(layoutManager)
            adapter = durationAdapter
            durationAdapter.callback = { }
            val horizontalSpacing = resources.getDimensionPixelSize(R.dimen.dp6)
            addItemDecoration(
                RecyclerViewItemDecorator(
                    horizontalSpacing,
                    RecyclerViewItemDecorator.HORIZONTAL
                ).apply { setView(mBinding.rvDuration) }
            )
        }

        // Passed to the trainer adapter before the first results arrive, so the adapter has the
        // language strings when it binds rows.
        clubsTrainerAdapter.language = language
        mBinding.rvAvailableTrainer.run {
            val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            setLayoutManager(layoutManager)
            setAdapter(clubsTrainerAdapter)
            // The adapter gets the starting date here; date taps and setAvailableDates update it
            // later.
            clubsTrainerAdapter.selectedDate = selectedDate
        }
        // A tap on a trainer opens the detail screen with only the profile id in the bundle.
        clubsTrainerAdapter.setItemClickListener { trainer ->
            val bundle = Bundle()
            bundle.putInt(BundleKeys.TRAINER_ID.key, trainer.profile?.id.getSafe())
            findNavController().navigate(
                R.id.action_trainerListingFragment_to_trainerDetailFragment,
                bundle
            )
        }

        // A tap on a slot stores the trainer and slot for makeBookingSummaryRequest and reveals
        // the floating button.
        clubsTrainerAdapter.clubSlotClickListener = { trainer, slot, _ ->
            selectedTrainer = trainer
            selectedSlot = slot
            showFloatingButton(true)
        }

        // A new date invalidates any picked slot, so selections are reset before the list is
        // re-queried. Date is stored so that later refreshes reuse this date; without a city, no
        // request is made.
        dateAdapter.setItemClickListener { date ->
            resetSelections()
            selectedDate = date.date.getSafe()
            clubsTrainerAdapter.selectedDate = date.date.getSafe()
            this.Date = date
            cityId?.let {
                getTrainer(it, date.date)
            }
        }

        // The choice is stored on the view model and on the trainer adapter, then
        // notifyDataSetChanged rebinds every row with the new durationId.
        durationAdapter.setItemClickListener { duration ->
            clubViewModel.preSelectedDuration = duration
            clubsTrainerAdapter.durationId = duration.id
            clubsTrainerAdapter.notifyDataSetChanged()
        }
    }

    private fun showFloatingButton(show: Boolean) {
        if (show) mBinding.fabNext.show() else mBinding.fabNext.hide()
    }

    /**
     * Clears both picks and hides the floating button, so that the button is shown only while a
     * current trainer and slot exist.
     */
    private fun resetSelections() {
        selectedTrainer = null
        selectedSlot = null
        showFloatingButton(false)
    }

    /**
     * Builds a ClubDetailsRequest from the date, femaleOnly, lang and the user's gender, then
     * observes clubViewModel.getTrainer with the fragment as the lifecycle owner. Each call adds a
     * new observer. Pending shows the loader and every other result hides it.
     */
    private fun getTrainer(cityId: Int?, date: String?) {
        // When offline, nothing is sent and only the internet error is shown.
        if (context.isOnline()) {
            val requestData = ClubDetailsRequest()
            // An empty or null date falls back to the date held in
            // clubViewModel.preSelectedDateTrainer.
            requestData.date = if (date.isNullOrEmpty()) clubViewModel.preSelectedDateTrainer?.date
            else date
            requestData.femaleOnly = femaleOnly
            requestData.lang = lang
            requestData.gender = user?.gender.getSafe()

            // A null cityId sends no request and shows nothing.
            cityId?.let {
                clubViewModel.getTrainer(it, requestData).observe(this@TrainerListingFragment) {
                    when (it) {
                        is ResponseResult.Success -> {
                            hideLoader()
                            val responseData = it.data as ResponseGeneral<*>
                            // A Success wrapper can still carry a non-2xx code; for example, a
                            // code of 422 goes to showApiResponseErrors instead of filling the
                            // lists.
                            if (responseData.code in 200..299) {
                                val resObj = responseData.data as CoachesResponse
                                // The date strip is only replaced when the response contains
                                // dates; the trainer and duration data are applied in either case.
                                resObj.availableDates?.let { availableDates ->
                                    setAvailableDates(
                                        availableDates
                                    )
                                }
                                setCoachesData(resObj)
                                setDurationData(resObj)
                            } else {
                                showApiResponseErrors(responseData)
                            }
                        }
                        is ResponseResult.Failure -> {
                            requireContext().showNetworkError(listOf((it.error).localizedMessage))
                            hideLoader()
                        }
                        is ResponseResult.ApiError -> {
                            requireContext().showNetworkError(it.generalResponse.errors)
                            hideLoader()
                        }
                        is ResponseResult.Complete -> {
                            hideLoader()
                        }
                        is ResponseResult.Pending -> {
                            showLoader()
                        }
                        else -> {
                            hideLoader()
                        }
                    }
                }
            }
        } else {
            requireContext().showError(errors?.internetError.getSafe())
        }
    }

    /**
     * Needs both a trainer and a slot from the slot click listener; otherwise it shows the
     * incomplete error and returns before any network check. On a 2xx summary response, it
     * navigates to the booking summary with the response and the ids it needs.
     */
    private fun makeBookingSummaryRequest() {
        if (selectedTrainer == null || selectedSlot == null) {
            requireContext().showError(errors?.incomplete.getSafe())
            return
        }
        // The date, slot, court and price ids come from the slot, and the club and branch ids come
        // from the trainer's profile club. The bookingCategory value must match the one put in the
        // bundle below.
        val bookingRequest = BookingSummaryRequest(
            bookingDate = selectedSlot?.date,
            bookingSlot = selectedSlot?.slot,
            clubId = selectedTrainer?.profile?.club?.id.getSafe(),
            durationId = selectedSlot?.durationId.getSafe(),
            courtId = selectedSlot?.courtId.getSafe(),
            branchId = selectedTrainer?.profile?.club?.branchId.getSafe(),
            cardSlotPriceId = selectedSlot?.courtSlotPriceId.getSafe(),
            bookingCategory = 2,
            coachId = selectedTrainer?.profile?.id,
            courtSlotId = selectedSlot?.courtSlotId.getSafe(),
        )
        if (requireContext().isOnline()) {
            clubViewModel.getBookingSummary(bookingRequest)
                .observe(this@TrainerListingFragment) {
                    when (it) {
                        is ResponseResult.Success -> {
                            hideLoader()
                            val responseData = it.data as ResponseGeneral<*>
                            if (responseData.code in 200..299) {
                                val resObj = responseData.data as BookingSummaryResponse
                                val bundle = Bundle()
                                bundle.putInt(
                                    BundleKeys.SLOT_PRICE_ID.key,
                                    selectedSlot?.courtSlotPriceId.getSafe()
                                )
                                // The same category value as bookingCategory in the request.
                                bundle.putInt("BOOKING_CATEGORY_KEY", 2)
                                // The summary response itself is passed as a Parcelable under
                                // BOOKING_REQUEST.
                                bundle.putParcelable(BundleKeys.BOOKING_REQUEST.key, resObj)
                                bundle.putInt(
                                    BundleKeys.BRANCH_ID.key,
                                    selectedTrainer?.profile?.club?.branchId.getSafe()
                                )
                                // COACH_ID is only put in the bundle when the profile has an id.
                                selectedTrainer?.profile?.id?.let {
                                    bundle.putInt(
                                        BundleKeys.COACH_ID.key,
                                        it
                                    )
                                }
                                findNavController().navigate(
                                    R.id.action_trainerListingFragment_to_bookingSummaryFragment,
                                    bundle
                                )
                            } else {
                                showApiResponseErrors(responseData)
                            }
                        }
                        is ResponseResult.Failure -> {
                            requireContext().showNetworkError(listOf((it.error).localizedMessage))
                            hideLoader()
                        }
                        is ResponseResult.ApiError -> {
                            requireContext().showNetworkError(it.generalResponse.errors)
                            hideLoader()
                        }
                        is ResponseResult.Complete -> {
                            hideLoader()
                        }
                        is ResponseResult.Pending -> {
                            showLoader()
                        }
                        else -> {
                            hideLoader()
                        }
                    }
                }
        } else {
            requireContext().showError(errors?.internetError.getSafe())
        }
    }

    /**
     * An empty or missing trainer list leaves the adapter with its previous items.
     * checkNoTrainersAvailable then hides the list, and checkHaveCoaching runs last, so its
     * female-switch visibility overrides the one set before.
     */
    private fun setCoachesData(coaches: CoachesResponse) {
        if (coaches.trainers.isNullOrEmpty().not()) {
            clubsTrainerAdapter.timeZone = coaches.timezone.getSafe()
            clubsTrainerAdapter.setListItems(coaches.trainers as ArrayList<Trainer>)
        }
        checkNoTrainersAvailable(coaches)
        checkHaveCoaching(coaches)
    }

    /**
     * Picks which duration is marked selected and tells the trainer adapter its id. With no
     * bookingSummaryRequest, the default duration is used; with one, the duration flagged selected
     * is used. If that finds nothing, the request's durationId is matched; if that also fails, the
     * adapter's own selected position is kept.
     */
    private fun setDurationData(coaches: CoachesResponse) {

        if (coaches.durations.isNullOrEmpty().not()) {
            durationAdapter.setListItems(coaches.durations as ArrayList<Duration>)
            // The starting value is kept when no rule below finds a match.
            var selectedPosition = durationAdapter.getSelectedDurationPosition()

            var filterDuration: Duration? = if (clubViewModel.bookingSummaryRequest == null) {
                // No booking summary request yet: use the default duration
                coaches.durations?.find { it.isDefault == true }
            } else {
                // A booking summary request exists: use the selected duration
                coaches.durations?.find { it.isSelected == true }
            }

            // If filterDuration==null, try to find durationId that matches bookingSummaryRequest
            if (filterDuration==null) {
                // For example, with durations of ids [3, 5, 8] and a request durationId of 5,
                // selectedPosition becomes 1, and the adapter gets id 5.
                coaches.durations?.forEachIndexed { index, opDuration ->
                    if (opDuration.id == clubViewModel.bookingSummaryRequest?.durationId) {
                        selectedPosition = index
                    }
                }
            } else {
                // With a default or selected duration found, its index is used; for example, a
                // default that is third in the list gives 2.
                selectedPosition = coaches.durations?.indexOf(filterDuration).getSafe()
            }

// Update adapter UI
            durationAdapter.setSelectedDuration(selectedPosition)

// Update trainer adapter with selected duration ID
            clubsTrainerAdapter.durationId = (coaches.durations as ArrayList<Duration>)[selectedPosition].id
            // Rebinds every trainer row so the slots follow the chosen durationId.
            clubsTrainerAdapter.notifyDataSetChanged()


        }
    }

    /**
     * With no trainers, the list, its heading and all female-filter views are hidden; with
     * trainers, only the list and heading are shown again.
     */
    private fun checkNoTrainersAvailable(coaches: CoachesResponse) {
        if (coaches.trainers.isNullOrEmpty()) {
            mBinding.rvAvailableTrainer.visibility = View.GONE
            mBinding.tvAvailableTrainers.visibility = View.GONE
            mBinding.ivFemaleIcon.visibility = View.GONE
            mBinding.tvFemaleTitle.visibility = View.GONE
            mBinding.switchFemale.visibility = View.GONE
        } else {
            mBinding.rvAvailableTrainer.visibility = View.VISIBLE
            mBinding.tvAvailableTrainers.visibility = View.VISIBLE
        }
    }

    /**
     * The female switch and its title appear only when the response reports femaleOnlySlots as
     * true.
     */
    private fun checkFemaleOnly(coaches: CoachesResponse) {
        if (coaches.femaleOnlySlots == true) {
            mBinding.switchFemale.visibility = View.VISIBLE
            mBinding.tvFemaleTitle.visibility = View.VISIBLE
        } else {
            mBinding.switchFemale.visibility = View.GONE
            mBinding.tvFemaleTitle.visibility = View.GONE
        }
    }

    /**
     * An empty list leaves the date strip unchanged.
     */
    private fun setAvailableDates(datesList: List<AvailableDate>) {
        if (datesList.isNotEmpty()) {
            if (selectedDate != null) {
                clubsTrainerAdapter.selectedDate = selectedDate
            }
            // Mutates the matching response item so the adapter draws it as selected; if no date
            // string equals selectedDate, none is marked.
            datesList.firstOrNull { it.date == selectedDate }?.isSelected = true
            dateAdapter.setListItems(datesList as ArrayList<AvailableDate>)
        }
    }

    /**
     * The swipe spinner is stopped at once, and the loader driven by getTrainer's Pending state
     * shows progress instead.
     */
    private fun handleSwipeRefresh() {
        mBinding.refreshLayout.isRefreshing = false
        Date?.let { getTrainer(cityId, it.date.getSafe()) }
            ?: getTrainer(cityId, selectedDate)
    }

    /**
     * isCoach decides between the filled layout and the empty state. Only the filled branch calls
     * checkFemaleOnly, and the empty branch also hides the packages section and the female
     * controls.
     */
    private fun checkHaveCoaching(coaches: CoachesResponse) {
        if (coaches.isCoach == true) {
            mBinding.fillState.visibility = View.VISIBLE
            mBinding.emptyState.visibility = View.GONE
            checkFemaleOnly(coaches)
        } else {
            mBinding.fillState.visibility = View.GONE
            mBinding.emptyState.visibility = View.VISIBLE
            mBinding.ivPackage.visibility = View.GONE
            mBinding.tvPackagesHeading.visibility = View.GONE
            mBinding.rvPackages.visibility = View.GONE
            mBinding.switchFemale.visibility = View.GONE
            mBinding.tvFemaleTitle.visibility = View.GONE
        }
    }

    /**
     * Joins the base URL, the string from ImageUtils.getDimensions for the given size, a slash and
     * the link.
     */
    fun getImageUrl(imageLink: String?, height: String?, width: String?) =
        cloudinaryBaseUrl + ImageUtils.getDimensions(height, width) + "/" + imageLink

    /**
     * Fills a bottom sheet with the trainer's name, price line, about text and contact icons, then
     * shows it. Icons whose contact value is null or blank are hidden, and the others open the
     * matching app through the handle methods.
     */
    private fun showTrainerDetailsDialog(trainer: Trainer) {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        val sheetView: View =
            layoutInflater.inflate(R.layout.fragment_trainer_details, null)
        // Records a visit to the trainer detail screen each time the sheet is built.
        recordScreenVisit("TRAINER_DETAIL_SCREEN")
        val ivTrainer: ImageView = sheetView.findViewById(R.id.ivTrainer)
        val tvTrainerName: TextView = sheetView.findViewById(R.id.tvTrainerName)
        val ivClubImage: ImageView = sheetView.findViewById(R.id.ivClubImage)
        val tvClubName: TextView = sheetView.findViewById(R.id.tvClubName)
        val tvAboutTrainer: TextView = sheetView.findViewById(R.id.tvAboutTrainer)
        val tvTrainerPrice: TextView = sheetView.findViewById(R.id.tvTrainerPrice)
        val tvTrainerDetails: TextView = sheetView.findViewById(R.id.tvTrainerDetails)
        val ivFacebook: ImageView = sheetView.findViewById(R.id.ivFacebook)
        val ivWhatsapp: ImageView = sheetView.findViewById(R.id.ivWhatsapp)
        val ivInstagram: ImageView = sheetView.findViewById(R.id.ivInstagram)
        val ivSnapChat: ImageView = sheetView.findViewById(R.id.ivSnapChat)
        val ivPhone: ImageView = sheetView.findViewById(R.id.ivPhone)
        val ivYoutube: ImageView = sheetView.findViewById(R.id.ivYoutube)

        tvAboutTrainer.text = language?.clubDetails?.aboutCoach.getSafe()
        // Measure the club image once it is laid out
        ivClubImage.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // The listener removes itself so that it runs only once; returning true lets
                    // the frame draw.
                    ivClubImage.viewTreeObserver.removeOnPreDrawListener(this)
                    heightValue = ivClubImage.measuredHeight.toString()
                    widthValue = ivClubImage.measuredWidth.toString()
                    return true
                }
            }
        )

        tvTrainerName.text = trainer.profile?.name.getSafe()
        // Measure the trainer image once it is laid out
        ivTrainer.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Same one-shot pattern as for the club image; it writes to the same two
                    // fields.
                    ivTrainer.viewTreeObserver.removeOnPreDrawListener(this)
                    heightValue = ivTrainer.measuredHeight.toString()
                    widthValue = ivTrainer.measuredWidth.toString()
                    return true
                }
            }
        )
        // Builds the startAt label, currency, price and hr label, with spaces and " /" between the
        // parts.
        tvTrainerPrice.text = language?.clubDetails?.startAt.getSafe() + " " +
                trainer.profile?.currency.getSafe() + " " +
                trainer.profile?.price.getSafe() +
                " /" + language?.clubDetails?.hr.getSafe()
        tvTrainerDetails.text = trainer.profile?.about.getSafe()
        // If the profile or its contact is null, every icon stays visible and has no click
        // listener.
        trainer.profile?.let { profile ->
            profile.contact?.let { contact ->
                if (contact.fb.isNullOrBlank()) ivFacebook.visibility = View.GONE
                if (contact.instagram.isNullOrBlank()) ivInstagram.visibility = View.GONE
                if (contact.phone.isNullOrBlank()) ivPhone.visibility = View.GONE
                if (contact.snapchat.isNullOrBlank()) ivSnapChat.visibility = View.GONE
                if (contact.whatsapp.isNullOrBlank()) ivWhatsapp.visibility = View.GONE
                if (contact.youtube.isNullOrBlank()) ivYoutube.visibility = View.GONE
                // Each listener passes the getSafe() form of its contact value, and the handle
                // methods fall back to the notConfigured error only when that value is null.
                ivFacebook.setOnClickListener {
                    handleFacebook(contact.fb.getSafe())
                }
                ivWhatsapp.setOnClickListener {
                    handleWhatsapp(contact.whatsapp.getSafe())
                }
                ivInstagram.setOnClickListener {
                    handleInstagram(contact.instagram.getSafe())
                }
                ivSnapChat.setOnClickListener {
                    handleSnapChat(contact.snapchat.getSafe())
                }
                ivPhone.setOnClickListener {
                    handlePhone(contact.phone.getSafe())
                }
                ivYoutube.setOnClickListener {
                    handleYoutube(contact.youtube.getSafe())
                }
            }
        }

        bottomSheetDialog.setContentView(sheetView)
        bottomSheetDialog.show()
    }

    /**
     * Opens the link with ACTION_VIEW; isHandlerAvailable shows the no-app error if nothing can
     * handle it.
     */
    private fun handleFacebook(facebook: String?) {
        if (facebook != null) {
            val intent =
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(facebook)
                )
            isHandlerAvailable(intent)
        } else {
            requireContext().showError(language?.cancelBooking?.notConfigured.getSafe())
        }
    }

    private fun handleInstagram(instagram: String?) {
        if (instagram != null) {
            val intent =
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(instagram)
                )
            isHandlerAvailable(intent)
        } else {
            requireContext().showError(language?.cancelBooking?.notConfigured.getSafe())
        }
    }

    private fun handlePhone(supportContact: String?) {
        if (supportContact != null) {
            // Uses ACTION_DIAL, which opens the dialer with the number filled in rather than
            // placing the call.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel: $supportContact"))
            isHandlerAvailable(intent)
        } else {
            requireContext().showError(language?.cancelBooking?.notConfigured.getSafe())
        }
    }

    private fun handleWhatsapp(whatsapp: String?) {
        if (whatsapp != null) {
            // The number is put into the send URL, and setPackage limits the intent to the
            // WhatsApp app.
            val url = "https://api.whatsapp.com/send?phone=$whatsapp&text="
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setPackage("com.whatsapp")
            intent.data = Uri.parse(url)
            isHandlerAvailable(intent)
        } else {
            requireContext().showError(language?.cancelBooking?.notConfigured.getSafe())
        }
    }

    private fun handleSnapChat(snapChat: String?) {
        if (snapChat != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            // The type is set before the data: on Android, setting data clears the type, so the
            // intent carries the data only. The chooser wraps it.
            intent.type = "*/*"
            intent.setPackage("com.snapchat.android")
            intent.data = Uri.parse(snapChat)
            val openSnapChat = Intent.createChooser(intent, "Open Snapchat")
            isHandlerAvailable(openSnapChat)
        } else {
            requireContext().showError(language?.cancelBooking?.notConfigured.getSafe())
        }
    }

    private fun handleYoutube(link: String?) {
        if (link != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(link)
            isHandlerAvailable(intent)
        } else {
            requireContext().showError(language?.cancelBooking?.notConfigured.getSafe())
        }
    }

    /**
     * Starts the intent and turns any exception, such as a missing handler, into the
     * noAppInstalled error.
     */
    private fun isHandlerAvailable(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: Exception) {
            requireContext().showError(language?.cancelBooking?.noAppInstalled.getSafe())
            e.printStackTrace()
        }
    }

    /**
     * Reapplies hideFab with isFromMore every time the fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        hideFab(isFromMore)
    }
}
