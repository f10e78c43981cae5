/*
 * Shows the packages returned by PackagesViewModel, with pull-to-refresh, an empty state and
 * navigation to a detail screen for each package. The BaseFragment hooks fill in the binding, the
 * localized labels and the listeners. init then builds the adapter and starts the first fetch.
 * getMyPackages watches a stream of ResponseResult states: it shows the loader while a request is
 * pending and hands any 2xx payload to setMyPackages. setMyPackages then switches between the list
 * and the empty-state view.
 */
package com.bravoro.android.ui.fragment.home.packages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentMyPackagesBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.adapter.MyPackagesAdapter
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.PackagesViewModel
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.myPackageResponse.MyPackage
import com.bravoro.network_module.models.response.myPackageResponse.MyPackageResponse
import com.bravoro.network_module.repository.ResponseResult

class MyPackagesFragment : BaseFragment(), View.OnClickListener {

    private lateinit var mbinding: FragmentMyPackagesBinding
    private lateinit var myPackagesAdapter: MyPackagesAdapter
    private var myPackageData = ArrayList<MyPackage>()

    /**
     * Built on first access with the factory and scoped to this fragment, so the same instance is
     * reused for every refresh.
     */
    private val packageViewModel: PackagesViewModel by lazy {
        ViewModelProvider(
            this@MyPackagesFragment,
            PackagesViewModel.PackagesViewModelFactory()
        )[PackagesViewModel::class.java]
    }

    /**
     * Both stay null until setLanguageData runs, so the strings read from them go through getSafe.
     */
    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null

    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors

        mbinding.thumbnailTextView.title = language?.packageDetails?.myPackage.getSafe()
        mbinding.tvEmptyState.text = language?.packageDetails?.noPackage.getSafe()
        mbinding.tvEmptyStateDesc.text = language?.packageDetails?.youHave.getSafe()

    }

    override fun init() {
        recordScreenVisit("MY_PACKAGES_SCREEN")
        // The adapter must exist before getMyPackages can deliver results, because setMyPackages
        // calls the lateinit myPackagesAdapter.
        setupAdapters()
        getMyPackages()
    }

    override fun getViewModel() {
    }

    override fun getViewBinding() {
        mbinding = binding as FragmentMyPackagesBinding
    }

    override fun setListeners() {
        mbinding.ivBack.setOnClickListener(this)
        mbinding.refreshPackages.setOnRefreshListener {
            // Pull-to-refresh stops the spinner and fetches the packages again.
            mbinding.refreshPackages.isRefreshing = false
            getMyPackages()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                findNavController().popBackStack()
            }
        }
    }

    override fun getFragmentLayout() = R.layout.fragment_my_packages

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the FAB is hidden again whenever the user returns to this
        // screen.
        hideFab(true)
    }

    private fun setupAdapters() {
        myPackagesAdapter = MyPackagesAdapter(requireContext())
        mbinding.rvMyPackages.adapter = myPackagesAdapter
        myPackagesAdapter.setItemClickListener { myPackage ->

            val bundle = Bundle()
            // If packageId is null the bundle stays empty, and navigation still happens without an
            // id.
            myPackage.packageId?.let {
                bundle.putInt(
                    Enums.BundleKeys.PACKAGE_ID.key,
                    it
                )
            }
            findNavController().navigate(
                R.id.action_MyPackagesFragment_to_MyPackageDetailFragment, bundle
            )
        }
    }

    private fun getMyPackages() {
        if (isOnline(context)) {
            // Each call, including every pull-to-refresh, attaches an observer to the LiveData
            // returned by getMyPackages, with this fragment as lifecycle owner.
            packageViewModel.getMyPackages().observe(this) {
                when (it) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        val responseGeneral = it.data as ResponseGeneral<*>
                        // A Success result can still carry a failing status. For example, code 200
                        // or 299 goes to setMyPackages, while 300 or 401 goes to
                        // showApiResponseErrors.
                        if (responseGeneral.code >= 200 && responseGeneral.code < 300) {

                            setMyPackages(responseGeneral.data as MyPackageResponse)

                        } else {
                            showApiResponseErrors(responseGeneral)
                        }
                    }
                    is ResponseResult.Failure -> {
                        showNetworkError(
                            requireContext(), listOf(
                                it.error.localizedMessage
                            )
                        )
                        hideLoader()
                    }
                    is ResponseResult.ApiError -> {
                        showNetworkError(requireContext(), it.generalResponse.errors)
                        hideLoader()
                    }
                    is ResponseResult.Pending -> {
                        // Pending is the only state that shows the loader, and every other branch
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
            // When offline, no request is made and the current list is left as it is.
            showError(requireContext(), errors?.internetError.getSafe())
        }
    }

    private fun setMyPackages(myPackages: MyPackageResponse) {
        // A fresh list is built on each response, and a null packages field counts as empty.
        val list = ArrayList<MyPackage>()
        list.clear()
        myPackages.packages?.let { list.addAll(it) }
        if (!list.isEmpty()) {
            mbinding.rvMyPackages.visibility = View.VISIBLE
            mbinding.emptyState.visibility = View.GONE
            // The adapter is only updated when there are items. In the empty branch the
            // RecyclerView is hidden, but it keeps whatever items it showed before.
            myPackagesAdapter.setListItems(list)
        } else {
            mbinding.rvMyPackages.visibility = View.GONE
            mbinding.emptyState.visibility = View.VISIBLE
        }
    }

}
