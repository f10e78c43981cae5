/*
 * Shows one shop listing: it reads a product id from the fragment arguments, fetches the details
 * through the activity-scoped ShopsViewModel, and fills the image slider, text fields and seller
 * section from the response. The seller's contact details start blurred, with the call button
 * hidden. Tapping the show-contact button sends a count update, clears the blur, shows the call
 * button and enables copying the number. The canCopyNumber and itemPrice fields carry state from
 * the loaded data to the click handlers. init creates the slider adapter before it registers a
 * pre-draw listener that passes the pager's measured size to that adapter.
 */
package com.bravoro.android.ui.fragment.home.shops

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentProductDetailsBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.adapter.ProductImagesAdapter
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.getTimeAgo
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.setImage
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.ShopsViewModel
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.productDetailsResponse.ClassifiedImage
import com.bravoro.network_module.models.response.productDetailsResponse.ProductDetailsResponse
import com.bravoro.network_module.repository.ResponseResult
import eightbitlab.com.blurview.RenderScriptBlur

class ProductDetailsFragment : BaseFragment(), View.OnClickListener {

    /**
     * Scoped to the activity, so other fragments of the same activity that use this factory get
     * the same instance. It is created only when first used, by the first request.
     */
    private val shopsViewModel: ShopsViewModel by lazy {
        ViewModelProvider(
            requireActivity(), ShopsViewModel.ViewModelFactory()
        )[ShopsViewModel::class.java]
    }
    private lateinit var mBinding: FragmentProductDetailsBinding
    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null
    /**
     * Stays null only when the fragment has no arguments bundle. If the bundle exists but lacks
     * the key, getInt returns 0 and that id is requested.
     */
    private var productId: Int? = null
    private lateinit var sliderAdapter: ProductImagesAdapter
    /**
     * Gates copying the number on tap. It is false until the user reveals the contact, and each
     * new data load resets it through setUpContactBlur.
     */
    private var canCopyNumber = false
    /**
     * Price of the last loaded listing, or 0 when the response has none. It is sent with the call
     * analytics event.
     */
    private var itemPrice = 0

    /**
     * Replaces the static titles with localized text and caches the generic errors for the offline
     * messages. When the language object has no productDetails section, the titles are left as
     * they are.
     */
    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        mBinding.apply {
            language?.productDetails?.let { languageData ->
                tvProductDetailsTitle.text = getSafe(languageData.productDetail)
                tvCategoryTitle.text = getSafe(languageData.category)
                tvBrandTitle.text = getSafe(languageData.brand)
                tvConditionTitle.text = getSafe(languageData.condition)
                tvDescriptionTitle.text = getSafe(languageData.description)
                tvContactTitle.text = getSafe(languageData.contactDetail)
                bCall.text = getSafe(languageData.call)
                bShowContact.text = getSafe(languageData.showContactInfo)
            }
        }

    }

    override fun init() {
        recordScreenVisit("SHOP_PRODUCT_DETAIL_SCREEN")
        // Must exist before setDisplayMetrics, because the pre-draw callback writes the pager size
        // into this adapter.
        sliderAdapter = ProductImagesAdapter(requireActivity())
        getMetaData()?.cloudinaryBaseUrl?.let { base ->
            sliderAdapter.setCloudinaryBaseUrl(base)
        }
        setDisplayMetrics()
        mBinding.viewPager.adapter = sliderAdapter
        mBinding.dotsIndicator.setViewPager(mBinding.viewPager)
        // Loading starts only when an id is present; with no arguments bundle, nothing is
        // requested and the screen stays empty.
        productId = arguments?.getInt(Enums.BundleKeys.PRODUCT_ID.key)
        productId?.let {
            getProductDetails(it)
        }
    }

    private fun setDisplayMetrics() {
        // Get the ViewTreeObserver of the view
        val viewTreeObserver = mBinding.viewPager.viewTreeObserver

        // Add an OnPreDrawListener to the ViewTreeObserver
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            // Runs once, on the first draw after layout, when the measured size is known. The
            // listener removes itself first, so later frames do not overwrite the size. The pixel
            // sizes are converted to dp and passed as strings, and returning true lets the frame
            // draw.
            override fun onPreDraw(): Boolean {
                // Remove the listener to avoid multiple calls
                mBinding.viewPager.viewTreeObserver.removeOnPreDrawListener(this)

                // Get the measured width and height of the view
                val viewHeight = mBinding.viewPager.measuredHeight.toFloat()
                val viewWidth = mBinding.viewPager.measuredWidth.toFloat()
                sliderAdapter.setWidth(viewWidth.getDpFromPx(requireContext()).toString())
                sliderAdapter.setHeight(viewHeight.getDpFromPx(requireContext()).toString())
                return true
            }
        })
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentProductDetailsBinding
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_product_details
    }

    override fun getViewModel() {}
    override fun setListeners() {
        mBinding.apply {
            ivBack.setOnClickListener(this@ProductDetailsFragment)
            tvContactNumber.setOnClickListener(this@ProductDetailsFragment)
            bCall.setOnClickListener(this@ProductDetailsFragment)
            bShowContact.setOnClickListener(this@ProductDetailsFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        hideFab(true)
    }

    /**
     * Dispatches the four listeners set in setListeners by view id.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBack -> {
                findNavController().popBackStack()
            }

            R.id.tvContactNumber -> {
                // Tapping the number does nothing while the contact is still blurred.
                if (canCopyNumber) {
                    copyNumber(mBinding.tvContactNumber.text.toString())
                }
            }

            R.id.bCall -> {
                recordCallEvent()
                // Dials whatever tvContactNumber currently shows, which setProductData builds from
                // the phone code and the phone joined together.
                handlePhone(mBinding.tvContactNumber.text.toString())
            }

            R.id.bShowContact -> {
                // The blur is removed at once, without waiting for the count request. A successful
                // response calls removeContactBlur again, which only repeats the same visibility
                // changes.
                productId?.let { updateCount(it) }
                canCopyNumber = true
                removeContactBlur()
            }

        }
    }


    /**
     * Reads brand, condition and category back from the displayed text, so the event matches what
     * the user saw; price comes from itemPrice instead.
     */
    private fun recordCallEvent() {
        val brand = mBinding.tvBrand.text.toString()
        val condition = mBinding.tvCondition.text.toString()
        val category = mBinding.tvCategory.text.toString()

        recordEvent(
            mapOf(
                "shop_item_brand" to brand,
                "shop_item_condition" to condition,
                "shop_item_category" to category,
                "shop_item_PRICE" to itemPrice,
            ), "classified_contact_clicked"
        )
    }

    private fun setProductImages(images: ArrayList<ClassifiedImage>) {
        sliderAdapter.setImages(images)
    }

    /**
     * On APIs below Honeycomb it uses the older android.text ClipboardManager; otherwise it sets a
     * ClipData labelled PHONE_NUMBER. Both branches show the localized copied message through
     * showError.
     */
    private fun copyNumber(number: String) {
        val sdk = Build.VERSION.SDK_INT
        if (sdk < Build.VERSION_CODES.HONEYCOMB) {
            val clipboard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.text = number
            showError(requireContext(), getSafe(language?.productDetails?.copied))
        } else {
            val clipboard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
            val clip = ClipData.newPlainText("PHONE_NUMBER", number)
            clipboard.setPrimaryClip(clip)
            showError(requireContext(), getSafe(language?.productDetails?.copied))
        }
    }

    /**
     * ACTION_DIAL opens a dialer with the number filled in but places no call. The number goes
     * into the tel: URI as given.
     */
    private fun handlePhone(supportContact: String?) {
        if (supportContact != null) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel: $supportContact")
            isHandlerAvailable(intent)
        } else {
            showError(requireContext(), getSafe(language?.cancelBooking?.notConfigured))
        }
    }

    /**
     * startActivity throws when no installed app handles the intent; the exception is caught, the
     * no-app message is shown and the trace is logged.
     */
    private fun isHandlerAvailable(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: Exception) {
            showError(requireContext(), getSafe(language?.cancelBooking?.noAppInstalled))
            e.printStackTrace()
        }
    }

    /**
     * Offline, no request is made and only the internet error is shown. Online, Pending shows the
     * loader and every other state hides it. Note that each call adds a new observer, tied to the
     * fragment's lifecycle rather than the view's.
     */
    private fun getProductDetails(id: Int) {
        if (isOnline(requireContext())) {
            shopsViewModel.getProductDetails(id).observe(this) {
                when (it) {
                    is ResponseResult.Pending -> {
                        showLoader()
                    }

                    is ResponseResult.Complete -> {
                        hideLoader()
                    }

                    is ResponseResult.Success -> {
                        hideLoader()
                        val response = it.data as ResponseGeneral<*>
                        // Any code from 200 to 299 counts as success; for example, 204 fills the
                        // views, while 404 is passed to showApiResponseErrors.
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
        itemPrice = data.classified?.price ?: 0
        // A missing or empty image list is replaced by one placeholder entry, ClassifiedImage(-1,
        // -1, "", 0), so the slider always gets at least one item.
        if (!data.classified?.classifiedImages.isNullOrEmpty()) {
            setProductImages(data.classified?.classifiedImages as ArrayList<ClassifiedImage>)
        } else {
            setProductImages(arrayListOf(ClassifiedImage(-1, -1, "", 0)))
        }
        mBinding.tvProductName.text = getSafe(data.classified?.title)
        // Price and currency are joined by a space; for example, price 150 and currency "USD" give
        // "150 USD", provided getSafe passes both through.
        mBinding.tvPrice.text =
            "${getSafe(data.classified?.price)} ${getSafe(data.classified?.currency)}"
        mBinding.tvLocation.text = getSafe(data.classified?.city)
        mBinding.tvCategory.text = getSafe(data.classified?.category)
        mBinding.tvBrand.text = getSafe(data.classified?.brand)
        // The condition label is looked up in the metadata's productConditions by matching its id
        // against classifiedType. When nothing matches, null goes to getSafe.
        mBinding.tvCondition.text =
            getSafe(getMetaData()?.productConditions?.firstOrNull { productCondition ->
                productCondition.id == data.classified?.classifiedType
            }?.value)
        mBinding.tvDescription.setTrimMode(1)
        mBinding.tvDescription.setTrimLength(100)
        mBinding.tvDescription.text = getSafe(data.classified?.description)
        mBinding.tvContactName.text = getSafe(data.classified?.sellerName)
        // Code and number are joined with no separator; for example, "+1" and "5551234" give
        // "+15551234". This string is what gets copied and dialed.
        mBinding.tvContactNumber.text =
            "${getSafe(data.classified?.sellerPhoneCode)}${getSafe(data.classified?.sellerPhone)}"
        // Overwrites the plain call label set in setLanguageData with the label followed by the
        // same number.
        mBinding.bCall.text = "${getSafe(language?.productDetails?.call)} ${
            getSafe(
                data.classified?.sellerPhoneCode
            )
        }${getSafe(data.classified?.sellerPhone)}"
        mBinding.tvLastUpdate.text =
            getLastUpdate(data.classified?.createdAt, data.classified?.updatedAt)
        setImage(
            mBinding.contactImage,
            getSafe(data.classified?.sellerPicture),
            R.drawable.svg_profile_placeholder
        )
        // Every successful load re-blurs the contact, even if the user had revealed it before.
        setUpContactBlur()
    }

    /**
     * Resets the reveal state: copying is disabled and the call button is hidden until
     * removeContactBlur runs. The blur captures the clContact ViewGroup found through the
     * activity's decor view, clears each frame with the window background, and keeps refreshing
     * automatically.
     */
    private fun setUpContactBlur() {
        canCopyNumber = false
        mBinding.bCall.visibility = View.GONE
        val decorView = requireActivity().window.decorView
        // ViewGroup the blur is taken from
        val rootView = decorView.findViewById<View>(R.id.clContact) as ViewGroup
        // Drawn at the start of each blurred frame
        val windowBackground = decorView.background

        mBinding.blurView.setupWith(rootView)
            .setFrameClearDrawable(windowBackground)
            .setBlurAlgorithm(RenderScriptBlur(requireContext()))
            .setBlurAutoUpdate(true)
            .setHasFixedTransformationMatrix(false)
    }

    /**
     * Undoes the effect of setUpContactBlur for the buttons and turns off the blur. Repeating it
     * leaves the same result.
     */
    private fun removeContactBlur() {
        mBinding.bShowContact.visibility = View.GONE
        mBinding.bCall.visibility = View.VISIBLE
        mBinding.blurView.setBlurEnabled(false)
    }

    /**
     * Uses the same state handling as getProductDetails. Here a 2xx response only calls
     * removeContactBlur again, and other codes show the API errors.
     */
    private fun updateCount(productId: Int) {
        if (isOnline(requireContext())) {
            shopsViewModel.upDateCount(productId).observe(this) {
                when (it) {
                    is ResponseResult.Pending -> {
                        showLoader()
                    }

                    is ResponseResult.Complete -> {
                        hideLoader()
                    }

                    is ResponseResult.Success -> {
                        hideLoader()
                        val response = it.data as ResponseGeneral<*>
                        when (response.code) {
                            in 200..299 -> {
                                removeContactBlur()
                            }

                            else -> {
                                showApiResponseErrors(response)
                            }
                        }
                    }

                    is ResponseResult.Failure -> {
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

    /**
     * Prefers updatedAt over createdAt and returns an empty string when both are null. For
     * example, createdAt = 100 and updatedAt = null gives getTimeAgo(100).
     */
    private fun getLastUpdate(createdAt: Int?, updatedAt: Int?): String {
        return if (createdAt == null && updatedAt == null) {
            ""
        } else if (updatedAt != null) {
            getTimeAgo(updatedAt)
        } else if (createdAt != null) {
            getTimeAgo(createdAt)
        } else {
            ""
        }
    }
}
