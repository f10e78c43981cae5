/*
 * Shows a trainer's trainings in three tabs (today, upcoming, past), filtered by a city picked
 * from a dropdown. The tab sets `category` and the dropdown sets `cityId`, which is saved in
 * TinyDB under HOME_CITY_ID. Changing either one, or pulling to refresh, calls getTrainings.
 * getTrainings observes the training view model's LiveData and passes the matching list to the
 * adapter, showing the empty state when that list is empty. Responses whose category or city no
 * longer match the fragment's current fields are dropped. setupCities builds `powerMenu`, so it
 * must run before the menu is shown or clicked.
 */
package com.bravoro.android.ui.fragment.home.trainer

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.tabs.TabLayout
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentTrainingListingsBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.adapter.TrainingListAdapter
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.GenericViewModel
import com.bravoro.android.viewmodel.TrainingViewModel
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.models.response.trainingListingResponse.TrainingListingResponse
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB
import com.bravoro.network_module.utils.getSafe
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem

class TrainingListingsFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    OnMenuItemClickListener<PowerMenuItem> {

    /**
     * Scoped to the activity through ViewModelProvider, so the same instance is shared with other
     * fragments of that activity and survives recreation of this fragment.
     */
    private val trainingViewModel: TrainingViewModel by lazy {
        ViewModelProvider(requireActivity() as ViewModelStoreOwner, TrainingViewModel.TrainingViewModelFactory()).get(TrainingViewModel::class.java)
    }

    private lateinit var mBinding: FragmentTrainingListingsBinding
    private lateinit var rvAdapter: TrainingListAdapter
    lateinit var powerMenu: PowerMenu
    /**
     * Null or 0 means no city has been chosen yet, and setupCities then falls back to a default or
     * the first city.
     */
    private var cityId: Int? = null
    /**
     * Holds city ids in the same order as the menu items, so onItemClick can read an id by menu
     * position.
     */
    private var citiesId: ArrayList<Int>? = null
    private var user: UserResponse? = null
    /**
     * 0 is today, 1 is upcoming and 2 is past, the same numbers as the tab positions added in
     * setTabItems.
     */
    private var category: Int = 0
    private var errors: GenericErrors? = null
    /**
     * Cleared and refilled on every setupCities call so the dropdown matches the view model's
     * current city list.
     */
    private val cityList: ArrayList<PowerMenuItem> = ArrayList()
    private var language: LanguageJson? = null

    private val genericViewModel: GenericViewModel by lazy {
        ViewModelProvider(requireActivity() as ViewModelStoreOwner, GenericViewModel.ViewModelFactory()).get(GenericViewModel::class.java)
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_training_listings
    }

    /**
     * Keeps the generic errors for the offline message in getTrainings and sets the empty-state
     * text from the same language object.
     */
    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        mBinding.tvEmptyState.text = language?.trainingListing?.emptyStateTrainings.getSafe()
    }

    override fun init() {
        setupToolbar()
        setTabItems()
        rvAdapter = TrainingListAdapter(metaData?.bookingStatusTags)
        rvAdapter.setCloudinaryBaseUrl(metaData?.cloudinaryBaseUrl.getSafe())
        user = TinyDB.getInstance().getObject(Enums.TinyDBKeys.USER.key, UserResponse::class.java)
        // The stored home city becomes the starting filter, and setupCities below may replace it.
        cityId = TinyDB.getInstance().getInt(Enums.TinyDBKeys.HOME_CITY_ID.key)
        mBinding.tvCity.setTitle(title = language?.editProfile?.selectCity.getSafe())
        setupCities()

        //Get all the trainings
        getTrainings(category, cityId)
        // Maps the category to a tab index, with any value other than 0, 1 or 2 falling back to
        // the first tab.
        mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(when (category) {
            0 -> 0
            1 -> 1
            2 -> 2
            else -> 0
        }))
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentTrainingListingsBinding
    }

    override fun getViewModel() {
    }

    override fun setListeners() {
        // Rebuilds the menu before each show so it reflects the latest city list and the current
        // measured width of tvCity.
        mBinding.tvCity.setOnClickListener {
            setupCities()
            powerMenu.showAsDropDown(mBinding.tvCity)
        }
        mBinding.refreshLayout.setOnRefreshListener(this)
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Each tab position sets the matching category and then refetches with the current
            // city; an unknown position keeps the old category.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        category = 0
                    }
                    1 -> {
                        category = 1
                    }
                    2 -> {
                        category = 2
                    }
                }
                getTrainings(category, cityId)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Tapping the already selected tab does not refetch; pull to refresh is the way to
            // reload.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    private fun setupToolbar() {
        mBinding.tvCity.setHomeTextStyle()
        mBinding.tvCity.setThumbnailRes(R.drawable.ic_new_location_pin)
    }

    private fun setTabItems() {
        // Tabs are added at explicit indices 0 to 2 so their positions line up with the category
        // numbers.
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(language?.trainingListing?.today.getSafe()), 0)
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(language?.trainingListing?.upcoming.getSafe()), 1)
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(language?.trainingListing?.past.getSafe()), 2)
    }

    /**
     * The swipe spinner is stopped at once, and the fragment's own loader shows progress for the
     * fetch instead.
     */
    override fun onRefresh() {
        mBinding.refreshLayout.isRefreshing = false
        getTrainings(category, cityId)
    }

    private fun showEmptyState(showEmptyState: Boolean) {
        mBinding.ivEmptyState.visibility = if (showEmptyState) View.VISIBLE else View.GONE
        mBinding.tvEmptyState.visibility = if (showEmptyState) View.VISIBLE else View.GONE
    }

    // Picks the stored city, else the default cities, else the first city, then rebuilds the city menu
    private fun setupCities() {
        genericViewModel.getCityList().let { cityList ->
            var defaultCityList = cityList.filter { it.isDefault == true }
            var setCity = cityList.filter { it.id == cityId }
            // Example: with no stored city and defaults [A(id 5)], the title becomes A and 5 is
            // saved. If there are several defaults, the loop overwrites the title and id each
            // time, so the last default wins.
            if (cityId == null || cityId == 0) {
                if (defaultCityList.isNotEmpty()) {
                    defaultCityList.forEach {
                        mBinding.tvCity.setTitle(title = it.name.toString())
                        cityId = it.id
                        cityId?.let {
                            TinyDB.getInstance().putInt(Enums.TinyDBKeys.HOME_CITY_ID.key, it)
                        }
                    }
                } else {
                    mBinding.tvCity.setTitle(title = cityList[0].name.toString())
                    cityId = cityList[0].id
                    cityId?.let {
                        TinyDB.getInstance().putInt(Enums.TinyDBKeys.HOME_CITY_ID.key, it)
                    }
                }
            } else {
                // If the stored id is not in the list, setCity is empty and both the title and
                // cityId stay as they were.
                setCity.forEach {
                    mBinding.tvCity.setTitle(title = it.name.getSafe())
                    cityId = it.id
                    cityId?.let {
                        TinyDB.getInstance().putInt(Enums.TinyDBKeys.HOME_CITY_ID.key, it)
                    }
                }
            }
            // Menu items and ids are filled in one loop, so menu position i maps to citiesId[i].
            // An item with a null id adds a menu entry but no id.
            citiesId = arrayListOf()
            citiesId?.clear()
            this.cityList.clear()
            for (item in cityList) {
                this.cityList.add(PowerMenuItem(item.name))
                item.id?.let { id ->
                    citiesId?.add(id)
                }
            }

            dropDown(this.cityList)
        }
    }

    /**
     * Each call replaces powerMenu with a new instance. The width comes from tvCity's
     * measuredWidth, which is 0 if tvCity has not been measured yet.
     */
    private fun dropDown(list: ArrayList<PowerMenuItem>) {
        powerMenu = PowerMenu.Builder(requireContext())
            .addItemList(list)
            .setWidth(mBinding.tvCity.measuredWidth)
            .setAnimation(MenuAnimation.FADE)
            .setMenuRadius(20f)
            .setDividerHeight(5)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_blue))
            .setDivider(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.divider_grey)))
            .setTextGravity(Gravity.CENTER)
            .setTextTypeface(Typeface.create("gilroy_regular", Typeface.NORMAL))
            .setSelectedTextColor(resources.getColor(R.color.black_grey, null))
            .setMenuColor(resources.getColor(R.color.white, null))
            .setOnMenuItemClickListener((this as OnMenuItemClickListener<PowerMenuItem>?)!!)
            .build()
    }

    /**
     * Example: tapping the third entry sets the title from cityList[2] and cityId from
     * citiesId[2], saves it, refetches with the current category and closes the menu.
     */
    override fun onItemClick(position: Int, item: PowerMenuItem?) {
        mBinding.tvCity.setTitle(title = cityList[position].title.toString().getSafe())
        cityId = citiesId?.get(position)
        cityId?.let {
            TinyDB.getInstance().putInt(Enums.TinyDBKeys.HOME_CITY_ID.key, it)
        }
        Log.d("CityId: ", cityId.toString().getSafe())
        getTrainings(category, cityId)
        powerMenu.dismiss()
    }

    /**
     * When offline, only an error message is shown, and the list and empty state keep their
     * previous content.
     */
    private fun getTrainings(category: Int, cityId: Int?) {
        when {
            isOnline(context = requireContext()) -> {
                showLoader()
                // The observer uses the fragment as its lifecycle owner. The check drops stale
                // results: if tab 1 was requested and the user moves to tab 2 before it arrives,
                // category 1 no longer equals the field 2, so nothing is shown.
                trainingViewModel.getTrainingsListing(category, cityId).observe(this, Observer { result ->
                    if (category != this@TrainingListingsFragment.category || cityId != this@TrainingListingsFragment.cityId) return@Observer
                    when(result) {
                        is ResponseResult.Success -> {
                            val response = result.data as ResponseGeneral<*>
                            // Only a success code in the 200 to 299 range updates the list, and
                            // the loader is hidden only on that path.
                            if (response.code in 200..299) {
                                val tListing = response.data as TrainingListingResponse
                                hideLoader()
                                handlingTrainings(tListing, category)

                                // The empty-state check uses the same list that handlingTrainings
                                // passed to the adapter for this category.
                                when (category) {
                                    0 -> {
                                        when (tListing.today_trainings.isEmpty()) {
                                            true -> showEmptyState(showEmptyState = true)
                                            false -> showEmptyState(showEmptyState = false)
                                        }
                                    }
                                    1 -> {
                                        when (tListing.upcoming_trainings.isEmpty()) {
                                            true -> showEmptyState(showEmptyState = true)
                                            false -> showEmptyState(showEmptyState = false)
                                        }
                                    }
                                    2 -> {
                                        when (tListing.past_trainings.isEmpty()) {
                                            true -> showEmptyState(showEmptyState = true)
                                            false -> showEmptyState(showEmptyState = false)
                                        }
                                    }
                                }
                            }
                        }
                        is ResponseResult.Failure -> {
                            // On failure the adapter keeps its earlier items, and the empty-state
                            // image and text are shown over them.
                            showNetworkError(requireContext(), listOf(result.error.localizedMessage))
                            hideLoader()
                            showEmptyState(showEmptyState = true)
                        }
                        is ResponseResult.ApiError -> {
                            // The API's own error list is shown instead of a throwable message.
                            showNetworkError(requireContext(), result.generalResponse.errors)
                            hideLoader()
                            showEmptyState(showEmptyState = true)
                        }
                        is ResponseResult.Pending -> {
                            // A pending result keeps the loader visible until a later emission
                            // hides it.
                            showLoader()
                        }
                        else -> {
                            hideLoader()
                        }
                    }

                })
            }
            else -> showError(context = requireContext(), message = errors?.internetError.getSafe())
        }
    }

    /**
     * Reattaches the adapter and a new vertical layout manager on every successful result, then
     * passes it a copy of the chosen list; any category other than 1 or 2 shows today's trainings.
     */
    private fun handlingTrainings(data: TrainingListingResponse, category: Int) {
        mBinding.rvTrainingList.adapter = rvAdapter
        mBinding.rvTrainingList.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        when(category) {
            0 -> {
                rvAdapter.setListItems(category = category, items = ArrayList(data.today_trainings))
            }
            1 -> {
                rvAdapter.setListItems(category = category, items = ArrayList(data.upcoming_trainings))
            }
            2 -> {
                rvAdapter.setListItems(category = category, items = ArrayList(data.past_trainings))
            }
            else -> {
                rvAdapter.setListItems(category = category, items = ArrayList(data.today_trainings))
            }
        }
    }
}
