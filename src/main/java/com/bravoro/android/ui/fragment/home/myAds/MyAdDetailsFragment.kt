/*
 * Loads the ad named by PRODUCT_ID through the activity-scoped ShopsViewModel and fills the
 * picture slider and text fields from the answer. The loaded Classified is also kept, so Edit can
 * turn it into an AdsDummyModel for the ad form. Requests report their state as ResponseResult
 * values. These drive the loader, and only a 2xx code leads to setProductData. Tapping the contact
 * number copies the shown text to the clipboard.
 */
package com.bravoro.android.ui.fragment.home.myAds

import android.content.ClipData
import android.content.Context
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentMyAdDetailsBinding
import com.bravoro.android.model.AdsDummyModel
import com.bravoro.android.model.ClassifiedsAddImagesModel
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.adapter.ProductImagesAdapter
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.getTimeAgo
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.setImage
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.ShopsViewModel
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.productDetailsResponse.Classified
import com.bravoro.network_module.models.response.productDetailsResponse.ClassifiedImage
import com.bravoro.network_module.models.response.productDetailsResponse.ProductDetailsResponse
import com.bravoro.network_module.repository.ResponseResult

/**
 * One of the player's own ads, by the PRODUCT_ID argument: its pictures, details, view and contact
 * counts and, when it was disapproved, the reason. Edit opens the ad form filled in with the ad;
 * publishing it from the review screen updates the ad and ends on EditSuccessFragment.
 */
class MyAdDetailsFragment : BaseFragment(), View.OnClickListener {

    /**
     * Scoped to the activity, so this view model is shared with the my-ads listings.
     */
    private val shopsViewModel: ShopsViewModel by lazy {
        ViewModelProvider(
            requireActivity(), ShopsViewModel.ViewModelFactory()
        )[ShopsViewModel::class.java]
    }
    /**
     * Set in getViewBinding; every other hook reads it, so that hook has to have run before them.
     */
    private lateinit var mBinding: FragmentMyAdDetailsBinding
    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null
    private var productId: Int? = null
    private lateinit var sliderAdapter: ProductImagesAdapter

    /**
     * The loaded ad; edit does nothing until it has loaded.
     */
    private var details: Classified? = null

    /**
     * Titles are set only when the language object has a myAdDetails part; otherwise the views
     * keep the text from the layout.
     */
    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        mBinding.apply {
            language?.myAdDetails?.let { languageData ->
                tvProductDetailsTitle.text = getSafe(languageData.productDetail)
                tvCategoryTitle.text = getSafe(languageData.category)
                tvBrandTitle.text = getSafe(languageData.brand)
                tvConditionTitle.text = getSafe(languageData.condition)
                tvDescriptionTitle.text = getSafe(languageData.description)
                tvContactTitle.text = getSafe(languageData.contactDetail)
                bEdit.text = getSafe(languageData.edit)
            }
        }
    }

    /**
     * The slider adapter is created and attached before the fetch starts, because setProductData
     * passes the pictures to it.
     */
    override fun init() {
        recordScreenVisit("MY_AD_DETAIL_SCREEN")
        sliderAdapter = ProductImagesAdapter(requireActivity())
        // Without a base URL from the metadata, the adapter is left with none.
        getMetaData()?.cloudinaryBaseUrl?.let { base ->
            sliderAdapter.setCloudinaryBaseUrl(base)
        }
        mBinding.viewPager.adapter = sliderAdapter
        mBinding.dotsIndicator.setViewPager(mBinding.viewPager)
        // getInt falls back to 0 for a missing key, so productId is null only when the fragment
        // has no arguments at all, and then nothing is fetched.
        productId = arguments?.getInt(Enums.BundleKeys.PRODUCT_ID.key)
        productId?.let {
            getProductDetails(it)
        }
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentMyAdDetailsBinding
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_my_ad_details
    }

    override fun getViewModel() {}

    override fun setListeners() {
        mBinding.apply {
            ivBack.setOnClickListener(this@MyAdDetailsFragment)
            bEdit.setOnClickListener(this@MyAdDetailsFragment)
            tvContactNumber.setOnClickListener(this@MyAdDetailsFragment)
        }
    }

    /**
     * Runs on every resume, not just the first one, so coming back from the edit form applies it
     * again.
     */
    override fun onResume() {
        super.onResume()
        hideFab(true)
    }

    /**
     * One handler serves the three views registered in setListeners; a view with any other id does
     * nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBack -> {
                findNavController().popBackStack()
            }

            R.id.bEdit -> {
                details?.let { editAd(it) }
            }

            R.id.tvContactNumber -> {
                copyNumber(mBinding.tvContactNumber.text.toString())
            }
        }
    }

    private fun getProductDetails(id: Int) {
        // When offline, no request is made and the fields stay empty; Edit also stays inert,
        // because details is still null.
        if (isOnline(requireContext())) {
            // The fragment is the lifecycle owner, so updates stop once the fragment is destroyed.
            shopsViewModel.getMyProductDetails(id).observe(this) {
                when (it) {
                    is ResponseResult.Pending -> {
                        showLoader()
                    }

                    is ResponseResult.Complete -> {
                        hideLoader()
                    }

                    is ResponseResult.Success -> {
                        hideLoader()
                        // The code carried inside the answer decides the outcome: 2xx means the ad
                        // loaded, and any other code is passed whole to showApiResponseErrors.
                        val response = it.data as ResponseGeneral<*>
                        when (response.code) {
                            in 200..299 -> {
                                setProductData(response.data as ProductDetailsResponse)
                            }

                            else -> {
                                showApiResponseErrors(response)
                            }
                        }
                    }

                    is ResponseResult.Failure -> {
                        // A transport failure has no server body, so the exception's message is
                        // shown as the only error.
                        showNetworkError(requireContext(), listOf(it.error.localizedMessage))
                        hideLoader()
                    }

                    is ResponseResult.ApiError -> {
                        showNetworkError(requireContext(), it.generalResponse.errors)
                        hideLoader()
                    }

                    else -> {
                        hideLoader()
                    }
                }
            }
        } else {
            showError(requireContext(), getSafe(errors?.internetError))
        }
    }

    private fun setProductData(data: ProductDetailsResponse) {
        details = data.classified
        // Like the product details, an ad without pictures shows one placeholder page.
        if (!data.classified?.classifiedImages.isNullOrEmpty()) {
            sliderAdapter.setImages(data.classified?.classifiedImages as ArrayList<ClassifiedImage>)
        } else {
            sliderAdapter.setImages(arrayListOf(ClassifiedImage(-1, -1, "", 0)))
        }
        mBinding.apply {
            // The reason shows only while the ad stands disapproved.
            disapprovedView.isVisible =
                data.classified?.status == Enums.ADS_STATUS.Disapproved.status
            // The reason is set even when its view is hidden, so the text is ready if the status
            // changes.
            disapprovedReason.text = getSafe(data.classified?.disapprovedReason)
            tvProductName.text = getSafe(data.classified?.title)
            // Price and currency are joined by a space, for example 250 and USD show "250 USD".
            tvPrice.text =
                "${getSafe(data.classified?.price)} ${getSafe(data.classified?.currency)}"
            tvLocation.text = getSafe(data.classified?.city)
            // updatedAt wins over createdAt, so an edited ad shows the time since its last edit;
            // with neither date the field is blank.
            tvLastUpdate.text = (data.classified?.updatedAt ?: data.classified?.createdAt)
                ?.let { getTimeAgo(it) } ?: ""
            tvAdViewCount.text =
                "${getSafe(language?.myAdDetails?.adViewCount)}: ${getSafe(data.classified?.views)}"
            tvContactCount.text =
                "${getSafe(language?.myAdDetails?.contactCount)}: ${getSafe(data.classified?.contacts)}"
            tvCategory.text = getSafe(data.classified?.category)
            tvBrand.text = getSafe(data.classified?.brand)
            tvCondition.text = getSafe(getCondition(data.classified?.classifiedType))
            // Mode 1 is ReadMoreTextView's length mode, so a description longer than 100
            // characters shows its first 100 and a Read more link.
            tvDescription.setTrimMode(1)
            tvDescription.setTrimLength(100)
            tvDescription.text = getSafe(data.classified?.description)
            tvContactName.text = getSafe(data.classified?.sellerName)
            // Code and number are joined with no separator, for example "+1" and "5550100" give
            // "+15550100". That same text is what a tap copies.
            tvContactNumber.text =
                "${getSafe(data.classified?.sellerPhoneCode)}${getSafe(data.classified?.sellerPhone)}"
            setImage(
                contactImage,
                getSafe(data.classified?.sellerPicture),
                R.drawable.svg_profile_placeholder
            )
        }
    }

    /**
     * The condition label from the metadata entry whose id is the ad's type; null when none
     * matches.
     */
    private fun getCondition(classifiedType: Int?): String? =
        getMetaData()?.productConditions?.firstOrNull { it.id == classifiedType }?.value

    /**
     * Opens the ad form with the ad's data, its id and My Ads as the source. The ad's pictures go
     * along as links, each with its id, so the form can keep, drop or set them as the cover.
     */
    private fun editAd(ad: Classified) {
        // Only the fields shown here are filled; every other field of the model stays null.
        val data = AdsDummyModel().apply {
            category = ad.category
            brand = ad.brand
            itemName = ad.title
            city = ad.city
            price = ad.price
            // condition gets the label looked up in the metadata, and classifiedType the id it was
            // found by, so the form has both.
            condition = getCondition(ad.classifiedType)
            classifiedType = ad.classifiedType
            description = ad.description
            contactName = ad.sellerName
            contactCode = ad.sellerPhoneCode
            contactNumber = ad.sellerPhone
            // isDefault equal to 1 becomes true, and any other value, null included, becomes
            // false. An ad without pictures gives an empty list rather than null.
            images = ArrayList(ad.classifiedImages.orEmpty().map {
                ClassifiedsAddImagesModel(
                    Enums.PRODUCT_VIEWTYPES.IMAGE_LINK, null, it.images, it.id, it.isDefault == 1
                )
            })
        }
        val bundle = Bundle().apply {
            // When productId is null, no PRODUCT_ID goes into the bundle.
            productId?.let { putInt(Enums.BundleKeys.PRODUCT_ID.key, it) }
            putInt(Enums.BundleKeys.ADS_SOURCES.key, Enums.MY_ADS_SOURCE.MY_ADS.source)
            putParcelable(Enums.BundleKeys.ADS_DATA.key, data)
        }
        findNavController().navigate(R.id.action_my_ads_details_to_addProductFragment, bundle)
    }

    /**
     * Copies the exact shown text, code and number together, under the clip label PHONE_NUMBER.
     */
    private fun copyNumber(number: String) {
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("PHONE_NUMBER", number))
        // The confirmation goes through showError, the same message helper this screen uses for
        // failures.
        showError(requireContext(), getSafe(language?.myAdDetails?.copied))
    }
}
