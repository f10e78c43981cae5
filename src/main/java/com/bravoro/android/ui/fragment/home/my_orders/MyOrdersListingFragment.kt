package com.bravoro.android.ui.fragment.home.my_orders

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentMyOrdersListBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.adapter.MyOrdersAdapter
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.ShopsViewModel
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.classifiedsMetadata.ClassifiedsMetaDataResponse
import com.bravoro.network_module.models.response.myOrdersListResponse.MyOrdersListResponse
import com.bravoro.network_module.models.response.myOrdersListResponse.Order
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.TinyDB

/**
 * Screen that lists the user's orders: it loads classifieds metadata first, then the orders, and
 * shows either a list or an empty-state view. Tapping a row opens that order's details.
 */
class MyOrdersListingFragment : BaseFragment(), View.OnClickListener {
    private lateinit var mBinding: FragmentMyOrdersListBinding
    private lateinit var adsAdapter: MyOrdersAdapter
    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null

    /**
     * Scoped to the activity rather than this fragment, so every fragment in the same activity
     * that uses this provider call shares one ShopsViewModel instance.
     */
    private val shopsViewModel: ShopsViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ShopsViewModel.ViewModelFactory()
        )[ShopsViewModel::class.java]
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_my_orders_list
    }

    override fun getViewModel() {

    }

    /**
     * Reads mBinding, so getViewBinding must already have assigned it; otherwise the lateinit
     * access throws. It also fills errors, which the offline branches of both API calls read.
     */
    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        val binding = mBinding
        language?.ordersList?.apply {
            binding.thumbnailTextView.title = title.getSafe()
            binding.tvEmptyState.text = emptyState.getSafe()
        }
    }

    /**
     * Order matters here. setupAdapter takes cities from whatever metadata is already available at
     * this point, and callMetaDataApi refreshes that metadata before it triggers the orders
     * request.
     */
    override fun init() {
        recordScreenVisit("MY_ORDER_LISTING_SCREEN")
        setupAdapter()
        callMetaDataApi()
    }

    /**
     * Each call observes the LiveData returned by getMyOrders with the fragment as lifecycle
     * owner. Loader visibility follows the result states: Pending shows it, and every other state
     * hides it.
     */
    private fun fetchMyOrders() {
        if (requireContext().isOnline()) {
            shopsViewModel.getMyOrders().observe(this) {
                when (it) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        val response = it.data as ResponseGeneral<*>
                        // Any 2xx code counts as success. For example, 200 or 204 both go to
                        // setOrdersToList, while 400 or 500 go to showApiResponseErrors.
                        if (response.code in 200..299) {
                            // A null or differently typed payload is allowed by the nullable cast,
                            // and setOrdersToList then shows the empty state.
                            setOrdersToList(response.data as MyOrdersListResponse?)
                        } else {
                            showApiResponseErrors(response)
                        }
                    }
                    is ResponseResult.Failure -> {
                        showNetworkError(
                            requireContext(),
                            listOf(it.error.localizedMessage)
                        )
                        hideLoader()
                    }
                    is ResponseResult.ApiError -> {
                        showNetworkError(requireContext(), it.generalResponse.errors)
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
            // When offline, no request is made and only the generic internet error message is
            // shown.
            showError(requireContext(), errors?.internetError.getSafe())
        }
    }

    private fun setOrdersToList(data: MyOrdersListResponse?) {
        // A null response, a null orders field and an empty orders list all lead to the same
        // empty-state view.
        if (data == null || data.orders.isNullOrEmpty()) {
            showEmptyState(true)
        } else {
            showEmptyState(false)
            adsAdapter.setListItems(data.orders as ArrayList<Order>)
        }
    }

    /**
     * Always makes exactly one of the empty-state view and the RecyclerView visible. Passing true
     * shows the empty view and hides the list.
     */
    private fun showEmptyState(show: Boolean) {
        mBinding.emptyState.visibility =
            if (show) {
                View.VISIBLE
            } else {
                View.GONE
            }
        mBinding.rvMyAds.visibility =
            if (show) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }


    override fun getViewBinding() {
        mBinding = getBinding() as FragmentMyOrdersListBinding
    }

    override fun setListeners() {
        val binding = mBinding
        binding.ivBack.setOnClickListener(this)
        binding.refreshOrders.setOnRefreshListener {
            // The swipe spinner is stopped right away, because loading feedback comes from
            // showLoader during the Pending state instead. A refresh reloads only the orders, not
            // the metadata.
            binding.refreshOrders.isRefreshing = false
            fetchMyOrders()
        }
    }


    private fun setupAdapter() {
        adsAdapter = MyOrdersAdapter()
        // Cities are passed to the adapter only when the metadata holds a non-empty list.
        // Otherwise the adapter keeps whatever default it was created with.
        if (!getMetaData()?.cities.isNullOrEmpty()) {
            adsAdapter.setCitiesList(getMetaData()?.cities as ArrayList?)
        }

        adsAdapter.setItemClickListener {
            val bundle = Bundle()
            // If the order has no id, the bundle goes out without ORDER_ID, but navigation to the
            // details screen still happens.
            it.id?.let { it1 ->
                bundle.putInt(Enums.BundleKeys.ORDER_ID.key, it1)
            }
            findNavController().navigate(R.id.action_myOrderListing_to_MyOrderDetailsFragment,
                bundle)
        }

        mBinding.rvMyAds.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = adsAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when returning from the details screen, so the FAB stays
        // hidden while this list is on screen.
        hideFab(true)
    }

    override fun onClick(view: View?) {
        // Only the back button is registered with this listener; clicks from any other view fall
        // through without effect.
        when (view?.id) {
            R.id.ivBack -> {
                findNavController().popBackStack()
            }
        }
    }

    private fun callMetaDataApi() {
        if (requireContext().isOnline()) {
            shopsViewModel.getProductsMetaData().observe(this) {
                when (it) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        val response = it.data as ResponseGeneral<*>
                        // The orders request is chained to a successful metadata response. If the
                        // metadata call fails, returns a non-2xx code, or the device is offline,
                        // the orders are never loaded during init.
                        if (response.code in 200..299) {
                            // The metadata is saved before fetchMyOrders runs, so it is already
                            // stored when the orders arrive.
                            saveMetaData(response.data as ClassifiedsMetaDataResponse)
                            fetchMyOrders()
                        } else {
                            showApiResponseErrors(response)
                        }
                    }
                    is ResponseResult.Failure -> {
                        showNetworkError(
                            requireContext(),
                            listOf(it.error.localizedMessage)
                        )
                        hideLoader()
                    }
                    is ResponseResult.ApiError -> {
                        showNetworkError(requireContext(), it.generalResponse.errors)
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
            showError(requireContext(), errors?.internetError.getSafe())
        }
    }

    /**
     * Persists the metadata through TinyDB under the CLASSIFIEDS_META key from the network
     * module's Enums, replacing any earlier value stored under that key.
     */
    private fun saveMetaData(data: ClassifiedsMetaDataResponse) {
        TinyDB.getInstance()
            .putObject(com.bravoro.network_module.utils.Enums.TinyDBKeys.CLASSIFIEDS_META.key, data)
    }


}
