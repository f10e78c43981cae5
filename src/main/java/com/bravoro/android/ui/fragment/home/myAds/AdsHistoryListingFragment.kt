/*
 * Shows the user's ad history as a list, or an empty-state panel when there is nothing to show,
 * and lets each ad be opened, marked sold out or paused. The list comes from the adsHistory
 * LiveData of a ShopsViewModel scoped to the activity. init renders whatever value is already
 * cached, and the observer registered in setListeners re-renders on each later change. adsAdapter
 * is lateinit and only assigned in setupAdapter, so setupAdapter must run before setDataToList is
 * reached. Status changes go through updateStatus, which sends an UpdateAdStatusRequest only when
 * online and drives the loader from the returned LiveData's states.
 */
package com.bravoro.android.ui.fragment.home.myAds

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentMyAdsListingBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.adapter.MyAdsListingAdapter
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.ShopsViewModel
import com.bravoro.network_module.models.request.UpdateAdStatusRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.productsList.Data
import com.bravoro.network_module.repository.ResponseResult

class AdsHistoryListingFragment : BaseFragment(), View.OnClickListener {

    private lateinit var mBinding: FragmentMyAdsListingBinding
    /**
     * Scoped to the activity, so this fragment shares the same ShopsViewModel instance and its
     * adsHistory data with other fragments of that activity; it is created on first access.
     */
    private val viewModel: ShopsViewModel by lazy {
        ViewModelProvider(requireActivity(), ShopsViewModel.ViewModelFactory()).get(
            ShopsViewModel::class.java)
    }
    /**
     * Filled in setLanguageData; both stay null when no language object is available.
     */
    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null
    private lateinit var adsAdapter: MyAdsListingAdapter

    /**
     * Left empty because viewModel is obtained through its lazy delegate instead.
     */
    override fun getViewModel() {}

    override fun getViewBinding() {
        // The cast only holds while getFragmentLayout returns fragment_my_ads_listing.
        mBinding = binding as FragmentMyAdsListingBinding
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_my_ads_listing
    }

    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        // Texts are only set when myAdsListing exists; otherwise the layout's own texts remain.
        language?.myAdsListing?.let {
            mBinding.tvEmptyState.text = getSafe(it.noAds)
            mBinding.tvEmptyStateDesc.text = getSafe(it.noAdsDesc)
            mBinding.bPostAd.text = getSafe(it.postAdNow)
        }
    }

    override fun init() {
        setupAdapter()
        recordScreenVisit("MY_ADS_HISTORY_SCREEN")
        // A null or empty cached value both show the empty state; only a non-empty list hides it
        // and fills the adapter.
        viewModel.adsHistory.value?.let {
            if (it.isNotEmpty()) {
                showEmptyState(false)
                setDataToList(it)
            } else {
                showEmptyState(true)
            }

        } ?: kotlin.run {
            showEmptyState(true)
        }
    }

    override fun setListeners() {
        mBinding.bPostAd.setOnClickListener(this)
        // Observed with viewLifecycleOwner so updates stop when the view is destroyed;
        // isNullOrEmpty also routes a null posted value to the empty state.
        viewModel.adsHistory.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                showEmptyState(false)
                setDataToList(it)
            } else {
                showEmptyState(true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Calls hideFab(true) on every resume, including when coming back from a screen opened
        // from here.
        hideFab(true)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bPostAd -> {
                val bundle = Bundle()
                // Tells the destination that it was opened from the my ads source.
                bundle.putInt(
                    Enums.BundleKeys.ADS_SOURCES.key,
                    Enums.MY_ADS_SOURCE.MY_ADS.source
                )
                findNavController().navigate(R.id.action_myAds_fragment_to_start_eduction, bundle)
            }
        }
    }

    /**
     * Both views are toggled together so exactly one of the list and the empty panel is visible.
     */
    private fun showEmptyState(show: Boolean) {
        mBinding.rvMyAds.visibility = if (show) View.GONE else View.VISIBLE
        mBinding.emptyState.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun setDataToList(adsList: ArrayList<Data>) {
        adsAdapter.setListItems(adsList)
    }

    private fun setupAdapter() {
        adsAdapter = MyAdsListingAdapter()
        // Cities are only handed to the adapter when the list is non-empty.
        getMetaData()?.cities?.let {
            if (it.isNotEmpty()) {
                adsAdapter.setCitiesList(getMetaData()?.cities as ArrayList?)
            }
        }
        getMetaData()?.cloudinaryBaseUrl?.let {
            adsAdapter.setCloudinaryBaseUrl(it)
        }
        adsAdapter.setItemClickListener { adsItem ->
            val bundle = Bundle()
            // An ad without an id still navigates, but with an empty bundle.
            adsItem.id?.let {
                bundle.putInt(Enums.BundleKeys.PRODUCT_ID.key, it)
            }
            findNavController().navigate(R.id.action_myAds_fragment_to_my_ads_details, bundle)
        }
        // Marks the ad as sold out
        adsAdapter.setMarkSoldListener {
            // Ads without an id are ignored; the status enum value is sent in its string form.
            it.id?.let { id ->
                updateStatus(id, Enums.ADS_STATUS.SoldOut.status.toString())
            }
        }

        // Pauses the ad by making it inactive
        adsAdapter.setPauseListener {
            it.id?.let { id ->
                updateStatus(id, Enums.ADS_STATUS.Inactive.status.toString())
            }
        }
        mBinding.rvMyAds.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvMyAds.adapter = adsAdapter

    }

    private fun updateStatus(id: Int, status: String) {
        val updateAdStatusRequest = UpdateAdStatusRequest(status)
        if (requireContext().isOnline()) {
            // Observed with the fragment itself as owner rather than viewLifecycleOwner, and each
            // call adds an observer to the LiveData returned for that request.
            viewModel.updateAdStatus(id, updateAdStatusRequest)
                .observe(this@AdsHistoryListingFragment) {
                    when (it) {
                        is ResponseResult.Success -> {
                            hideLoader()
                            val response = it.data as ResponseGeneral<*>
                            // Codes 200..299 inclusive count as success; for example 204 takes
                            // this branch, while 300 goes to showApiResponseErrors. No list
                            // refresh happens in this method.
                            if (response.code in 200..299) {
                                response.data as Any
                            } else {
                                showApiResponseErrors(response)
                            }
                        }
                        is ResponseResult.Failure -> {
                            // The exception's message is wrapped as a single-item list for
                            // showNetworkError.
                            showNetworkError(requireContext(), listOf(it.error.localizedMessage))
                            hideLoader()
                        }
                        is ResponseResult.ApiError -> {
                            showNetworkError(requireContext(), it.generalResponse.errors)
                            hideLoader()
                        }
                        is ResponseResult.Pending -> {
                            // Pending is the only state that shows the loader; every other branch
                            // hides it.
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
            // When offline, no request is sent and only the localized internet error is shown.
            showError(requireContext(), getSafe(errors?.internetError))
        }
    }
}
