/*
 * Shows a ranker's ranking requests in three tabs and a city picker, and reloads the list whenever
 * the tab, the city or a pull-to-refresh changes. The tab index chosen sets `category`; the city
 * comes from the stored user, a saved id or a drop-down. Both values feed `getRankingRequest`,
 * whose result goes through `handleRankingList` into `RequestListAdapter`. `init` must run before
 * `setListeners`, because the listeners use the lateinit adapter that `init` creates. The
 * drop-down list is rebuilt from `user.cities` in the same order, so a menu position is also an
 * index into that list.
 */
package com.bravoro.android.ui.fragment.home.ranker

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentRankerRequestListBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.activity.HomeActivity
import com.bravoro.android.ui.adapter.REQUEST_NEW_CAT
import com.bravoro.android.ui.adapter.REQUEST_PAST_CAT
import com.bravoro.android.ui.adapter.REQUEST_UPCOMING_CAT
import com.bravoro.android.ui.adapter.RequestListAdapter
import com.bravoro.android.utils.DialogUtils
import com.bravoro.android.utils.Enums.BundleKeys
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.RankerViewModel
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.models.response.rankerResponse.RankingRequestListResponse
import com.bravoro.network_module.models.response.rankerResponse.RankingRequestModel
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB
import com.bravoro.android.utils.getSafe
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem

class RankerRequestListFragment :
    BaseFragment(),
    SwipeRefreshLayout.OnRefreshListener,
    OnMenuItemClickListener<PowerMenuItem> {
    private lateinit var mBinding: FragmentRankerRequestListBinding
    private lateinit var rvAdapter: RequestListAdapter
    /**
     * Holds the menu rows for the city drop-down, one per entry of `user.cities` in the same
     * order, so `onItemClick` can use one position for both lists.
     */
    private val cityList: ArrayList<PowerMenuItem> = arrayListOf()
    private var errors: GenericErrors? = null
    private var language: LanguageJson? = null
    private var user: UserResponse? = null
    /**
     * Holds the city used for every request; it is also written to TinyDB when picked, so the next
     * `init` can restore it.
     */
    private var cityId: Int? = null
    /**
     * Is first assigned when the city title is tapped, and is the only source of `onItemClick`
     * calls.
     */
    lateinit var powerMenu: PowerMenu
    /**
     * Holds a request category; it starts at 0 and tab selection changes it. The same value picks
     * the detail screen on item click.
     */
    private var category: Int = 0
    /**
     * Is scoped to the activity, so this ViewModel instance is shared with any other screen of the
     * same activity that asks for it.
     */
    private val rankerViewModel by lazy {
        ViewModelProvider(requireActivity(), RankerViewModel.RankerViewModelFactory()).get(
            RankerViewModel::class.java
        )
    }

    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        mBinding.tvEmptyState.text = language?.rankingListing?.noRankingRequestFound.getSafe()
    }

    override fun init() {
        recordScreenVisit("RANKER_LISTINGS")
        showFabAndBottomNavForClubs(true)
        user = TinyDB.getInstance().getObject(Enums.TinyDBKeys.USER.key, UserResponse::class.java)
        cityId = TinyDB.getInstance().getInt(Enums.TinyDBKeys.RANKER_CITY_ID.key)
        setupToolbar()
        // Sets the placeholder title first, so it stays visible when the saved id matches none of
        // the user's cities.
        mBinding.tvCity.setTitle(language?.editProfile?.selectCity.getSafe())
        // A saved id that matches a city replaces the title with that city's name. With no match,
        // the saved id is kept and the placeholder title stays.
        if (cityId != null) {
            user?.cities?.filter { it.id == cityId }?.forEach { city ->
                mBinding.tvCity.setTitle(city.name.getSafe())
                cityId = city.id.getSafe()
            }
        } else {
            // With no saved id, falls back to the user's first city, or to no city if the list is
            // empty or missing.
            if (!user?.cities.isNullOrEmpty()) {
                mBinding.tvCity.setTitle(user?.cities?.get(0)?.name.toString().getSafe())
                cityId = user?.cities?.get(0)?.id
            } else {
                mBinding.tvCity.setTitle(language?.editProfile?.selectCity.getSafe())
                cityId = null
            }
        }
        // Creates the adapter here because `setListeners` registers the item click on it, and a
        // lateinit access before this line would throw.
        rvAdapter = RequestListAdapter(getMetaData()?.rankerRankingStatusTags)
        rvAdapter.setCloudinaryBaseUrl(getMetaData()?.cloudinaryBaseUrl.getSafe())
        // Loads the first list before the tabs exist, using the starting category and the resolved
        // city.
        getRankingRequest(category, cityId)
        setTabItems()
        // Maps the category to a tab index, where 0, 1 and 2 select the matching tab and any other
        // value selects the first.
        mBinding.tabLayout.selectTab(
            when (category) {
                0 -> mBinding.tabLayout.getTabAt(0)
                1 -> mBinding.tabLayout.getTabAt(1)
                2 -> mBinding.tabLayout.getTabAt(2)
                else -> mBinding.tabLayout.getTabAt(0)
            },
        )
        genderCheck()
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentRankerRequestListBinding
    }

    override fun setListeners() {
        mBinding.refreshLayout.setOnRefreshListener(this)
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab positions 0, 1 and 2 match the order used in `setTabItems`. Any other
                // position leaves the category unchanged but still reloads.
                when (tab?.position) {
                    0 -> category = REQUEST_NEW_CAT
                    1 -> category = REQUEST_UPCOMING_CAT
                    2 -> category = REQUEST_PAST_CAT
                }
                getRankingRequest(category, cityId)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        rvAdapter.setItemClickListener { it: RankingRequestModel ->
            if (category != REQUEST_PAST_CAT) {
                val bundle = Bundle()
                // A missing request id is sent as 0. The category goes under both the category key
                // and the `FROM` key.
                bundle.putLong(BundleKeys.RANKING_ID.key, it.rankingRequestId ?: 0L)
                bundle.putInt(BundleKeys.RANKING_REQUEST_CATEGORY.key, category)
                bundle.putInt(BundleKeys.FROM.key, category)
                findNavController().navigate(
                    R.id.action_rankingRequestListFragment_to_rankingNewUpcomingFragment,
                    bundle,
                )
            } else {
                val b = Bundle()
                b.putLong(BundleKeys.RANKING_ID.key, it.rankingRequestId ?: 0L)
                b.putInt(BundleKeys.STATUS_KEY.key, it.status ?: 1)
                findNavController().navigate(
                    R.id.action_rankingRequestListFragment_to_rankingSubmitFragment,
                    b,
                )
            }
        }
        mBinding.tvCity.setOnClickListener {
            // Rebuilds the menu from scratch on each tap, so no rows pile up and the positions
            // stay aligned with `user.cities`.
            cityList.clear()
            user?.cities?.forEach { city -> cityList.add(PowerMenuItem(city.name)) }
            dropDown(cityList)
            // Creates a new PowerMenu each time, sized to the city view's current measured width.
            powerMenu.showAsDropDown(mBinding.tvCity)
        }
    }

    private fun setupToolbar() {
        mBinding.tvCity.setHomeTextStyle()
        mBinding.tvCity.setThumbnailRes(R.drawable.ic_new_location_pin)
    }

    private fun setTabItems() {
        mBinding.tabLayout.addTab(
            mBinding.tabLayout.newTab().setText(language?.rankerList?.new.getSafe()),
            0,
        )
        mBinding.tabLayout.addTab(
            mBinding.tabLayout.newTab().setText(language?.rankerList?.upcoming.getSafe()),
            1,
        )
        mBinding.tabLayout.addTab(
            mBinding.tabLayout.newTab().setText(language?.rankerList?.past.getSafe()),
            2,
        )
    }

    override fun onRefresh() {
        // Stops the swipe spinner at once; the loader shown by `getRankingRequest` marks progress
        // instead.
        mBinding.refreshLayout.isRefreshing = false
        getRankingRequest(category, cityId)
    }

    private fun getRankingRequest(category: Int, cityId: Int?) {
        // When offline, only an error is shown and the current list stays on screen.
        if (requireContext().isOnline()) {
            showLoader()
            // Each call adds a new observer bound to the view's lifecycle. One made for another
            // category or city than the current one ignores its results.
            rankerViewModel.getRankingRequest(category, cityId).observe(viewLifecycleOwner) {
                // Compares the arguments captured by this call with the fragment's current fields.
                // For example, after a switch from tab 0 to tab 1, a late result for tab 0 is
                // dropped, so it cannot overwrite the newer list.
                if (category != this@RankerRequestListFragment.category || cityId != this@RankerRequestListFragment.cityId) return@observe
                when (it) {
                    is ResponseResult.Success -> {
                        val general = it.data as ResponseGeneral<*>
                        // Only a 2xx code is treated as a result. It fills the list and shows the
                        // empty state when the returned list is empty.
                        if (general.code in 200..299) {
                            val response = general.data as RankingRequestListResponse
                            hideLoader()
                            handleRankingList(response, category)
                            showEmptyState(response.rankingRequest.isEmpty())
                        }
                    }

                    is ResponseResult.ApiError -> {
                        // API errors and failures both show the messages, hide the loader and show
                        // the empty state. The old list stays in the adapter behind it.
                        requireContext().showNetworkError(it.generalResponse.errors)
                        hideLoader()
                        showEmptyState(true)
                    }

                    is ResponseResult.Failure -> {
                        requireContext().showNetworkError(listOf(it.error.localizedMessage))
                        hideLoader()
                        showEmptyState(true)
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
     * Image and text of the empty state are always toggled together.
     */
    private fun showEmptyState(show: Boolean) {
        mBinding.ivEmptyState.visibility = if (show) View.VISIBLE else View.GONE
        mBinding.tvEmptyState.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun handleRankingList(data: RankingRequestListResponse, category: Int) {
        // Sets the adapter and a vertical layout manager again on every result, then passes the
        // adapter a fresh copy of the returned list together with the category.
        mBinding.rvRequestList.adapter = rvAdapter
        mBinding.rvRequestList.layoutManager = LinearLayoutManager(
            requireActivity(),
            RecyclerView.VERTICAL,
            false,
        )
        rvAdapter.setListItems(category, ArrayList(data.rankingRequest))
    }

    private fun dropDown(list: ArrayList<PowerMenuItem>) {
        // Binds item clicks to this fragment, so a tap on a row arrives in `onItemClick` with the
        // row's position.
        powerMenu = PowerMenu.Builder(requireContext())
            .addItemList(list)
            .setWidth(mBinding.tvCity.measuredWidth)
            .setAnimation(MenuAnimation.FADE)
            .setMenuRadius(20f)
            .setDividerHeight(5)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_blue))
            .setDivider(
                ColorDrawable(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.divider_grey,
                    ),
                ),
            )
            .setTextGravity(Gravity.CENTER)
            .setTextTypeface(Typeface.create("gilroy_regular", Typeface.NORMAL))
            .setSelectedTextColor(resources.getColor(R.color.black_grey, null))
            .setMenuColor(resources.getColor(R.color.white, null))
            .setOnMenuItemClickListener(this)
            .build()
    }

    override fun onItemClick(position: Int, item: PowerMenuItem) {
        // The menu position indexes `cityList` for the title and `user.cities` for the id, which
        // is correct only while both keep the same order.
        mBinding.tvCity.setTitle(cityList[position].title.toString().getSafe())
        cityId = user?.cities?.get(position)?.id
        // Saves only a non-null id, so a city without an id leaves the earlier saved choice in
        // TinyDB.
        cityId?.let {
            TinyDB.getInstance().putInt(Enums.TinyDBKeys.RANKER_CITY_ID.key, it)
        }
        Log.d("CityId: ", cityId.toString().getSafe())
        // Reloads with the current tab's category and the new city before the menu closes.
        getRankingRequest(category, cityId)
        powerMenu.dismiss()
    }

    private fun genderCheck() {
        // Only an explicit true flag on the stored user shows the dialog; null or false skip it.
        if (user?.showGenderRestriction == true) {
            genderInfo()
        }
    }

    private fun genderInfo() {
        // The dialog cannot be cancelled, so the user must choose. "No" switches HomeActivity to
        // its first tab, and "yes" opens profile editing.
        DialogUtils(activity = requireActivity()).showTwoButtonsDialog(
            title = language?.bookingSummary?.genderMissing.getSafe(),
            message = language?.rankingListing?.genderMissingMsg.getSafe(),
            buttonOneText = language?.rankerList?.no.getSafe(),
            buttonTwoText = language?.rankerList?.yes.getSafe(),
            buttonOneCallback = { (requireActivity() as HomeActivity).goToTab(0) },
            buttonTwoCallback = {
                findNavController().navigate(
                    R.id.action_rankingRequestListFragment_to_editProfileFragment
                )
            },
            cancellable = false,
        )
    }

    override fun getViewModel() {
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_ranker_request_list
    }
}
