/*
 * Shows a two-page pager for pre-owned items and the market, and sets it up only after classifieds
 * metadata has loaded. On init the fragment checks connectivity and then observes the metadata
 * request on the activity-scoped ShopsViewModel. A 2xx response is saved to TinyDB and used to
 * build the ShopsPagerAdapter, which gets the market visibility flag and link. Swiping is turned
 * off, so pages change only through the two tab clicks. A page-change callback keeps the tabs'
 * selected state in step with the pager. mBinding must be assigned through getViewBinding before
 * any other hook reads it.
 */
package com.bravoro.android.ui.fragment.home.shops

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentShopBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.adapter.ShopsPagerAdapter
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.ShopsViewModel
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.classifiedsMetadata.ClassifiedsMetaDataResponse
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB

class ShopFragment : BaseFragment(), View.OnClickListener {

    private lateinit var mBinding: FragmentShopBinding

    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null

    /**
     * Scoped to the activity, so this fragment and StartEducationFragment share one ShopsViewModel
     * instance when hosted by the same activity.
     */
    private val shopsViewModel by lazy {
        ViewModelProvider(requireActivity(), ShopsViewModel.ViewModelFactory()).get(
            ShopsViewModel::class.java)
    }

    /**
     * Each label goes through getSafe; if the language object or its shop section is null, the
     * labels keep their layout text.
     */
    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors

        with(mBinding){
            language?.shop?.apply {
                tvPreOwned.text = getSafe(preOwned)
                tvMarket.text = getSafe(market)
                thumbnailTextView.setTitle(getSafe(shop))
            }
        }
    }

    override fun init() {
        mBinding.connectionCont.isVisible = false
        callMetaDataApi()
    }

    /**
     * The request is made only when online; offline, the localized internet error is shown and the
     * pager never gets an adapter.
     */
    private fun callMetaDataApi(){
        if (requireContext().isOnline()) {
            // The fragment is the lifecycle owner; Pending shows the loader and every other branch
            // hides it.
            shopsViewModel.getProductsMetaData().observe(this) { response ->
                when (response) {
                    is ResponseResult.Complete -> hideLoader()
                    is ResponseResult.Pending -> showLoader()
                    is ResponseResult.Success -> {
                        hideLoader()
                        val general = response.data as ResponseGeneral<*>
                        // Codes 200 to 299 count as success: 201 is saved, while 400 goes to
                        // showApiResponseErrors.
                        when (general.code) {
                            in 200..299 -> saveMetaData(general.data as ClassifiedsMetaDataResponse)
                            else -> {
                                showApiResponseErrors(general)
                            }
                        }
                    }
                    is ResponseResult.Failure -> {
                        // A Failure carries an exception, so its localized message is wrapped in a
                        // one-item list for showNetworkError.
                        requireContext().showNetworkError(listOf(response.error.localizedMessage))
                        hideLoader()
                    }
                    is ResponseResult.ApiError -> {
                        requireContext().showNetworkError(response.generalResponse.errors)
                        hideLoader()
                    }
                    else -> hideLoader()
                }
            }
        }else {
            requireContext().showError(getSafe(errors?.internetError))
        }
    }

    private fun saveMetaData(data: ClassifiedsMetaDataResponse) {
        // The whole response is persisted under the CLASSIFIEDS_META key before the pager is
        // built.
        TinyDB.getInstance().putObject(Enums.TinyDBKeys.CLASSIFIEDS_META.key, data)

        val adapter = ShopsPagerAdapter(this)
        // A null flag counts as false, so the market page is off unless shopifyAllowMobile is
        // exactly true.
        val visible = data.shopifyAllowMobile == true
        if (!visible) {
            // The grey background marks the market tab as unavailable; onClick separately refuses
            // page 1 in that case.
            mBinding.tvMarket.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.round_item_grey)
        }
        adapter.setShopifyVisible(visible)

        // A link is passed only when marketUrl is non-null; otherwise the adapter gets no link.
        data.marketUrl?.let {
            adapter.setShopLink(it)
        }

        // The adapter is attached last, so it already holds the visibility flag and link when its
        // pages are created.
        mBinding.viewPager.adapter = adapter
    }

    override fun getViewModel() {
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_shop
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentShopBinding
    }

    override fun setListeners() {
        // Swiping is off so users cannot scroll past the market gate in onClick; pages change only
        // through the tabs.
        mBinding.viewPager.isUserInputEnabled = false
        mBinding.tvPreOwned.setOnClickListener(this)
        mBinding.tvMarket.setOnClickListener(this)

        mBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // During a switch from 0 to 1, position stays 0 until the move completes, so the
                // selection lands on the new tab at the end.
                changeSelection(position)
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        })

        mBinding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Passes the seller education link under START_EDUCATIONAL; when it is null,
     * StartEducationFragment falls back to its own metadata lookup.
     */
    private fun addProduct() {
        val bundle = Bundle().apply {
            putString(com.bravoro.android.utils.Enums.BundleKeys.START_EDUCATIONAL.key,
                classifiedsMetaData?.sellerEducationLink)
        }
        findNavController().navigate(
            R.id.action_shopFragment_to_start_eduction,
            bundle
        )
    }

    override fun onResume() {
        super.onResume()
        hideFab(true)
    }

    override fun onPause() {
        super.onPause()
        setProductFabVisible(false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvPreOwned -> {
                hideFab(true)
                changeFragment(0)
            }
            R.id.tvMarket -> {
                hideFab(true)
                // Page 1 opens only when the flag is true; null metadata or false leaves the pager
                // where it is.
                if (classifiedsMetaData?.shopifyAllowMobile == true) {
                    changeFragment(1)
                }
            }
        }
    }

    private fun changeSelection(position: Int) {
        with(mBinding) {
            // Positions other than 0 and 1 leave both tabs unchanged.
            when (position) {
                0 -> {
                    tvPreOwned.isSelected = true
                    tvMarket.isSelected = false
                }
                1 -> {
                    tvPreOwned.isSelected =  false
                    tvMarket.isSelected = true
                }
            }
        }
    }

    private fun changeFragment(position: Int) {
        // The smooth scroll fires onPageScrolled, which updates the tab selection.
        mBinding.viewPager.setCurrentItem(position, true)
    }
}
