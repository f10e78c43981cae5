/*
 * Shows the club filters, either fetched from the network or restored from state saved in an
 * activity-scoped view model. init sets up the adapter and spacing decoration, then
 * checkSavedState picks between saved state and a fetch. getFilters routes a non-empty result
 * through setFiltersToUI, which drops the country_id entry. Tapping the filter button pushes the
 * adapter's selections, list and duration into the shared view model, clears the clubs screen
 * state and pops back. Reset only clears selections and the pending request.
 */
package com.bravoro.android.ui.fragment.home.clubs

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentFiltersBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.ui.adapter.FiltersAdapter
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.SpacesItemDecoration
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.ClubsViewModel
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.filtersResponse.Filter
import com.bravoro.network_module.models.response.filtersResponse.FiltersResponse
import com.bravoro.network_module.repository.ResponseResult

class FiltersFragment : BaseFragment() {

    private var errors: GenericErrors? = null
    lateinit var adapter: FiltersAdapter
    private lateinit var mBinding: FragmentFiltersBinding
    private lateinit var dividerItemDecoration: SpacesItemDecoration
    /**
     * Scoped to the activity rather than this fragment, so saved filters and the isFromFilter flag
     * outlive this screen and are visible to the clubs screen.
     */
    private val viewModel: ClubsViewModel by lazy {
        val factory = ClubsViewModel.ClubsViewModelFactory()
        ViewModelProvider(requireActivity(), factory)[ClubsViewModel::class.java]
    }
    /**
     * -1 means no saved duration; any other value is pushed into the adapter before the list is
     * set.
     */
    private var savedFiltersDuration = -1
    /**
     * Set in init and used as the start time of the visit duration recorded on filter or close.
     */
    var startTime: Long = 0

    private fun getFilters() {
        if (requireContext().isOnline()) {
            // Each call observes whatever getFiltersList returns, with the fragment (not its view)
            // as lifecycle owner; swipe refresh calls this again.
            viewModel.getFiltersList().observe(this@FiltersFragment) { result ->
                when (result) {
                    is ResponseResult.Success<*> -> {
                        hideLoader()
                        val filtersResponse = result.data as ResponseGeneral<*>
                        // Only 2xx codes are read as a FiltersResponse; a code such as 404 goes to
                        // showApiResponseErrors instead.
                        if (filtersResponse.code in 200..299) {
                            val filtersListResponse = filtersResponse.data as FiltersResponse
                            // A null or empty list shows the empty state and stops, so the else
                            // branch only ever sees a non-empty list.
                            if (filtersListResponse.filters.isNullOrEmpty()) {
                                showEmptyState(true)
                                return@observe
                            } else {
                                filtersListResponse.filters?.let { dataDto ->
                                    setFiltersToUI(dataDto)
                                }
                            }
                        } else {
                            showApiResponseErrors(filtersResponse)
                        }
                    }

                    is ResponseResult.Failure -> {
                        requireContext().showNetworkError(listOf(result.error.localizedMessage))
                        hideLoader()
                    }

                    is ResponseResult.ApiError -> {
                        requireContext().showNetworkError(result.generalResponse.errors)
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
            // Offline shows only an error message, using the localized text once setLanguageData
            // has filled errors; the loader and empty state are left unchanged.
            requireContext().showError(errors?.internetError.getSafe())
        }
    }

    private fun setFiltersToUI(filtersResponse: List<Filter>) {
        // Set before the list is supplied, so the restored duration is already in the adapter when
        // the items arrive.
        if (savedFiltersDuration != -1) {
            adapter.durationProgress = savedFiltersDuration
        }
        if (filtersResponse.isNotEmpty()) {
            showEmptyState(false)
            // The cast needs the caller's list to be an ArrayList at runtime; any other List type
            // throws ClassCastException here.
            val listWithoutLocation = getListWithoutLocation(filtersResponse as ArrayList<Filter>)
            // Receives the filtered count minus one, e.g. five API filters including country_id
            // leave four items and pass 3.
            dividerItemDecoration.setTotalItems(listWithoutLocation.size - 1)
            adapter.setListItems(listWithoutLocation)
        } else {
            showEmptyState(true)
        }
    }

    // The country filter is left out of this list
    private fun getListWithoutLocation(apiFilters: ArrayList<Filter>): ArrayList<Filter> {
        // Copies every entry whose key is not country_id, in order; the input list itself is never
        // modified.
        val newList: ArrayList<Filter> = arrayListOf()
        apiFilters.forEach {
            if (it.key != "country_id") {
                newList.add(it)
            }
        }
        return newList
    }

    /**
     * true hides the list and shows the empty text; false does the opposite, so exactly one of
     * them is visible.
     */
    private fun showEmptyState(toShow: Boolean) {
        if (toShow) {
            mBinding.rvFilters.setVisibility(View.GONE)
            mBinding.tvEmptyState.setVisibility(View.VISIBLE)
        } else {
            mBinding.rvFilters.setVisibility(View.VISIBLE)
            mBinding.tvEmptyState.setVisibility(View.GONE)
        }
    }

    override fun setLanguageData() {
        val languageObject = LanguageHelper.getLanguageObject(requireContext())
        // Kept for the offline message in getFilters; stays null if no language object is
        // available.
        errors = languageObject?.genericErrors
        mBinding.run {
            languageObject?.let { languageObj ->
                tvTitle.setText(languageObj.filters.filters.getSafe())
                etSearch.setHint(languageObj.filters.search.getSafe())
                tvEmptyState.setText(languageObj.filters.filtersEmptyState.getSafe())
                bFilter.setText(languageObj.filters.filter.getSafe())
                bReset.setText(languageObj.filters.reset.getSafe())
            }
        }
    }

    /**
     * Order matters: the adapter and decoration must exist before checkSavedState, because
     * setFiltersToUI uses both immediately when saved filters are present.
     */
    override fun init() {
        startTime = System.currentTimeMillis()
        adapter = FiltersAdapter()
        val layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvFilters.setAdapter(adapter)
        mBinding.rvFilters.setLayoutManager(layoutManager)
        dividerItemDecoration = SpacesItemDecoration(200)
        mBinding.rvFilters.addItemDecoration(dividerItemDecoration)
        recordScreenVisit("FILTER_SCREEN")
        setSwipeRefresh()
        checkSavedState()
    }

    private fun setSwipeRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener {
            // The swipe spinner is stopped at once; loading feedback then comes from the loader
            // shown on Pending.
            mBinding.swipeRefresh.setRefreshing(false)
            getFilters()
        }
    }

    private fun checkSavedState() {
        // The saved list comes from an earlier filter tap via saveFiltersState; only a non-empty
        // one skips the network call.
        val savedFiltersList = viewModel.getFiltersSavedState()
        savedFiltersDuration = viewModel.getSavedDurationState()
        if (!savedFiltersList.isNullOrEmpty()) {
            setFiltersToUI(savedFiltersList)
        } else {
            getFilters()
        }
    }

    /**
     * Nothing to do here because viewModel is created lazily on first use.
     */
    override fun getViewModel() {}

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentFiltersBinding
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_filters
    }

    override fun setListeners() {
        mBinding.bFilter.setOnClickListener {
            recordScreenVisitDuration(
                "FILTER_SCREEN",
                startTime,
                System.currentTimeMillis()
            )
            // Selections and saved state are written to the view model before popping back, so the
            // clubs screen reads them after returning.
            val selections = adapter.getSelections()
            viewModel.setFilters(selections)
            viewModel.isFromFilter = true
            viewModel.saveFiltersState(adapter.listItems, adapter.durationProgress)
            viewModel.clearClubsFragmentState()
            findNavController().popBackStack()
        }

        mBinding.bReset.setOnClickListener {
            resetFilters()
        }

        mBinding.ivClose.setOnClickListener {
            recordScreenVisitDuration(
                "FILTER_SCREEN",
                startTime,
                System.currentTimeMillis()
            )
            // Close returns without saving anything, so changes made since opening are not written
            // to the view model.
            findNavController().popBackStack()
        }
    }

    /**
     * Clears only the adapter's selections and the view model's request; the list saved by
     * saveFiltersState stays as it is until the next filter tap.
     */
    private fun resetFilters() {
        adapter.clearSelections()
        viewModel.isFromFilter = true
        viewModel.filtersRequest = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first creation, so returning to this screen calls
        // hideFab again.
        hideFab(true)
    }
}
