/*
 * Shows a read-only summary of an ad draft passed in the fragment arguments, then submits it as
 * either a new ad or an update to an existing one. init reads the source value, the optional
 * product id and the AdsDummyModel from the arguments, and fills the views through setDetails. On
 * Continue, getApiRequest turns the model into a CreateAdRequest whose images become multipart
 * parts. createAdApiCall sends it through the activity-scoped ShopsViewModel and observes the
 * result, either opening a success screen or showing errors. setDetails writes label-prefixed
 * text, so it fills nothing unless setLanguageData has already loaded the review-ad strings.
 */
package com.bravoro.android.ui.fragment.home.shops

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentReviewAdBinding
import com.bravoro.android.model.AdsDummyModel
import com.bravoro.android.model.ClassifiedsAddImagesModel
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.adapter.ReviewImagesAdapter
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getPath
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.queryName
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.utils.toMultipartBody
import com.bravoro.android.viewmodel.ShopsViewModel
import com.bravoro.network_module.models.request.CreateAdRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.repository.ResponseResult
import okhttp3.MultipartBody

class ReviewProductFragment : BaseFragment(), View.OnClickListener {

    private lateinit var mBinding: FragmentReviewAdBinding
    /**
     * Scoped to the host activity, so this instance is shared with other fragments in the same
     * activity rather than recreated for this screen.
     */
    private val shopsViewModel by lazy {
        ViewModelProvider(requireActivity(), ShopsViewModel.ViewModelFactory()).get(ShopsViewModel::class.java)
    }

    private var details: AdsDummyModel? = null
    /**
     * Read from the arguments and passed on unchanged to whichever success screen follows a
     * successful publish.
     */
    private var source: Int? = null
    // Set when an existing ad is being edited: publishing then updates it
    private var productId: Int? = null
    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null
    private lateinit var imagesAdapter: ReviewImagesAdapter


    override fun getFragmentLayout(): Int = R.layout.fragment_review_ad
    override fun getViewModel() {

    }

    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        mBinding.apply {
            language?.reviewAd?.apply {
                thumbnailTextView.setText(confirmDetails.getSafe())
                titleDetail.setText(titleProductDetail.getSafe())
                titleDescription.setText(descriptionTitle.getSafe())
                titleContact.setText(contactTitle.getSafe())
                tvNumberTitle.setText((contactTitle.getSafe()))
                bContinue.setText(btnContinue.getSafe())
            }
        }
    }

    override fun init() {
        mBinding.connectionCont.visibility = View.GONE

        recordScreenVisit("ADS_REVIEW_PRODUCT_SCREEN")
        setupAdapter()
        // Bundle.getInt returns 0 for a missing key, so source becomes 0 when it is absent. The
        // containsKey check is what keeps productId null, and a null productId sends the request
        // down the create path.
        arguments?.let {
            source = arguments?.getInt(Enums.BundleKeys.ADS_SOURCES.key)
            if (it.containsKey(Enums.BundleKeys.PRODUCT_ID.key))
                productId = it.getInt(Enums.BundleKeys.PRODUCT_ID.key)
            details = it.getParcelable<AdsDummyModel>(Enums.BundleKeys.ADS_DATA.key)
            // Without a model there is nothing to review or submit, so the screen reports a
            // generic error and leaves.
            details?.let { model ->
                setDetails(model)
            } ?: kotlin.run {
                showError(requireContext(), errors?.somethingWentWrong.getSafe())
                findNavController().popBackStack()
            }

        }

    }

    /**
     * Each text view gets a localized title followed by its value. For example, a title of "Price:
     * ", a price of 250 and the code "EUR" give "Price: 250 EUR". If the language object or its
     * reviewAd section is null, no text is written, although the image list is also skipped
     * because it sits inside the same block.
     */
    private fun setDetails(details: AdsDummyModel) = mBinding.apply {
        language?.reviewAd?.apply {
            tvItemName.text = itemNameTitle.getSafe() + details.itemName.getSafe()
            tvPrice.text =
                priceTitle.getSafe() + details.price.getSafe() + " " + details.currencyCode.getSafe()
            tvCity.text = cityTitle.getSafe() + details.city.getSafe()
            tvCategory.text = categoryTitle.getSafe() + details.category.getSafe()
            tvBrand.text = brandTitle.getSafe() + details.brand.getSafe()
            tvCondition.text = conditionTitle.getSafe() + details.condition.getSafe()
            tvDescription.apply {
                setTrimMode(1)
                setTrimLength(100)
                text = details.description.getSafe()
            }
            tvName.text = nameTitle.getSafe() + details.contactName.getSafe()
            // Code and number are joined with no separator and no label; tvNumberTitle carries the
            // heading instead.
            tvNumber.text = details.contactCode.getSafe() + details.contactNumber.getSafe()
            imagesAdapter.setListItems(details.images)

        }
    }

    override fun getViewBinding() {
        mBinding = binding as FragmentReviewAdBinding
    }

    override fun setListeners() {
        mBinding.apply {
            bContinue.setOnClickListener(this@ReviewProductFragment)
            ivBack.setOnClickListener(this@ReviewProductFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        hideFab(true)
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBack -> {
                findNavController().popBackStack()
            }

            R.id.bContinue -> {
                // If details is null, getApiRequest returns null, and createAdApiCall then shows
                // the generic error instead of calling the server.
                createAdApiCall(getApiRequest(details))
            }
        }
    }

    /**
     * The first image flagged isDefault supplies both the default image name, resolved from its
     * URI, and its imageId for edits. If no image is flagged, both values are sent as null.
     * Deleted images are passed through from the model unchanged.
     */
    private fun getApiRequest(details: AdsDummyModel?): CreateAdRequest? {
        val defaultImage =
            details?.images?.firstOrNull { it.isDefault == true }
        val defaultImageName =
            queryName(requireContext(), defaultImage?.imageUri)

        val defaultImageEditId =
            defaultImage?.imageId

        return details?.let {
            CreateAdRequest(
                it.brandId,
                it.categoryId,
                it.cityId,
                it.classifiedType,
                it.currency,
                it.description.getSafe(),
                it.price,
                it.contactName.getSafe(),
                it.contactNumber.getSafe(),
                it.contactCode.getSafe(),
                it.itemName.getSafe(),
                defaultImageEditId,
                defaultImageName,
                classifiedImagesDeleted = it.deletedImages,
                classifiedImages = getClassifiedImages(it.images!!),
            )
        }
    }

    /**
     * Part names use each image's position in the full list, not in the output. Images without a
     * URI are skipped but still use up an index. With three images where only the second lacks a
     * URI, the parts are classified_images[0] and classified_images[2].
     */
    private fun getClassifiedImages(images: ArrayList<ClassifiedsAddImagesModel>): ArrayList<MultipartBody.Part> {
        val imagesList = arrayListOf<MultipartBody.Part>()
        images.forEachIndexed { index, item ->
            val imagePart = item.imageUri?.let {
                toMultipartBody(
                    getPath(requireContext(), it),
                    "classified_images[$index]"
                )
            }
            imagePart?.let { imagesList.add(it) }
        }
        Log.d("DEBUG_LOGGING_size", "${imagesList.size}")
        return imagesList
    }

    private fun setupAdapter() {
        imagesAdapter = ReviewImagesAdapter()
        // Review thumbnails are laid out three per row.
        mBinding.rvImages.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.rvImages.adapter = imagesAdapter
    }

    /**
     * Connectivity is checked before anything else, so offline taps only show the internet error
     * string and never build a server call.
     */
    private fun createAdApiCall(requestBody: CreateAdRequest?) {
        if (isOnline(requireContext())) {
            requestBody?.let {
                // A set productId selects updateClassified with that id; otherwise
                // createClassifiedProduct is used. Both return something observed the same way
                // below.
                val call = productId?.let { id -> shopsViewModel.updateClassified(id, it) }
                    ?: shopsViewModel.createClassifiedProduct(it)
                // The fragment is the lifecycle owner, so updates stop when it is destroyed. Each
                // tap on Continue starts a new call with its own observer.
                call.observe(this) { response ->
                    when (response) {
                        is ResponseResult.Success -> {
                            hideLoader()
                            // A Success result still carries a server status code. Only codes from
                            // 200 to 299 count as success, so 201 navigates while 422 goes to
                            // showApiResponseErrors.
                            val general = response.data as ResponseGeneral<*>
                            if (general.code in 200..299) {

                                val args = Bundle()
                                // The source value is forwarded only when it was set, so the
                                // success screen sees no key rather than a placeholder.
                                source?.let {
                                    args.putInt(Enums.BundleKeys.ADS_SOURCES.key, it.getSafe())
                                }
                                // Editing an existing ad leads to the edit-success destination;
                                // creating a new one leads to the ad-success destination.
                                findNavController().navigate(
                                    if (productId != null) R.id.action_reviewProductFragment_to_editSuccessFragment
                                    else R.id.action_reviewProductFragment_to_adSuccessFragment,
                                    args
                                )
                                recordScreenVisit("ADS_SUCCESS_POST_SCREEN")
                            } else {
                                showApiResponseErrors(general)
                            }
                        }

                        is ResponseResult.Failure -> {
                            showNetworkError(
                                requireContext(), listOf(
                                    response.error.localizedMessage
                                )
                            )
                            hideLoader()
                        }

                        is ResponseResult.ApiError -> {
                            showNetworkError(requireContext(), response.generalResponse.errors)
                            hideLoader()
                        }

                        is ResponseResult.Pending -> {
                            // Pending is the only state that shows the loader; every other branch
                            // hides it, including unrecognised results.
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
            } ?: kotlin.run {
                showError(requireContext(), errors?.somethingWentWrong.getSafe())
            }

        } else {
            showError(requireContext(), errors?.internetError.getSafe())
        }


    }
}
