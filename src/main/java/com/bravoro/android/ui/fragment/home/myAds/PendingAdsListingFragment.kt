/*
 * Shows the pending ads held by the activity-scoped ShopsViewModel in a list, and swaps to an
 * empty-state panel with a post-ad button when that list is null or empty. init builds the adapter
 * and draws the current value once. The observer added in setListeners then redraws the list on
 * every later change. setupAdapter must run before either path, because both call into adsAdapter.
 * Row actions either open the details screen or send a status update through the view model, whose
 * result stream drives the loader and the error messages.
 */
package com.bravoro.android.ui.fragment.home.myAds

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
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

class PendingAdsListingFragment : BaseFragment(), View.OnClickListener {

    private lateinit var mBinding: FragmentMyAdsListingBinding

    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null

    /**
     * Tied to the activity, so the pending list is shared with other fragments of the same
     * activity; lazy delays the lookup until first use, when requireActivity can succeed.
     */
    private val shopsViewModel: ShopsViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ShopsViewModel.ViewModelFactory()
        )[ShopsViewModel::class.java]
    }

    private lateinit var adsAdapter: MyAdsListingAdapter

    /**
     * Caches errors so updateStatus can show the offline message later; if myAdsListing is null,
     * the labels keep their layout text.
     */
    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors

        with(mBinding){
            language?.myAdsListing?.apply {
                tvEmptyState.text = getSafe(noAds)
                tvEmptyStateDesc.text = getSafe(noAdsDesc)
                bPostAd.text = getSafe(postAdNow)
            }
        }
    }

    override fun init() {
        setupAdapter()

        recordScreenVisit("MY_ADS_PENDING_SCREEN")

        // A null value and an empty list both lead to the empty state; the observer in
        // setListeners also receives the latest value once its lifecycle is active, so the same
        // data can be drawn again.
        val pendingAds = shopsViewModel.pendingAds.value
        if (!pendingAds.isNullOrEmpty()) {
            showEmptyState(false)
            setDataToList(pendingAds)
        } else showEmptyState(true)
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentMyAdsListingBinding
    }

    override fun getViewModel() {
    }

    override fun setListeners() {
        mBinding.bPostAd.setOnClickListener(this)

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment instance lives on.
        shopsViewModel.pendingAds.observe(viewLifecycleOwner) { listItems ->
            if (!listItems.isNullOrEmpty()) {
                showEmptyState(false)
                setDataToList(listItems)
            } else showEmptyState(true)
        }
    }

    override fun onResume() {
        super.onResume()
        hideFab(true)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bPostAd -> {
                // The destination receives the MY_ADS source value under the ADS_SOURCES key.
                val bundle = Bundle()
                bundle.putInt(
                    Enums.BundleKeys.ADS_SOURCES.key,
                    Enums.MY_ADS_SOURCE.MY_ADS.source
                )
                findNavController().navigate(R.id.action_myAds_fragment_to_start_eduction, bundle)

            }
        }
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_my_ads_listing
    }

    /**
     * Exactly one of the list and the empty panel is visible at any time.
     */
    private fun showEmptyState(show: Boolean) {
        mBinding.rvMyAds.isVisible = !show
        mBinding.emptyState.isVisible = show
    }

    private fun setDataToList(listItems: ArrayList<Data>) {
        adsAdapter.setListItems(listItems)
    }

    private fun setupAdapter() {
        adsAdapter = MyAdsListingAdapter()
        // Cities are passed only when non-empty, and the base URL only when non-null, so the
        // adapter keeps its own defaults otherwise.
        if (!getMetaData()?.cities.isNullOrEmpty()) adsAdapter.setCitiesList(getMetaData()?.cities)
        getMetaData()?.cloudinaryBaseUrl?.let { adsAdapter.setCloudinaryBaseUrl(it) }
        adsAdapter.setItemClickListener {
            val id = it.id
            val bundle = Bundle()
            // An ad without an id still navigates, but with an empty bundle.
            if (id != null) bundle.putInt(Enums.BundleKeys.PRODUCT_ID.key, id)
            findNavController().navigate(R.id.action_myAds_fragment_to_my_ads_details, bundle)
        }
        adsAdapter.setMarkSoldListener {
            // Rows without an id are ignored; the status goes out as the string form of the enum's
            // status value.
            it.id?.let { id -> updateStatus(id, Enums.ADS_STATUS.SoldOut.status.toString()) }
        }
        adsAdapter.setPauseListener {
            it.id?.let { id -> updateStatus(id, Enums.ADS_STATUS.Inactive.status.toString()) }
        }

        mBinding.rvMyAds.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvMyAds.adapter = adsAdapter
    }

    /**
     * When offline, no request is made and only the internet error text is shown. Each call
     * observes a fresh LiveData: Pending shows the loader and every other result hides it. A
     * Success whose code is outside 200..299, for example 404, goes to showApiResponseErrors.
     */
    private fun updateStatus(id: Int, status: String) {
        val request = UpdateAdStatusRequest(status)
        if (requireContext().isOnline()) {
                shopsViewModel.updateAdStatus(id, request).observe(this) {
                    when (it) {
                        is ResponseResult.Success -> {
                            hideLoader()
                            (it.data as ResponseGeneral<*>).apply {
                                if (code in 200..299) {
                                    // A successful response is expected to carry data
                                    data as Any
                                } else {
                                    showApiResponseErrors(this)
                                }
                            }
                        }

                        is ResponseResult.Failure -> {
                            // The exception's localized message is wrapped as a one-item list for
                            // the shared error display.
                            requireContext() showNetworkError listOf(it.error.localizedMessage)
                            hideLoader()
                        }

                        is ResponseResult.ApiError -> {
                            requireContext() showNetworkError it.generalResponse.errors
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

            } else requireContext() showError getSafe(errors?.internetError)
    }
}
