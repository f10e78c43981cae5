/*
 * Shows a listing of clubs for the current city and date. The list comes from a CDN JSON file when
 * metaData allows the CDN, and from the listing API otherwise; a failed CDN fetch falls back to
 * the API. Each request is rebuilt from ClubsViewModel's shared request with filters dropped and
 * the saved language added. Requests are sent at creation, on pull-to-refresh, on resume and when
 * the shared request changes. Results are ordered sponsored first, then unsponsored by distance,
 * and filtered by the selected sport type before reaching the adapter or the empty state.
 */
package com.bravoro.android.ui.fragment.home.clubs

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentNewClubsHomeBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.activity.HomeActivity
import com.bravoro.android.ui.adapter.ClubsSimpleListAdapter
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.SessionManager
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.ClubsViewModel
import com.bravoro.android.viewmodel.GenericViewModel
import com.bravoro.network_module.models.request.ClubRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.homeSimpleListing.Club
import com.bravoro.network_module.models.response.homeSimpleListing.ClubHomeListModel
import com.bravoro.network_module.models.response.homeSimpleListing.ClubsSimpleListingResponse
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB

class NewClubsHomeFragment : BaseFragment(), View.OnClickListener {

    /**
     * Set true in onCreate before the first fetch, and cleared when a fetch completes or is
     * skipped for missing request data. While true, Pending shows no loader, and neither the
     * request observer nor onResume refetches.
     */
    private var firstTimeCall = false
    /**
     * Only ever assigned 0, by the homeStates observer. It stays null until then, so observer- and
     * resume-driven reloads do not run before homeStates emits 0.
     */
    private var fragmentState: Int? = null
    private lateinit var mBinding: FragmentNewClubsHomeBinding
    private lateinit var clubsAdapter: ClubsSimpleListAdapter
    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null
    /**
     * Scoped to the activity, so the request, homeClubs and selectedSportType are shared with
     * other fragments of the same activity.
     */
    private val clubsViewModel: ClubsViewModel by lazy {
        ViewModelProvider(
            requireActivity(), ClubsViewModel.ClubsViewModelFactory()
        ).get(ClubsViewModel::class.java)
    }
    private val genericViewModel: GenericViewModel by lazy {
        ViewModelProvider(
            requireActivity(), GenericViewModel.ViewModelFactory()
        ).get(GenericViewModel::class.java)
    }
    /**
     * Set to true after each successful load on either path.
     */
    private var isCalled: Boolean = false
    /**
     * Rebuilt on every getHomeWithoutSlot call from metaData's CDN settings, the city id and the
     * language.
     */
    private var homeSlotsCdnUrl: String = ""
    /**
     * Read once in onCreate, defaulting to the English constant, and copied into every request
     * before it is sent.
     */
    private var lang: String = ""

    /**
     * errors supplies the no-internet message shown by both fetch methods when the device is
     * offline.
     */
    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        mBinding.tvEmptyState.text = getSafe(language?.clubs?.clubsEmptyState)
        mBinding.tvEmptyStateText.text = getSafe(language?.clubs?.clubsEmptyStateDesc)
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_new_clubs_home
    }

    override fun getViewBinding() {
        mBinding = binding as FragmentNewClubsHomeBinding
    }

    override fun setListeners() {
        with(mBinding) {
            // Asks the activity to refresh its location, stops the spinner at once, and refetches
            // with the same CDN-or-API choice that onCreate makes.
            swipeRefresh.setOnRefreshListener {
                if (activity is HomeActivity) {
                    (activity as HomeActivity).apply {
                        getCentralizedLatLng()
                        doLocationWork()
                    }

                }
                swipeRefresh.isRefreshing = false

                val clubRequest = clubsViewModel.currentClubsApiRequest
                if (metaData?.cdns?.allowCdn == true) {
                    getHomeWithoutSlot(getRequestWithoutFilters(clubRequest), clubRequest?.cityId)
                } else {
                    getClubsList(getRequestWithoutFilters(clubRequest))
                }
            }
        }
    }

    override fun init() {
        setupAdapter()
    }

    override fun getViewModel() {

    }

    /**
     * The first fetch starts here while firstTimeCall is true, so its Pending state shows no
     * loader. The observers are registered afterwards with the fragment as lifecycle owner.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lang = TinyDB.getInstance().getString(Enums.TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG)
        firstTimeCall = true
        // Only city and date survive from the shared request; the three filter arguments become
        // null.
        val clubRequest = getRequestWithoutFilters(clubsViewModel.currentClubsApiRequest)

        if (metaData?.cdns?.allowCdn == true) {
            getHomeWithoutSlot(clubRequest, clubRequest?.cityId)
        } else {
            getClubsList(clubRequest)
        }

        doStuff()
        setObservers()
    }

    private fun doStuff() {

        // Only a value of 0 is recorded; other values leave fragmentState unchanged. Once 0 is
        // seen it stays 0 for the life of this fragment instance.
        genericViewModel.homeStates?.observe(this) {
            if (it == 0) {
                fragmentState = it
                Log.e("TEST", "SAM 2 $it")
            }
        }
    }


    private fun setObservers() {
        // A new shared request refetches only after the first load has finished and homeStates has
        // reported 0. This keeps the value delivered at registration from starting a second fetch
        // alongside the one from onCreate.
        clubsViewModel.clubsApiRequest?.observe(this) {
            if (fragmentState == 0 && !firstTimeCall) {
                if (metaData?.cdns?.allowCdn == true) {
                    getHomeWithoutSlot(getRequestWithoutFilters(it), it.cityId)
                } else {
                    getClubsList(getRequestWithoutFilters(it))
                }
            }
        }
    }

    private fun setupAdapter() {

        // Clicking an item passes its branchId under CLUB_INFO. A null branchId navigates with an
        // empty bundle.
        clubsAdapter = ClubsSimpleListAdapter()
        mBinding.rvClubs.adapter = clubsAdapter
        clubsAdapter.setCloudinaryBaseUrl(getSafe(metaData?.cloudinaryBaseUrl))
        clubsAdapter.setItemClickListener {
            val bundle = Bundle()
            it.branchId?.let {
                bundle.putInt(
                    com.bravoro.android.utils.Enums.BundleKeys.CLUB_INFO.key, it
                )
            }
            findNavController().navigate(
                R.id.action_clubsListingParentFragment_to_clubDetailedFragment, bundle
            )


        }


    }


    /**
     * Builds a new request holding only cityId and date. For example, a request for city 5 with
     * filters set gives one for city 5 and the same date with no filters. Because it is a new
     * object, the lang assigned later does not change the shared request.
     */
    private fun getRequestWithoutFilters(clubRequest: ClubRequest?) =
        ClubRequest(clubRequest?.cityId, clubRequest?.date, null, null, null)

    private fun getClubsList(clubRequest: ClubRequest?) {

        // Stamps the current language onto the request object passed in.
        clubRequest?.apply {
            this.lang = this@NewClubsHomeFragment.lang
        }




        if (requireContext().isOnline()) {
            // With no city or no date, no call is made and firstTimeCall is cleared so later
            // reloads are allowed. The offline branch below leaves firstTimeCall as it is.
            if (clubRequest != null && clubRequest.cityId != null && clubRequest.date != null) {

                // Each call creates a new LiveData and observer owned by this fragment's
                // lifecycle.
                clubsViewModel.getSimpleHome(clubRequest).observe(this) { result ->
                    when (result) {
                        is ResponseResult.Success -> {
                            hideLoader()
                            if (!firstTimeCall) {
                                hideLoader()
                            }
                            isCalled = true
                            (result.data as ResponseGeneral<ClubsSimpleListingResponse>)
                                .apply {
                                    // Only 2xx codes inside the general wrapper are rendered. For
                                    // example, code 404 goes to showApiResponseErrors.
                                    if (code in 200..299) {
                                        (data as ClubsSimpleListingResponse).apply {
                                            setClubsList(clubs)
                                            // homeClubs gets the raw response, before sorting and
                                            // sport filtering.
                                            clubsViewModel.homeClubs.postValue(clubs)
                                        }
                                    } else {
                                        showApiResponseErrors(this)
                                    }
                                }
                        }
                        is ResponseResult.Failure -> {
                            showNetworkError(
                                requireContext(), listOf(result.error.localizedMessage)
                            )
                        }
                        is ResponseResult.ApiError -> {
                            showNetworkError(requireContext(), result.generalResponse.errors)
                        }
                        is ResponseResult.Pending -> {
                            if (!firstTimeCall) {
                                showLoader()
                            }
                        }
                        is ResponseResult.Complete -> {
                            // Mirrors Pending: the loader is hidden only for non-first loads, then
                            // firstTimeCall is cleared.
                            if (!firstTimeCall) {
                                hideLoader()
                            }
                            firstTimeCall = false
                        }
                        else -> {
                            firstTimeCall = false
                        }
                    }
                }
            } else {
                firstTimeCall = false
            }
        } else {
            showError(requireContext(), getSafe(errors?.internetError))
        }
    }

    /**
     * Fetches the prebuilt CDN listing. The URL is the CDN base, then the club listing path, then
     * "/v5/{cityId}/{lang}.json". For example, base "B", path "/L" and city 7 give "B/L/v5/7/"
     * plus the English constant and ".json". Any language other than ARAB_LANG uses ENG_LANG.
     */
    private fun getHomeWithoutSlot(
        clubRequest: ClubRequest?,
        cityId: Int?
    ) {
        clubRequest?.apply {
            this.lang = this@NewClubsHomeFragment.lang
        }


        homeSlotsCdnUrl = if (lang == Constants.ARAB_LANG) {
            getSafe(metaData?.cdns?.base) + getSafe(metaData?.cdns?.clubListing) + "/v5/${cityId}/${Constants.ARAB_LANG}.json"
        } else {
            getSafe(metaData?.cdns?.base) + getSafe(metaData?.cdns?.clubListing) + "/v5/${cityId}/${Constants.ENG_LANG}.json"
        }

        if (requireContext().isOnline()) {

            // Unlike the API path, only the request's cityId is required here; date is not
            // checked.
            if (clubRequest != null && clubRequest.cityId != null) {
                clubsViewModel.getHomeWithoutSlot(homeSlotsCdnUrl).observe(this) { result ->
                    when (result) {
                        is ResponseResult.Success -> {
                            hideLoader()
                            if (!firstTimeCall) {
                                hideLoader()
                            }
                            isCalled = true
                            result.data.let {
                                (result.data as ClubsSimpleListingResponse).apply {
                                    setClubsList(clubs)
                                    clubsViewModel.homeClubs.postValue(clubs)
                                }

                                // This analytics event is recorded only when the listing came from
                                // the CDN.
                                recordEvent(
                                    mapOf(Pair("screen_name", "CLUB_LISTING_SCREEN")),
                                    "cdn_clubs"
                                )
                            }


                        }

                        // fall back to the regular listing API when the CDN request fails
                        is ResponseResult.Failure -> {
                            getClubsList(clubRequest)
                        }

                        is ResponseResult.ApiError -> {
                            // API errors from the CDN also fall back, and the fallback's own
                            // observer then drives the loader and firstTimeCall.
                            getClubsList(clubRequest)
                        }

                        is ResponseResult.Pending -> {
                            if (!firstTimeCall) {
                                showLoader()
                            }
                        }

                        is ResponseResult.Complete -> {
                            if (!firstTimeCall) {
                                hideLoader()
                            }
                            firstTimeCall = false
                        }

                        else -> {
                            firstTimeCall = false
                        }
                    }
                }
            } else {
                firstTimeCall = false
            }
        } else {
            showError(requireContext(), getSafe(errors?.internetError))
        }
    }

    /**
     * Builds a combined list from the response, renders it once with the current sport type, and
     * re-renders on every sport change. removeObservers drops earlier observers this fragment
     * placed on selectedSportType, so only the latest response is filtered.
     */
    private fun setClubsList(clubs: ClubHomeListModel?) {
        // unsponsored clubs, nearest to the user first
        var mutableList =
            clubs?.unsponsored?.toMutableList() as ArrayList<Club>

        // Sorts ascending by distance from the user's stored location, and missing coordinates
        // count as 0.0. For example, a club 2 km away comes before one 10 km away. Lists of 0 or 1
        // items are not sorted.
        if (mutableList.size > 1) {
            mutableList.sortWith { o1, o2 ->
                val distance1 = com.bravoro.android.utils.distanceInKm(
                    SessionManager.Singleton.INSTANCE.userLocation?.latitude ?: 0.0,
                    SessionManager.Singleton.INSTANCE.userLocation?.longitude ?: 0.0,
                    o1.latitude ?: 0.0,
                    o1.longitude ?: 0.0
                )

                val distance2 = com.bravoro.android.utils.distanceInKm(
                    SessionManager.Singleton.INSTANCE.userLocation?.latitude ?: 0.0,
                    SessionManager.Singleton.INSTANCE.userLocation?.longitude ?: 0.0,
                    o2.latitude ?: 0.0,
                    o2.longitude ?: 0.0
                )

                compareValues(distance1, distance2)
            }
        }

        var finalMutableList = ArrayList<Club>()
        // Sponsored clubs keep their response order and sit ahead of all unsponsored ones.
        finalMutableList.addAll(clubs?.sponsored!!)
        finalMutableList.addAll(mutableList)

        clubsViewModel.selectedSportType.removeObservers(this)
        clubsViewModel.selectedSportType.observe(this) { sportId ->

            // unsponsored clubs, nearest to the user first
            var mutableList =
                clubs?.unsponsored?.toMutableList() as ArrayList<Club>

            if (mutableList.size > 1) {
                mutableList.sortWith { o1, o2 ->
                    val distance1 = com.bravoro.android.utils.distanceInKm(
                        SessionManager.Singleton.INSTANCE.userLocation?.latitude ?: 0.0,
                        SessionManager.Singleton.INSTANCE.userLocation?.longitude ?: 0.0,
                        o1.latitude ?: 0.0,
                        o1.longitude ?: 0.0
                    )

                    val distance2 = com.bravoro.android.utils.distanceInKm(
                        SessionManager.Singleton.INSTANCE.userLocation?.latitude ?: 0.0,
                        SessionManager.Singleton.INSTANCE.userLocation?.longitude ?: 0.0,
                        o2.latitude ?: 0.0,
                        o2.longitude ?: 0.0
                    )

                    compareValues(distance1, distance2)
                }
            }

            var finalMutableList = ArrayList<Club>()
            finalMutableList.addAll(clubs?.sponsored!!)
            finalMutableList.addAll(mutableList)

            // A sportId of 0 means all clubs. Sport 3, for example, keeps only clubs whose sportId
            // is 3.
            val list = if (sportId != 0) {
                finalMutableList.filter { it.sportId == sportId }
            } else {
                ArrayList(finalMutableList)
            }
            val resultList = ArrayList(list)
            // An empty result shows the empty state and leaves the adapter's earlier items in
            // place behind the hidden list.
            if (resultList.isEmpty()) {
                showEmptyState(true)
            } else {
                showEmptyState(false)
                clubsAdapter.setListItems(ArrayList(resultList))
            }
        }


        // Same filter using the current value. A null value is not equal to 0, so it keeps only
        // clubs whose sportId is null.
        val list = if (clubsViewModel.selectedSportType.value != 0) {
            finalMutableList.filter { it.sportId == clubsViewModel.selectedSportType.value }
        } else {
            ArrayList(finalMutableList)
        }
        val resultList = ArrayList(list)
        if (resultList.isEmpty()) {
            showEmptyState(true)
        } else {
            showEmptyState(false)
            clubsAdapter.setListItems(ArrayList(resultList))
        }
    }

    /**
     * Shows exactly one of the list and the empty-state layout.
     */
    private fun showEmptyState(show: Boolean) {
        mBinding.rvClubs.visibility = if (show) View.GONE else View.VISIBLE
        mBinding.llEmptyState.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Refetches on return only after the first load has finished and homeStates has reported 0,
     * using the same CDN-or-API choice as onCreate.
     */
    override fun onResume() {
        super.onResume()
        if (!firstTimeCall && fragmentState == 0) {
            val clubRequest = getRequestWithoutFilters(clubsViewModel.currentClubsApiRequest)

            if (metaData?.cdns?.allowCdn == true) {
                getHomeWithoutSlot(getRequestWithoutFilters(clubRequest), clubRequest?.cityId)
            } else {
                getClubsList(getRequestWithoutFilters(clubRequest))
            }
        }
    }

    override fun onClick(p0: View?) {

    }
}
