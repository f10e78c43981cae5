/*
 * Shows the matches for one city on one date and lets the user change the city, date and sport,
 * opening a booking when a match is tapped. init first resolves the city: it uses the stored id,
 * or else a default city from the activity-scoped GenericViewModel, and it sets the date to today
 * before requesting data. Each change of city, date or a pull-to-refresh calls getMatchHome again
 * with the current cityId and selectedDate. A successful response fills the date strip, and
 * through setMatchAdapter it installs an observer on the activity-scoped selectedSportType, so
 * picking a sport re-sorts and re-filters the bookings without a new request. The city choice is
 * saved in TinyDB under HOME_CITY_ID, so later visits open on the same city.
 */
package com.bravoro.android.ui.fragment.home.match.find_match

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentMatchHomeBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.activity.HomeActivity
import com.bravoro.android.ui.adapter.DateListAdapter
import com.bravoro.android.ui.adapter.HomeSportsAdapter
import com.bravoro.android.ui.adapter.MatchAdapter
import com.bravoro.android.utils.DialogUtils
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.RecyclerViewItemDecorator
import com.bravoro.android.utils.SessionManager
import com.bravoro.android.utils.distanceInKm
import com.bravoro.android.utils.getCurrentDateTime
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.GenericViewModel
import com.bravoro.android.viewmodel.MatchViewModel
import com.bravoro.network_module.models.response.MatchHomeResponse.MatchBooking
import com.bravoro.network_module.models.response.MatchHomeResponse.MatchHomeResponse
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.clubDetails.AvailableDate
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.models.response.metaDataResponse.Sports
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.Enums as BaseEnums
import com.bravoro.network_module.utils.TinyDB
import com.bravoro.android.utils.getSafe
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem

/**
 * Also acts as the click listener of the city PowerMenu built in dropDown, and onItemClick
 * receives the tapped index into cityList.
 */
class MatchHomeFragment : BaseFragment(), OnMenuItemClickListener<PowerMenuItem> {

    private lateinit var mBinding: FragmentMatchHomeBinding

    /**
     * Scoped to the activity, so state such as cityList and isFromMatch is shared with other screens
     * of HomeActivity.
     */
    private val genericViewModel: GenericViewModel by lazy {
        ViewModelProvider(requireActivity(), GenericViewModel.ViewModelFactory()).get(
            GenericViewModel::class.java
        )
    }
    /**
     * This view model is also scoped to the activity, so selectedSportType keeps its value across
     * instances of this fragment, while observers added here are tied to this fragment's
     * lifecycle.
     */
    private val matchViewModel: MatchViewModel by lazy {
        ViewModelProvider(requireActivity(), MatchViewModel.MatchViewModelFactory()).get(
            MatchViewModel::class.java
        )
    }

    /**
     * The current city. setupCities treats a value of 0 the same as null, meaning no city has been
     * chosen yet.
     */
    private var cityId: Int? = null
    /**
     * Holds ids kept parallel to cityList by index, so onItemClick can map a menu position to a
     * city id.
     */
    private var citiesId: ArrayList<Int>? = null
    private lateinit var powerMenu: PowerMenu
    private var cityList: ArrayList<PowerMenuItem> = arrayListOf()
    private lateinit var dateAdapter: DateListAdapter
    /**
     * The date sent with every request, in dateFormat. The date strip marks the entry whose date
     * text equals it.
     */
    private var selectedDate: String = ""
    private val dateFormat = "yyyy-MM-dd"
    private lateinit var matchAdapter: MatchAdapter
    private lateinit var homeSportsAdapter: HomeSportsAdapter
    /**
     * True when the screen was opened with the MATCH_FAB argument. It controls the back button,
     * FAB visibility and where the gender dialog's "no" button leads.
     */
    private var isFromLanding = false
    var dateString = ""

    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null

    private var user: UserResponse? = null

    /**
     * Applies localized strings. language and errors are also read later by the dialogs and the
     * offline message, which pass each value through getSafe.
     */
    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        val lang = language?.matchHome
        mBinding.apply {
            tvViewToggleTitle.text = lang?.matchesArea.getSafe()
            bCreateMatch.text = lang?.createMatch.getSafe()
            tvEmptyState.text = lang?.noMatch.getSafe()
        }
    }

    override fun init() {
        recordScreenVisit("MATCH_HOME")
        user = TinyDB.getInstance().getObject(BaseEnums.TinyDBKeys.USER.key, UserResponse::class.java)
        // arguments is checked first because requireArguments throws when no bundle was passed.
        isFromLanding = arguments != null && requireArguments().getBoolean(
            Enums.BundleKeys.MATCH_FAB.key, false)
        cityId = TinyDB.getInstance()
            .getInt(BaseEnums.TinyDBKeys.HOME_CITY_ID.key)
        selectedDate = getCurrentDateTime(dateFormat)
        setupToolbar()
        // Runs before the first request because it may replace a null or 0 cityId with a default
        // city and save it.
        setupCities()
        // selectedDate was just set to today, so dateString differs from it only if
        // getCurrentDateTime returned an empty string.
        dateString = if (selectedDate == "") {
            getCurrentDateTime(dateFormat)
        } else selectedDate
        cityId?.let {
            getMatchHome(it, dateString)
        }

        setupDatesAdapter()
        sportsAdapter()

        if (isFromLanding) {
            mBinding.ivBack.visibility = View.VISIBLE

        } else {
            mBinding.ivBack.visibility = View.GONE

        }
        // The flag is compared against false, so a missing (null) flag shows no dialog.
        if (user?.profileImageExist == false) {
            showValidationDialog()
        }
        genderCheck()
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_match_home
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentMatchHomeBinding
    }

    override fun getViewModel() {

    }

    override fun setListeners() {
        mBinding.apply {
            tvAddress.setOnClickListener {
                // The menu is rebuilt on each tap, so it reflects the current city list and takes
                // the current measured width of tvAddress.
                setupCities()
                powerMenu.showAsDropDown(tvAddress)
            }
            ivBack.setOnClickListener {
                findNavController().popBackStack()
            }
            bCreateMatch.setOnClickListener {
                // The flag is set before switching tabs, so it is already on the shared view model
                // when tab 0 appears.
                genericViewModel.isFromMatch = true
                (requireActivity() as HomeActivity).goToTab(0)
            }
            matchSwipeRefresh.setOnRefreshListener {
                (activity as? HomeActivity)?.getCentralizedLatLng()
                (activity as? HomeActivity)?.doLocationWork()
                // The spinner is stopped at once, and the new request's progress is shown by the
                // loader from getMatchHome instead.
                mBinding.matchSwipeRefresh.isRefreshing = false
                cityId?.let { getMatchHome(it, selectedDate) }

            }
        }
    }

    private fun setupToolbar() {
        mBinding.apply {
            tvAddress.setHomeTextStyle()
            tvAddress.setThumbnailRes(R.drawable.ic_new_location_pin)
        }
    }

    private fun dropDown(list: ArrayList<PowerMenuItem>) {
        // The width comes from tvAddress.measuredWidth, which is 0 until the view has been
        // measured. The tap handler in setListeners rebuilds the menu right before showing it.
        powerMenu = PowerMenu.Builder(requireContext())
            .addItemList(list)
            .setWidth(mBinding.tvAddress.measuredWidth)
            .setAnimation(MenuAnimation.FADE)
            .setMenuRadius(20f)
            .setDividerHeight(5)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_blue))
            .setDivider(
                ColorDrawable(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.divider_grey
                    )
                )
            )
            .setTextGravity(Gravity.CENTER)
            .setTextTypeface(Typeface.create("gilroy_regular", Typeface.NORMAL))
            .setSelectedTextColor(resources.getColor(R.color.black_grey, null))
            .setMenuColor(resources.getColor(R.color.white, null))
            .setOnMenuItemClickListener(this)
            .build()

    }

    /**
     * position indexes both cityList and citiesId. The chosen city is persisted and the matches
     * are reloaded for the current selectedDate.
     */
    override fun onItemClick(position: Int, item: PowerMenuItem?) {
        mBinding.tvAddress.title = cityList[position].title.toString()
        this.cityId = citiesId?.get(position)
        this.cityId?.let {
            TinyDB.getInstance()
                .putInt(BaseEnums.TinyDBKeys.HOME_CITY_ID.key, it)
        }
        cityId?.let { getMatchHome(it, selectedDate) }
        powerMenu.dismiss()
    }

    private fun setupCities() {
        // Keeps only the cities flagged isDefault. With several of them, the loop below leaves the
        // last one as both the title and cityId.
        val lastTwoList = genericViewModel.getCityList().filter { it.isDefault == true }
        if (cityId == null || cityId == 0) {
            if (lastTwoList.isNotEmpty()) {
                for (city in lastTwoList) {
                    mBinding.tvAddress.title = city.name.toString()
                    cityId = city.id
                    city.id?.let {
                        cityId = it
                        TinyDB.getInstance()
                            .putInt(BaseEnums.TinyDBKeys.HOME_CITY_ID.key, this.cityId ?: 0)
                    }
                }
            } else {
                // With no default city, this falls back to the first entry of the city list.
                mBinding.tvAddress.title = genericViewModel.getCityList()[0].name.toString()
                cityId = genericViewModel.getCityList()[0].id
                cityId?.let {
                    TinyDB.getInstance()
                        .putInt(BaseEnums.TinyDBKeys.HOME_CITY_ID.key, cityId ?: 0)
                }
            }
        } else {
            // With a stored id, this only refreshes the title and re-saves the id. If no city
            // matches, the title and cityId stay as they were.
            val filterList = genericViewModel.getCityList().filter { it.id == cityId }
            for (city in filterList) {
                mBinding.tvAddress.title = city.name.getSafe()
                city.id?.let {
                    cityId = it
                    TinyDB.getInstance()
                        .putInt(BaseEnums.TinyDBKeys.HOME_CITY_ID.key, this.cityId ?: 0)
                }
            }
        }
        // Both menu lists are rebuilt from scratch, so repeated calls from the tap handler don't
        // add duplicate entries.
        citiesId = ArrayList()
        citiesId?.clear()
        cityList.clear()
        for (city in genericViewModel.getCityList()) {
            cityList.add(PowerMenuItem(city.name))
            city.id?.let { citiesId?.add(it) }
        }
        dropDown(cityList)
    }

    /**
     * Each call observes a fresh LiveData from the view model with this fragment as owner. The
     * loader is shown on Pending and hidden on every other outcome. When offline, no request is
     * made and only the internet error is shown.
     */
    private fun getMatchHome(cityId: Int, date: String) {
        if (requireContext().isOnline()) {
            matchViewModel.getMatchHome(cityId, date)
                .observe(this) { response ->
                    when (response) {
                        is ResponseResult.Success -> {
                            hideLoader()
                            val resp = response.data as ResponseGeneral<MatchHomeResponse>
                            // A Success wrapper can still carry a non-2xx code, which is routed to
                            // showApiResponseErrors instead of updating the lists.
                            when (resp.code) {
                                in 200..299 -> {
                                    // A null availableDates becomes an empty list, which
                                    // setAvailableDates ignores, so the previous dates stay on
                                    // screen.
                                    setAvailableDates(resp.data?.availableDates.orEmpty() as List<AvailableDate>)
                                    resp.data?.let { setMatchAdapter(it) }
                                }
                                else -> showApiResponseErrors(resp)
                            }
                        }
                        is ResponseResult.Failure -> {
                            requireContext().showNetworkError(listOf(response.error.localizedMessage))
                            hideLoader()
                        }
                        is ResponseResult.ApiError -> {
                            requireContext().showNetworkError(response.generalResponse.errors)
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
        } else requireContext().showError(errors?.internetError.getSafe())
    }

    private fun setupDatesAdapter() {
        dateAdapter = DateListAdapter()
        mBinding.rvDates.adapter = dateAdapter
        mBinding.rvDates.layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // The callback is set to a no-op, and date selection is handled by the item click listener
        // below.
        dateAdapter.callback = { state -> }
        val itemDecoration = RecyclerViewItemDecorator(
            mBinding.rvDates.resources.getDimensionPixelSize(R.dimen.dp6),
            RecyclerViewItemDecorator.HORIZONTAL
        )
        itemDecoration.setView(mBinding.rvDates)
        mBinding.rvDates.addItemDecoration(itemDecoration)
        // Tapping a date makes it the selectedDate and reloads matches for the current city. The
        // highlight follows once the response comes back through setAvailableDates.
        dateAdapter.setItemClickListener {
            selectedDate = it.date.toString()
            cityId?.let { getMatchHome(it, selectedDate) }
        }
    }


    private fun setAvailableDates(datesList: List<AvailableDate>) {
        if (datesList.isNotEmpty()) {
            // Dates are matched as text, so the API's dates must use the same yyyy-MM-dd text as
            // selectedDate for one to be marked. If none matches, no item is selected.
            val item = datesList.find { it.date == selectedDate }
            item?.isSelected = true
            dateAdapter.setListItems(datesList as ArrayList<AvailableDate>)
        }
    }


    /**
     * Called once per successful 2xx response, and it builds a new MatchAdapter for that
     * response's bookings.
     */
    private fun setMatchAdapter(response: MatchHomeResponse) {
        matchAdapter = MatchAdapter()
        matchAdapter.setCloudinaryBaseUrl(getMetaData()?.cloudinaryBaseUrl.getSafe())
        // Replaces the observer of the previous response. It reruns the sort and filter whenever
        // the selected sport changes, using this response's bookings.
        matchViewModel.selectedSportType.removeObservers(this)
        // LiveData hands the current sport id to this new observer right away. The list therefore
        // renders as soon as the response arrives, and again on each sport tap.
        matchViewModel.selectedSportType.observe(this) { sportId ->
            val list = ArrayList<MatchBooking>(response.matchBookings.orEmpty().filterNotNull())
            // Nearest matches to the user's location first
            if (list.size > 1) {
                // Missing coordinates fall back to 0.0, so a booking without a location is ranked
                // by its distance to latitude 0, longitude 0.
                list.sortWith(compareBy {
                    distanceInKm(
                        SessionManager.Singleton.INSTANCE.userLocation?.latitude ?: 0.0,
                        SessionManager.Singleton.INSTANCE.userLocation?.longitude ?: 0.0,
                        it?.latitude ?: 0.0,
                        it?.longitude ?: 0.0
                    )
                })
            }
            // Sport id 0 means all sports. For example, with sportId 1 and three bookings of which
            // two have sportId 1, those two are shown in distance order.
            val filteredList = if (sportId == 0) list
            else list.filter { list -> list.sportId == sportId }
            // Any id of 2 or more shows the empty state and the unavailable-sport dialog without
            // listing bookings, even when some bookings match.
            if (sportId >= 2) {
                showEmptyState(true)
                showSportDialog()
            } else {
                if (filteredList.isEmpty()) {
                    showEmptyState(true)
                } else {
                    showEmptyState(false)
                    matchAdapter.setListItems(
                        ArrayList(filteredList)
                    )
                }
            }
            // The same adapter is reattached on every sport change. Its items are replaced only
            // when filteredList is non-empty, and otherwise the empty state hides it.
            mBinding.rvMatch.adapter = matchAdapter
            matchAdapter.setItemClickListener { the ->
                val bundle = Bundle()
                // getSafe gives the bundle a non-null id even when bookingId is null.
                bundle.putInt(Enums.BundleKeys.BOOKING_ID.key, the.bookingId.getSafe())

                findNavController().navigate(R.id.action_matchHomeFragment_to_payForFriendsFragment, bundle)
            }
        }

    }

    private fun sportsAdapter() {
        homeSportsAdapter = HomeSportsAdapter()
        homeSportsAdapter.setCloudinaryBaseUrl(getMetaData()?.cloudinaryBaseUrl.getSafe())
        // Each default sport posts its id and sets checkedPosition to its index within the
        // default-only list. postValue is applied later on the main thread and keeps only the last
        // posted value, so the last default sport becomes the initial selection.
        getMetaData()?.sports?.filter { it.isDefault == true }
            ?.forEachIndexed { index, sports ->
                homeSportsAdapter.checkedPosition = index
                matchViewModel.selectedSportType.postValue(sports.id)
            }
        val list = ArrayList<Sports>()
        // The chips show matchSports, which is a separate list from the sports searched for
        // defaults above.
        getMetaData()?.matchSports?.let { list.addAll(it) }
        homeSportsAdapter.setListItems(list)
        homeSportsAdapter.notifyDataSetChanged()
        mBinding.rvSports.adapter = homeSportsAdapter
        // A tap posts the sport id, and the observer from setMatchAdapter then filters the last
        // response's bookings with no new request.
        homeSportsAdapter.setItemClickListener { sport ->
            matchViewModel.selectedSportType.postValue(sport.id)
        }
    }

    /**
     * Passing true shows the empty-state layout and hides the match list, and false does the
     * reverse.
     */
    private fun showEmptyState(visible: Boolean) {
        mBinding.rvMatch.visibility = if (!visible) View.VISIBLE else View.GONE
        mBinding.llEmptyState.visibility = if (!visible) View.GONE else View.VISIBLE
    }

    private fun showSportDialog() {
        DialogUtils(requireActivity()).showSingleButtonsDialog(
            language?.matchHome?.sportNoAvailable.getSafe(),
            language?.matchHome?.spDoesNotProvide.getSafe(),
            language?.bookingDetails?.ok.getSafe(), {
                },
            true
        )
    }

    /**
     * FAB visibility depends on how the screen was opened: hideFab(false) is called for normal tab
     * use, and showFab(true) when opened with MATCH_FAB.
     */
    override fun onResume() {
        super.onResume()
        if (!isFromLanding) {
            hideFab(false)
        } else {
            showFab(true)
        }
    }

    /**
     * Shown from init when the user has no profile image. "No" switches to tab 0, and "yes" opens
     * profile editing.
     */
    private fun showValidationDialog() {
        DialogUtils(requireActivity()).showTwoButtonsDialog(
            language?.matchLanding?.profileHead.getSafe(),
            language?.matchLanding?.profileMsg.getSafe(),
            language?.rankerList?.no.getSafe(),
            language?.rankerList?.yes.getSafe(),
            {
                (requireActivity() as HomeActivity).goToTab(0)
            },
            {
                findNavController().navigate(R.id.action_matchHomeFragment_to_editProfileFragment)
            },
            false
        )
    }

    private fun genderCheck() {
        // The dialog appears only when the flag is exactly true, so null shows nothing.
        if (user?.showGenderRestriction == true) {
            genderInfo()
        }
    }

    private fun genderInfo() {
        DialogUtils(requireActivity()).showTwoButtonsDialog(
            language?.bookingSummary?.genderMissing.getSafe(),
            language?.matchHome?.genderMissingMsg.getSafe(),
            language?.rankerList?.no.getSafe(),
            language?.rankerList?.yes.getSafe(),
            {
                // Declining leaves this screen: it pops back when opened with MATCH_FAB, and
                // otherwise switches to tab 0.
                if (isFromLanding) {
                    findNavController().popBackStack()
                } else {
                    (requireActivity() as HomeActivity).goToTab(0)
                }
            },
            {
                findNavController().navigate(R.id.action_matchHomeFragment_to_editProfileFragment)
            },
            false
        )
    }

}
