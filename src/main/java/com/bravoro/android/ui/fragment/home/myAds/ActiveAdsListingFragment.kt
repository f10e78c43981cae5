/*
 * Shows the user's active ads from the activity-scoped ShopsViewModel in a RecyclerView, or an
 * empty state with a post-ad button when the list is null or empty. init builds the adapter first,
 * then renders the current activeAds value; setListeners observes activeAds so later values redraw
 * the same views. Adapter callbacks either navigate to the ad details or call updateStatus.
 * updateStatus sends a status change request and maps each ResponseResult to loader, error or
 * success handling.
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

class ActiveAdsListingFragment : BaseFragment(), View.OnClickListener {
    private lateinit var mBinding: FragmentMyAdsListingBinding

    /**
     * Scoped to the activity, so activeAds and status updates are shared with other fragments that
     * use the same activity and factory; lazy delays creation until first access.
     */
    private val shopsViewModel: ShopsViewModel by lazy {
        ViewModelProvider(requireActivity(), ShopsViewModel.ViewModelFactory()).get(
            ShopsViewModel::class.java
        )
    }
    /**
     * Assigned in setupAdapter; setDataToList before that point would throw
     * UninitializedPropertyAccessException, which is why init sets up the adapter before
     * rendering.
     */
    private lateinit var adsAdapter: MyAdsListingAdapter

    private var language: LanguageJson? = null
    /**
     * Filled in setLanguageData; while null, the offline message in updateStatus goes through
     * getSafe instead of failing.
     */
    private var errors: GenericErrors? = null

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_my_ads_listing
    }

    override fun getViewBinding() {
        // The cast fails with ClassCastException if getFragmentLayout points to a layout whose
        // binding is not FragmentMyAdsListingBinding.
        mBinding = binding as FragmentMyAdsListingBinding
    }

    override fun setLanguageData() {
        // on Language setup the data.
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        mBinding.apply {
            // If there is no language object or no myAdsListing section, these texts keep whatever
            // the layout set.
            language?.myAdsListing?.apply {
                tvEmptyState.text = this.noAds.getSafe()
                tvEmptyStateDesc.text = this.noAdsDesc.getSafe()
                bPostAd.text = this.postAdNow.getSafe()
            }
        }
    }

    override fun init() {
        //setup ads adapter.
        setupAdapter()

        //record the visit of this screen
        recordScreenVisit("MY_ADS_ACTIVE_SCREEN")

        /**
         *  check if the list is null or isEmpty then show the empty state
         *  else show the my ads listing.
         */
        val adsList = shopsViewModel.activeAds.value
        // Null and empty lists are treated alike: an empty ArrayList shows emptyState and hides
        // rvMyAds.
        if (!adsList.isNullOrEmpty()) {
            showEmptyState(false)
            setDataToList(adsList)
        } else {
            showEmptyState(true)
        }
    }

    override fun getViewModel() {
    }

    override fun setListeners() {
        mBinding.apply {
            bPostAd.setOnClickListener(this@ActiveAdsListingFragment)
        }

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and mBinding is
        // not touched afterwards; each value follows the same visibility rule as init.
        shopsViewModel.activeAds.observe(viewLifecycleOwner) { adsList ->
            if (adsList.isNullOrEmpty()) {
                showEmptyState(true)
            } else {
                showEmptyState(false)
                setDataToList(adsList)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        hideFab(true)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.bPostAd -> {
                val bundle = Bundle()
                bundle.putInt(Enums.BundleKeys.ADS_SOURCES.key, Enums.MY_ADS_SOURCE.MY_ADS.source)
                findNavController().navigate(
                    R.id.action_myAds_fragment_to_start_eduction, bundle
                )
            }
        }
    }

    /**
     * This function is used to show/hide the empty state and the listing of the my ads.
     */
    private fun showEmptyState(show: Boolean) {
        // Exactly one of emptyState and rvMyAds is visible after each call.
        if (show) {
            mBinding.apply {
                emptyState.visibility = View.VISIBLE
                rvMyAds.visibility = View.GONE
            }
        } else {
            mBinding.apply {
                emptyState.visibility = View.GONE
                rvMyAds.visibility = View.VISIBLE
            }
        }
    }

    /**
     * This function is used to set the my ads data to the listing.
     */
    private fun setDataToList(adsList: ArrayList<Data>) {
        // set data to the adapter.
        adsAdapter.setListItems(adsList)
    }

    /**
     * This function is use to the setup the adapter.
     * */
    private fun setupAdapter() {
        adsAdapter = MyAdsListingAdapter().apply {
            // Cities reach the adapter only when the metadata list has at least one entry;
            // otherwise the adapter keeps its own default.
            if (!getMetaData()?.cities.isNullOrEmpty()) {
                setCitiesList(getMetaData()?.cities)
            }

            getMetaData()?.apply {
                // The base URL is set only when metadata and its cloudinaryBaseUrl are both
                // non-null.
                this.cloudinaryBaseUrl?.let { setCloudinaryBaseUrl(it) }
            }

            setItemClickListener {
                val bundle = Bundle()
                // An item without an id still navigates, but with a bundle that has no PRODUCT_ID.
                it.id?.let { id -> bundle.putInt(Enums.BundleKeys.PRODUCT_ID.key, id) }
                findNavController().navigate(
                    R.id.action_myAds_fragment_to_my_ads_details,
                    bundle
                )
            }

            // An item with a null id returns from the lambda early, so no request is sent;
            // otherwise the SoldOut status goes as a string.
            setMarkSoldListener {
                updateStatus(
                    it.id ?: return@setMarkSoldListener,
                    Enums.ADS_STATUS.SoldOut.status.toString()
                )
            }

            // Same null-id guard as mark-sold, but sends the Inactive status.
            setPauseListener {
                updateStatus(
                    it.id ?: return@setPauseListener,
                    Enums.ADS_STATUS.Inactive.status.toString()
                )
            }
        }

        mBinding.rvMyAds.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = adsAdapter
        }
    }

    // function to update the status of the ad
    private fun updateStatus(adId: Int, status: String) {
        val updateStatusModel = UpdateAdStatusRequest(status = status)
        // Connectivity is checked before any request. Each call observes a new LiveData with the
        // fragment itself as owner, not the view lifecycle owner, so every tap adds its own
        // observer.
        if (isOnline(requireContext())) {
            // update the status
            shopsViewModel.updateAdStatus(
                adId,
                updateStatusModel
            ).observe(this) { response ->
                when (response) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        val apiResponse = response.data as ResponseGeneral<*>
                        // A Success can still carry a non-2xx code, for example 422, which shows
                        // the API errors and stops; 200 through 299 fall through.
                        if (apiResponse.code !in 200..299) {
                            // show api response errors to the user.
                            showApiResponseErrors(apiResponse)
                            return@observe
                        }
                        apiResponse.data as Any
                    }
                    is ResponseResult.Failure -> {
                        // A transport failure shows the exception's localized message as a
                        // one-item list.
                        showNetworkError(
                            requireContext(),
                            listOf(response.error.localizedMessage)
                        )
                        hideLoader()
                    }
                    is ResponseResult.ApiError -> {
                        showNetworkError(
                            requireContext(),
                            response.generalResponse.errors
                        )
                        hideLoader()
                    }
                    is ResponseResult.Pending -> {
                        // Only Pending shows the loader; every other branch hides it, so whichever
                        // terminal result arrives clears it.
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
            // When offline, only the localized internet error is shown, and the loader is never
            // started.
            showError(requireContext(), errors?.internetError.getSafe())
        }
    }

}
