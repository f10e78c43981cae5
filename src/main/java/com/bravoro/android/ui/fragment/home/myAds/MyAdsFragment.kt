/*
 * Shows the user's own classified ads in a three-page pager with Active, Pending and History tab
 * labels. On init it creates the pager adapter and requests classifieds metadata, which is saved
 * to TinyDB. It then observes three ad lists on an activity-scoped ShopsViewModel to put counts
 * into the labels. Last, it requests the user's ads and attaches the adapter only once a 2xx
 * response arrives. Label clicks move the pager, and pager scroll callbacks mark which label is
 * selected. Both network calls check connectivity first; when offline they show the language's
 * internet error instead.
 */
package com.bravoro.android.ui.fragment.home.myAds

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentMyAdsBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.adapter.MyAdsPagerAdapter
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.ShopsViewModel
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.classifiedsMetadata.ClassifiedsMetaDataResponse
import com.bravoro.network_module.models.response.productsList.ClassifiedsListResponse
import com.bravoro.network_module.models.response.productsList.Data
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB

class MyAdsFragment : BaseFragment(), View.OnClickListener {
    override fun getFragmentLayout(): Int = R.layout.fragment_my_ads

    private lateinit var mBinding: FragmentMyAdsBinding
    private lateinit var adapter: MyAdsPagerAdapter
    /**
     * Scoped to the host activity rather than this fragment, so the instance and its LiveData
     * outlive this fragment's view and can be shared with other fragments of the same activity.
     */
    private val shopsViewModel: ShopsViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ShopsViewModel.ViewModelFactory()
        ).get(ShopsViewModel::class.java)
    }
    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null

    override fun getViewModel() {
    }

    /**
     * Fills `errors`, which both network calls read for their offline message, and sets the plain
     * tab titles that the count observers later overwrite.
     */
    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        language?.myAds?.let {
            mBinding.thumbnailTextView.setTitle(getSafe(it.title))
            mBinding.tvActive.text = getSafe(it.active)
            mBinding.tvPending.text = getSafe(it.pending)
            mBinding.tvHistory.text = getSafe(it.history)
        }
    }

    /**
     * The adapter must be created before `fetchMyProducts`, because `setProductsData` reads the
     * lateinit `adapter` and would throw if it were still unset.
     */
    override fun init() {
        setupAdapter()
        callMetaDataApi()
        setItemCountsToTabs()
        fetchMyProducts()
    }

    /**
     * Each emission rewrites a label as the localized title plus the list size. For example, an
     * active title of "Active" with 3 items gives "Active (3)". The observers are bound to
     * `viewLifecycleOwner`, so they stop when the view is destroyed.
     */
    private fun setItemCountsToTabs() {
        shopsViewModel.activeAds.observe(viewLifecycleOwner) {
            mBinding.tvActive.text = "${getSafe(language?.myAds?.active)} " + "(${getSafe(it?.size)})"
        }
        shopsViewModel.pendingAds.observe(viewLifecycleOwner) {
            mBinding.tvPending.text = "${getSafe(language?.myAds?.pending)} " + "(${getSafe(it?.size)})"
        }
        shopsViewModel.adsHistory.observe(viewLifecycleOwner) {
            mBinding.tvHistory.text = "${getSafe(language?.myAds?.history)} " + "(${getSafe(it?.size)})"
        }
    }

    private fun fetchMyProducts() {
        if (requireContext().isOnline()) {
            // Each ResponseResult state drives the loader: Pending shows it, and every other state
            // hides it.
            shopsViewModel.getMyAds(true).observe(this) {
                when (it) {
                    is ResponseResult.Success<*> -> {
                        hideLoader()
                        val response = it.data as ResponseGeneral<*>
                        // Only codes 200 through 299 count as success. For example, 204 goes on to
                        // read the list, while 404 is passed to `showApiResponseErrors`.
                        if (response.code >= 200 && response.code < 300) {
                            val productData = response.data as ClassifiedsListResponse
                            setProductsData(productData.classified?.data)
                        } else {
                            showApiResponseErrors(response)
                        }
                    }
                    is ResponseResult.Failure -> {
                        requireContext().showNetworkError(listOf(it.error.localizedMessage))
                        hideLoader()
                    }
                    is ResponseResult.ApiError -> {
                        requireContext().showNetworkError(it.generalResponse.errors)
                        hideLoader()
                    }
                    is ResponseResult.Pending -> showLoader()
                    is ResponseResult.Complete -> hideLoader()
                    else -> hideLoader()
                }
            }
        } else {
            requireContext().showError(getSafe(errors?.internetError))
        }
    }

    /**
     * The pager gets its adapter only here, so it shows no pages until a successful ads response
     * arrives.
     */
    private fun setProductsData(data: List<Data>?) {
        mBinding.viewPager.adapter = adapter
    }

    private fun setupAdapter() {
        adapter = MyAdsPagerAdapter(this)
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentMyAdsBinding
    }

    override fun setListeners() {
        mBinding.ivBack.setOnClickListener(this)
        mBinding.tvActive.setOnClickListener(this)
        mBinding.tvPending.setOnClickListener(this)
        mBinding.tvHistory.setOnClickListener(this)
        // The callback reports the index of the leftmost visible page, so during a drag the
        // highlighted label follows that page. This keeps the labels in step with both swipes and
        // clicks.
        mBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                changeSelection(position)
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        })
    }

    /**
     * Runs on every resume, not only on first creation.
     */
    override fun onResume() {
        super.onResume()
        hideFab(true)
    }

    /**
     * The indices 0, 1 and 2 match the page cases handled in `changeSelection`.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvActive -> changeFragment(0)
            R.id.tvPending -> changeFragment(1)
            R.id.tvHistory -> changeFragment(2)
            R.id.iv_back -> findNavController().popBackStack()
        }
    }

    /**
     * Exactly one label is selected for positions 0 to 2. Any other position leaves the current
     * selection as it is.
     */
    private fun changeSelection(position: Int) {
        when (position) {
            0 -> {
                mBinding.tvActive.isSelected = true
                mBinding.tvPending.isSelected = false
                mBinding.tvHistory.isSelected = false
            }
            1 -> {
                mBinding.tvActive.isSelected = false
                mBinding.tvPending.isSelected = true
                mBinding.tvHistory.isSelected = false
            }
            2 -> {
                mBinding.tvActive.isSelected = false
                mBinding.tvPending.isSelected = false
                mBinding.tvHistory.isSelected = true
            }
        }
    }

    /**
     * This only animates the pager. The selection highlight is then updated by the scroll
     * callback, not here.
     */
    private fun changeFragment(position: Int) {
        mBinding.viewPager.setCurrentItem(position, true)
    }

    private fun callMetaDataApi() {

        if (requireContext().isOnline()) {
            shopsViewModel.getProductsMetaData().observe(this) {
                when (it) {
                    is ResponseResult.Success<*> -> {
                        hideLoader()
                        val response = it.data as ResponseGeneral<*>
                        // The metadata is saved only for codes 200 through 299. Other codes are
                        // shown as errors, and nothing is stored.
                        if (response.code >= 200 && response.code < 300) {
                            saveMetaData(response.data as ClassifiedsMetaDataResponse)
                        } else {
                            showApiResponseErrors(response)
                        }
                    }
                    is ResponseResult.Failure -> {
                        requireContext().showNetworkError(listOf(it.error.localizedMessage))
                        hideLoader()
                    }
                    is ResponseResult.ApiError -> {
                        requireContext().showNetworkError(it.generalResponse.errors)
                        hideLoader()
                    }
                    is ResponseResult.Pending -> showLoader()
                    is ResponseResult.Complete -> hideLoader()
                    else -> hideLoader()
                }
            }
        } else {
            requireContext().showError(getSafe(errors?.internetError))
        }
    }

    /**
     * Persists the whole metadata response as an object under the CLASSIFIEDS_META key of TinyDB's
     * shared instance.
     */
    private fun saveMetaData(data: ClassifiedsMetaDataResponse) {
        TinyDB.getInstance().putObject(Enums.TinyDBKeys.CLASSIFIEDS_META.key, data)
    }
}
