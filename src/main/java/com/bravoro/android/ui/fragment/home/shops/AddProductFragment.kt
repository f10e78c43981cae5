/*
 * Runs the form that creates or edits a classified ad. It fills the category, brand, city and
 * condition choices from cached metadata, gathers pictures from the gallery or camera, and checks
 * the fields one at a time before handing an AdsDummyModel to the review screen. imagesList is the
 * shared state behind the picture grid: an add-image placeholder at index 0, then the pictures,
 * with one marked as the cover, and the adapter is re-fed after every change. Adding a picture
 * runs from an adapter tap through a permission check and a chooser dialog to an activity result,
 * then compression and appending. The Continue button runs verifyInputs, which only on full
 * success calls proceedToReview.
 */
package com.bravoro.android.ui.fragment.home.shops

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.mukesh.countrypicker.CountryPicker
import com.mukesh.countrypicker.listeners.OnCountryPickerListener
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentAddProductBinding
import com.bravoro.android.model.AdsDummyModel
import com.bravoro.android.model.AutoFillModel
import com.bravoro.android.model.ClassifiedsAddImagesModel
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.adapter.AdPicturesAdapter
import com.bravoro.android.ui.adapter.CountryCodeAdapter
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.DialogUtils
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.Enums.BundleKeys
import com.bravoro.android.utils.FileUtils
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getCountryFlagDrawable
import com.bravoro.android.utils.getPath
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.getUriToDrawable
import com.bravoro.android.utils.setVisible
import com.bravoro.android.utils.showError
import com.bravoro.android.viewmodel.GenericViewModel
import com.bravoro.network_module.models.response.classifiedsMetadata.Brand
import com.bravoro.network_module.models.response.classifiedsMetadata.Category
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.models.response.metaDataResponse.City
import com.bravoro.network_module.models.response.metaDataResponse.Country
import com.bravoro.network_module.models.response.metaDataResponse.ProductConditions
import com.bravoro.network_module.utils.Enums.TinyDBKeys
import com.bravoro.network_module.utils.TinyDB
import id.zelory.compressor.Compressor
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implements View.OnClickListener so the back arrow and the Continue button share one onClick
 * dispatcher.
 */
class AddProductFragment : BaseFragment(), View.OnClickListener {

    private lateinit var mBinding: FragmentAddProductBinding
    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null


    /**
     * The same instance is passed to the adapter after every change, and every index a dialog
     * reports refers to it, placeholder included.
     */
    private val imagesList: ArrayList<ClassifiedsAddImagesModel> = ArrayList()
    private var user: UserResponse? = null
    private lateinit var imagesAdapter: AdPicturesAdapter
    /**
     * Like brandsList and citiesList, assigned in init either from metadata or as an empty list;
     * verifyInputs reads it at the spinner's selected position, so it must stay aligned with the
     * spinner's adapter.
     */
    private lateinit var categoriesList: ArrayList<Category>
    private lateinit var brandsList: ArrayList<Brand>
    /**
     * Bundle.getInt returns 0 when the key is absent, so this is null only when the fragment has
     * no arguments at all; it is forwarded unchanged to the review screen.
     */
    private var source: Int? = null
    /**
     * Set only when the arguments carry a product id, which marks an edit of an existing ad;
     * proceedToReview forwards it only in that case.
     */
    private var productId: Int? = null
    // Ids of the edited ad's pictures removed in the form
    private val deletedImages: ArrayList<Int> = ArrayList()
    private lateinit var permissionsResultLauncher: ActivityResultLauncher<Array<String>>
    private var fileUtils: FileUtils? = null
    /**
     * Read lazily from metadata and cast to ArrayList; setUserData is the first reader, during
     * init.
     */
    private val countries: ArrayList<Country> by lazy {
        getMetaData()?.countries as ArrayList<Country>
    }
    /**
     * Obtained from the host activity's ViewModelProvider, so fragments of the same activity share
     * one instance.
     */
    private val genericViewModel: GenericViewModel by lazy {

        ViewModelProvider(requireActivity(), GenericViewModel.ViewModelFactory()).get(
            GenericViewModel::class.java
        )
    }
    /**
     * Assigned in setUpCountriesCodeList; the country bottom sheet can only be opened from the
     * click listener installed there, so it is set before any use.
     */
    private lateinit var countryCodeListener: OnCountryPickerListener
    private lateinit var citiesList: ArrayList<City>
    /**
     * Reassigned by each spinner setup; after init it refers to whichever adapter was created
     * last.
     */
    private lateinit var customAdapter: CountryCodeAdapter

    /**
     * Each spinner reports a selection once its adapter is first laid out; compareAndSet(true,
     * false) succeeds exactly once, which lets that first report be told apart from later user
     * choices.
     */
    private val isFirstTimeCategoryLoad: AtomicBoolean = AtomicBoolean(true)
    private val isFirstTimeBrandLoad: AtomicBoolean = AtomicBoolean(true)
    private val isFirstTimeCityLoad: AtomicBoolean = AtomicBoolean(true)

    /**
     * Evaluated when the fragment is constructed; falls back to 5 when the metadata or its limit
     * is null. It counts pictures only, not the add-image placeholder.
     */
    private val maxPictures: Int = getClassifiedsMetaData()?.imagesLimit ?: 5


    // Min Max Phone Number Validation
    var phoneNumberMaxLength: Int = 15
    /**
     * Inclusive bounds for isValidPhoneLength: the defaults accept lengths 1 through 15 until
     * setCountryCode replaces them with the chosen country's limits.
     */
    var phoneNumberMinLength: Int = 1


    /**
     * Loads the language JSON that every error message in this form also reads, then sets titles,
     * hints and button text. If the createAd section is missing, the views keep their layout text.
     */
    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors

        language?.createAd?.apply {
            mBinding.apply {
                thumbnailTextView.setTitle(screenTitle)
                titleCondition.text = getSafe(conditionTitle)
                titleContact.text = getSafe(contactTitle)
                titleImages.text = getSafe(imagesTitle)
                // imagesLimit is used as a format string whose placeholder receives maxPictures,
                // so with the default a limit of 5 is shown.
                titleMaxImages.text = getSafe(String.format(imagesLimit, maxPictures.toString()))
                tietCategory.hint = getSafe(hintCategory)
                tietBrand.hint = getSafe(hintBrand)
                tietItemName.hint = getSafe(hintItemName)
                tietCity.hint = getSafe(hintCity)
                tietCountryCode.hint = getSafe(hintCode)
                tietDescription.hint = getSafe(hintDescription)
                tietName.hint = getSafe(hintName)
                tietPhone.hint = getSafe(hintPhone)
                tietSuggestedPrice.hint = getSafe(hintSuggestedPrice)
                bContinue.text = getSafe(cont)
            }
        }
    }

    /**
     * The order matters: each spinner's listener is attached before its adapter, the lists are
     * assigned before setAdData indexes them, and the images adapter exists before setAdData feeds
     * it.
     */
    override fun init() {
        recordScreenVisit("ADS_ADD_PRODUCT_FORM_SCREEN")

        user = TinyDB.getInstance().getObject(TinyDBKeys.USER.key, UserResponse::class.java)

        source = arguments?.getInt(BundleKeys.ADS_SOURCES.key)

        // FILE
        fileUtils = FileUtils().apply { this.init(this@AddProductFragment) }


        // Pre-fills the contact name and phone from the stored user; this runs before setAdData,
        // so an edited ad's own contact data overwrites it.
        user?.let { setUserData(it) }

        // Activity Result launchers must be registered before the fragment is started, which is
        // why this happens in init rather than when the user taps.
        setupPermissionsLauncher()
        setupImagesAdapter()
        setUpCountriesCodeList()
        setItemSelectedListener()
        setUpCities()

        setUpCategories()
        setUpBrands()
        setConditionsCheckBoxes()

        // An ad being edited comes with its id and its data, and the form starts filled in.
        if (arguments?.containsKey(BundleKeys.PRODUCT_ID.key) == true)
            productId = arguments?.getInt(BundleKeys.PRODUCT_ID.key)
        // Runs last because it looks names up in categoriesList, brandsList and citiesList and
        // appends to imagesList after the placeholder.
        arguments?.getParcelable<AdsDummyModel>(BundleKeys.ADS_DATA.key)?.let { setAdData(it) }
    }

    /**
     * Fills the form from an ad being edited. Category, brand and city are matched by the names
     * the ad shows; its pictures join the list as they are.
     */
    private fun setAdData(data: AdsDummyModel) {
        mBinding.apply {
            // indexOfFirst gives -1 when no title matches, and takeIf drops it, so an unknown
            // category leaves the spinner and field unchanged. The text is also set directly here,
            // because the spinner's first selection report is skipped by its first-load flag.
            categoriesList.indexOfFirst { it.title == data.category }.takeIf { it >= 0 }?.let {
                spCategory.setSelection(it)
                etCategory.setText(data.category)
            }
            brandsList.indexOfFirst { it.title == data.brand }.takeIf { it >= 0 }?.let {
                spBrand.setSelection(it)
                etBrand.setText(data.brand)
            }
            citiesList.indexOfFirst { it.name == data.city }.takeIf { it >= 0 }?.let {
                spCity.setSelection(it)
                etCity.setText(data.city)
                // Matches what the city listener does: the currency label follows the city's
                // country.
                setCurrency(getSafe(citiesList[it].country?.currencyCode))
            }
            etItemName.setText(data.itemName)
            etSuggestedPrice.setText(data.price?.toString())
            // Condition radio buttons use the condition id as their view id (see
            // setConditionsCheckBoxes), so checking by classifiedType selects the matching button.
            data.classifiedType?.let { rgCondition.check(it) }
            etDescription.setText(data.description)
            etName.setText(data.contactName)
            etCountryCode.setText(data.contactCode)
            etPhone.setText(data.contactNumber)
        }
        // Existing pictures keep their imageId, which lets removeImage record them in
        // deletedImages if the user removes them.
        data.images?.let { imagesList.addAll(it) }
        imagesAdapter.setListItems(imagesList)
    }

    override fun getViewModel() {

    }

    /**
     * mBinding is lateinit, so any method that touches it before this assignment throws.
     */
    override fun getViewBinding() {
        mBinding = getBinding() as FragmentAddProductBinding

    }

    /**
     * Both views route to onClick, which switches on the view id.
     */
    override fun setListeners() {
        mBinding.apply {
            this.ivBack.setOnClickListener(this@AddProductFragment)

            this.bContinue.setOnClickListener(this@AddProductFragment)

        }
    }


    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both branches go through handleReturnedUri, which needs a file path; the camera result
        // is first written to the media store so that it has a content URI.
        if (requestCode == Constants.CAPTURE_CAMERA_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // ACTION_IMAGE_CAPTURE started without an output URI returns a small bitmap under
                // the "data" extra.
                val bitmap = data?.extras?.get("data") as Bitmap
                val getImageUri = getImageUri(requireContext(), bitmap)
                if (getImageUri == null){
                    showError(requireContext(), getSafe(errors?.somethingWentWrong))
                }else{
                    handleReturnedUri(getImageUri)
                }
            }
        } else if (requestCode == Constants.SELECT_GALLERY_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // The gallery picker returns the chosen image's content URI as the intent data.
                val selectedImage = data?.data
                if (selectedImage == null){
                    showError(requireContext(), getSafe(errors?.somethingWentWrong))
                }else{
                    handleReturnedUri(selectedImage)

                }
            }
        }
    }

    // Used in camera and compression
    private fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path =
            MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, System.currentTimeMillis().toString(), null)
        return Uri.parse(getSafe(path))
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into a temp file under a hidden .temp folder on
     * external storage and returns a file URI. mkdir returns false when the folder already exists,
     * and createTempFile adds a unique part between "title" and ".jpg".
     */
    private fun bitmapToUri(inImage: Bitmap): Uri { // Needs to save image
        val file = File(android.os.Environment.getExternalStorageDirectory().absolutePath + "/.temp/")
        file.mkdir()
        val f = File.createTempFile("title", ".jpg", file)
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val bitMapData = bytes.toByteArray()
        val fos = FileOutputStream(f)
        fos.write(bitMapData)
        fos.flush()
        fos.close()
        return Uri.fromFile(f)
    }


    /**
     * Saves the user's name and phone for later auto-fill. Kotlin's toString on a null value gives
     * the text "null", so a missing field is stored as that text.
     */
    private fun saveAutoFillData(user: UserResponse) {
        val autoFillModel = AutoFillModel().apply {
            this.name = user.name.toString()
            this.phone = user.phone.toString()
            this.phoneCode = user.phoneCode.toString()
        }

        TinyDB.getInstance().putObject(TinyDBKeys.AUTO_FILL_DATA.key, autoFillModel)
    }

    /**
     * Shows the dial code with the country's flag drawn at its start, then loads the country's
     * phone length limits.
     */
    private fun setCountryCode(countryData: com.mukesh.countrypicker.Country) {
        val countryCode = countryData.dialCode
        val code: SpannableStringBuilder = SpannableStringBuilder(countryCode)

        val drawable = countryData.name?.let { getCountryFlagDrawable(it, requireContext()) }

        mBinding.etCountryCode.apply {
            this.setCompoundDrawables(drawable, null, null, null)
            compoundDrawablePadding = 16
            this.setText(code, TextView.BufferType.SPANNABLE)
        }



        // These two bounds are what isValidPhoneLength checks when Continue is pressed.
        phoneNumberMaxLength = getPhoneMaxLengthValidation(countryData)
        phoneNumberMinLength = getPhoneMinLengthValidation(countryData)
    }

    /**
     * Finds the metadata country whose name matches the picker's country, ignoring case. With no
     * match or no maximum, Constants.defaultMaxLength is used; the minimum below works the same
     * way.
     */
    private fun getPhoneMaxLengthValidation(countryData: com.mukesh.countrypicker.Country) =
        getMetaData()?.countries?.find { it.name.equals(
            countryData.name,
            ignoreCase = true
        ) }?.phoneMaxDigits?.toInt() ?: Constants.defaultMaxLength

    private fun getPhoneMinLengthValidation(countryData: com.mukesh.countrypicker.Country) =
        getMetaData()?.countries?.find { it.name.equals(
            countryData.name,
            ignoreCase = true
        ) }?.phoneMinDigits?.toInt() ?: Constants.defaultMinLength

    /**
     * The picker needs an AppCompatActivity host for its bottom sheet, and reports the choice to
     * countryCodeListener.
     */
    private fun showCountriesBottomSheet() {
        CountryPicker.Builder()
            .with(requireContext())
            .listener(countryCodeListener)
            .build()
            .showBottomSheet(requireActivity() as AppCompatActivity)
    }

    /**
     * A null country from the picker is ignored, so the current code and limits stay as they are.
     */
    private fun setUpCountriesCodeList() {
        countryCodeListener = OnCountryPickerListener { country ->
            if (country != null) {
                setCountryCode(country)
            }
        }
        mBinding.etCountryCode.setOnClickListener {
            // The picker opens only when the field already holds a code; a blank field stays
            // inert.
            if (mBinding.etCountryCode.text.toString().isNotBlank())
                showCountriesBottomSheet()
        }
    }

    /**
     * Takes name and phone from the stored user. When either the phone code or the number is
     * missing, both fields are hidden rather than half filled.
     */
    private fun setUserData(it: UserResponse) {
        mBinding.apply {
            etName.setText(getSafe(it.name))
            if (!it.phoneCode.isNullOrBlank() && !it.phone.isNullOrBlank()) {
                etCountryCode.setText(it.phoneCode)
                etPhone.setText(it.phone)
            } else {
                setVisible(etCountryCode, false)
                setVisible(etPhone, false)
            }

            // Matches a metadata country by phone code to preselect it in spCountryCode; with no
            // match, the flag and length limits stay at their defaults.
            val code = countries.find { countries -> countries.phoneCode == it.phoneCode }
            if (code != null) {
                spCountryCode.setSelection(countries.indexOf(code))


                // Obtaining Country Object to obtain proper Flag Emoji
                val country = code.phoneCode?.let { phoneCode ->
                    CountryPicker.Builder().build().getCountryByDialCode(phoneCode)
                }
                // Besides the flag, setCountryCode sets phoneNumberMinLength and
                // phoneNumberMaxLength from this country.
                if (country != null) {
                    setCountryCode(countryData = country)
                }
            }
        }
    }

    /**
     * The spinners are [ModSpinner]s, which also report a selection of the already selected item.
     */
    private fun setItemSelectedListener() {
        // All three listeners copy the chosen title into a text field; verifyInputs later treats
        // that text as proof of a choice and reads the id at the spinner's selected position.
        mBinding.apply {
            this.spCategory.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // The first report comes from the spinner's initial layout, not the user,
                        // so it is dropped and the field stays blank (or keeps what setAdData
                        // wrote).
                        if (isFirstTimeCategoryLoad.compareAndSet(true, false))
                            return

                        // Guards against a reported position outside the list.
                        if (categoriesList.size > position) {
                            val categoryTitle = categoriesList[position].title
                            val countryCode: SpannableStringBuilder =
                                SpannableStringBuilder(categoryTitle)

                            mBinding.etCategory.setText(
                                countryCode,
                                TextView.BufferType.SPANNABLE
                            )
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
            // Also registered for re-selection. For example, after the first report was skipped,
            // picking the item that is already selected at position 0 still fills the field.
            this.spCategory.setOnItemSelectedEvenIfUnchangedListener(spCategory.onItemSelectedListener)


            // Brands spinner
            this.spBrand.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Same single skip as for categories: the first report is dropped.
                        if (isFirstTimeBrandLoad.compareAndSet(true, false))
                            return

                        if (brandsList.size > position) {
                            val titleTitle = brandsList[position].title
                            val title: SpannableStringBuilder =
                                SpannableStringBuilder(titleTitle)

                            mBinding.etBrand.setText(
                                title,
                                TextView.BufferType.SPANNABLE
                            )
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
            // Registered for re-selection for the same reason as the category spinner.
            this.spBrand.setOnItemSelectedEvenIfUnchangedListener(spBrand.onItemSelectedListener)

            // Cities spinner
            this.spCity.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {

                        // On the first load, skip the update when the user's city is 0
                        val firstTimeLoad = isFirstTimeCityLoad.compareAndSet(true, false)
                        // Unlike the other spinners, the first report is dropped only when the
                        // stored user has city 0. For any other user the initially selected city
                        // fills the field at once.
                        if (firstTimeLoad) { // First Time Loading, return
                            if (user?.let { it.city != null && it.city == 0 } == true)
                                return
                        }

                        if (citiesList.size > position) {
                            val cityName = citiesList[position].name
                            val cityNameStringBuilder: SpannableStringBuilder =
                                SpannableStringBuilder(cityName)

                            // The currency label follows the selected city's country code; a
                            // missing country passes through getSafe.
                            setCurrency(getSafe((citiesList[position].country)?.currencyCode))

                            mBinding.etCity.setText(
                                cityNameStringBuilder,
                                TextView.BufferType.SPANNABLE
                            )
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
            // Same re-selection registration as the other two spinners.
            this.spCity.setOnItemSelectedEvenIfUnchangedListener(spCity.onItemSelectedListener)
        }
    }



    /**
     * Uses a copy of the metadata cities; a null or empty list leaves the city choice in its empty
     * state.
     */
    private fun setUpCities() {
        val cities = getMetaData()?.cities

        if (!cities.isNullOrEmpty()){
            setCitiesList(ArrayList(cities))
        }else{
            setEmptyCitiesList()
        }
    }

    private fun setCitiesList(cities: ArrayList<City>) {
        mBinding.apply {
            if (cities.isNotEmpty()) {
                citiesList = cities
                val list = ArrayList(cities.map {
                    it.name.getSafe()
                })
                // The spinner shows only names; citiesList keeps the full City objects at the same
                // indexes, which verifyInputs and the listener rely on.
                customAdapter = CountryCodeAdapter(requireContext(), list, false)
                this.spCity.adapter = customAdapter
                // The text field acts as the visible face of the spinner: tapping it opens the
                // dropdown.
                etCity.setOnClickListener {
                    spCity.performClick()
                }
            } else
                setEmptyCitiesList()
        }
    }





    /**
     * The metadata list is cast, not copied, so categoriesList is the metadata's own list.
     */
    private fun setUpCategories() {
        mBinding.apply {
            val categories = getClassifiedsMetaData()?.categories
            if (!categories.isNullOrEmpty()) {
                categoriesList = categories as ArrayList<Category>
                val list = ArrayList(categories.map {
                    it.title.getSafe()
                })
                customAdapter = CountryCodeAdapter(requireContext(), list, false)
                this.spCategory.adapter = customAdapter
                etCategory.setOnClickListener {
                    spCategory.performClick()
                }
            } else
                setEmptyCategoriesList()
        }
    }

    /**
     * Same pattern as categories: titles feed the spinner, and the cast list keeps the Brand
     * objects at matching indexes.
     */
    private fun setUpBrands() {
        mBinding.apply {
            val brands = getClassifiedsMetaData()?.brands
            if (!brands.isNullOrEmpty()) {
                brandsList = brands as ArrayList<Brand>
                val list = ArrayList(brands.map {
                    it.title.getSafe()
                })
                customAdapter = CountryCodeAdapter(requireContext(), list, false)
                this.spBrand.adapter = customAdapter
                etBrand.setOnClickListener {
                    spBrand.performClick()
                }
            } else
                setEmptyBrandsList()
        }
    }

    /**
     * With no adapter and a blank field, verifyInputs stops at the city check, and tapping the
     * field only shows the city selection error.
     */
    private fun setEmptyCitiesList(){
        mBinding.apply {
            citiesList = ArrayList()
            this.spCity.adapter = null
            etCity.setText(SpannableStringBuilder(""))
            etCity.setOnClickListener {
                showError(
                    requireContext(),
                    getSafe(language?.editProfile?.citySelectionError)
                )
            }
        }

    }


    /**
     * Leaves brand choice impossible: the field stays blank, so verifyInputs stops at the brand
     * check, and a tap shows the generic error.
     */
    private fun setEmptyBrandsList(){
        mBinding.apply {
            brandsList = ArrayList()
            this.spBrand.adapter = null
            etBrand.setText(SpannableStringBuilder(""))
            etBrand.setOnClickListener {
                showError(
                    requireContext(),
                    getSafe(errors?.somethingWentWrong)
                )
            }
        }

    }

    /**
     * Same empty state for categories; verifyInputs stops at the category check.
     */
    private fun setEmptyCategoriesList(){
        mBinding.apply {
            categoriesList = ArrayList()
            this.spCategory.adapter = null
            etCategory.setText(SpannableStringBuilder(""))
            etCategory.setOnClickListener {
                showError(
                    requireContext(),
                    getSafe(errors?.somethingWentWrong)
                )
            }
        }

    }

    /**
     * Lays pictures out in a three-column grid and inserts the add-image placeholder, built from a
     * drawable URI, at index 0.
     */
    private fun setupImagesAdapter() {
        imagesAdapter =
            AdPicturesAdapter(
                true
            )
        // Passes the metadata's image base URL to the adapter when one is present.
        getMetaData()?.cloudinaryBaseUrl?.let { imagesAdapter.setCloudinaryBaseUrl(it) }
        setImagesCallbackHandlers()
        mBinding.apply {
            this.rvImages.adapter = imagesAdapter
            this.rvImages.layoutManager = GridLayoutManager(requireContext(), 3)
        }
        addAddImageIcon(requireContext().getUriToDrawable(R.drawable.svg_add_image_icon))
    }


    private fun setImagesCallbackHandlers() {
        imagesAdapter.setCallback {
            // For example, with maxPictures 5 a tap works while the list holds 1 to 5 entries (0
            // to 4 pictures); at 6 entries it does nothing.
            if (imagesList.size - 1 < maxPictures)   // Minus 1 as there is always one ADD IMG placeholder
                openDialogOptions()
        }
        // The adapter reports the tapped position in imagesList and whether it is the cover;
        // showEditDialog hides the delete option for the cover.
        imagesAdapter.setDeleteCallback { position, isDefault ->
            showEditDialog(position, isDefault)
        }
    }

    /**
     * Returns silently when the language texts are missing; otherwise it offers the gallery and
     * camera routes, whose results arrive in onActivityResult.
     */
    private fun openChooseImageDialog() {
        val createAd = language?.createAd ?: return

        DialogUtils(requireActivity()).showEditImageDialog(title = createAd.dialogUpload,
            message = createAd.dialogFormats,
            buttonOneText = createAd.dialogGallery,
            buttonTwoText = createAd.dialogCamera,
            buttonOneImage = R.drawable.svg_gallery,
            buttonTwoImage = R.drawable.svg_camera_icon,
            buttonOneCallback = {
                openGallery()
            },
            buttonTwoCallback = {
                openCameraFunction()
            },
            true)
    }

    /**
     * Resolves the URI to a file path, compresses that file with Compressor at
     * Constants.IMAGE_QUALITY, and adds the compressed file's URI. A null or blank path shows the
     * generic error instead.
     */
    private fun handleReturnedUri(uri: Uri?) {
        val paths =
            getPath(requireContext(), uri)

        if (!paths.isNullOrBlank()) {
            setImageData(
                Uri.fromFile(
                    Compressor(requireContext())
                        .setQuality(Constants.IMAGE_QUALITY)
                        .compressToFile(File(paths))
                )
            )
        } else {
            showError(
                requireContext(),
                getSafe(errors?.somethingWentWrong)
            )
        }
    }

    /**
     * The result returns through onActivityResult under SELECT_GALLERY_REQUEST.
     */
    private fun openGallery() {
        val galleryIntent = Intent(
            Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        startActivityForResult(galleryIntent, Constants.SELECT_GALLERY_REQUEST)
    }

    /**
     * No output URI is passed, so the camera returns only a thumbnail bitmap.
     * ActivityNotFoundException is thrown when no app handles the intent.
     */
    private fun openCameraFunction() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            startActivityForResult(intent, Constants.CAPTURE_CAMERA_REQUEST)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            showError(requireContext(), "Activity Not Found")
        }
    }

    private fun addAddImageIcon(resultUri: Uri?) {
        // First check if there is no already a signle add image element
        // If there is, no need to re-add it.
        // Assuming this function is invoked once
        val hasAddImage =
            imagesList.any { it.imageType == Enums.PRODUCT_VIEWTYPES.ADD_IMAGE }

        if (!hasAddImage) {
            imagesList.add(
                0, ClassifiedsAddImagesModel(
                    Enums.PRODUCT_VIEWTYPES.ADD_IMAGE, resultUri, null, null, false
                )
            )
        }
        // The adapter is refreshed whether or not a placeholder was added.
        imagesAdapter.setListItems(imagesList)
    }

    /**
     * Appends a picture after the existing ones. A null URI shows the generic error instead. The
     * loader is hidden in both cases.
     */
    private fun setImageData(resultUri: Uri?) {
        if (resultUri != null) {
            // Size 1 means only the placeholder is present, so the first picture becomes the
            // cover: [add] makes it the cover, while [add, p1] does not.
            val isDefault = imagesList.size == 1    // Add img
            imagesList.add(
                ClassifiedsAddImagesModel(
                    Enums.PRODUCT_VIEWTYPES.IMAGE, resultUri, null, null, isDefault
                )
            )
            imagesAdapter.setListItems(imagesList)
        } else {
            showError(
                requireContext(),
                getSafe(errors?.somethingWentWrong)
            )
        }
        hideLoader()
    }

    /**
     * The position counts the placeholder at index 0. Pictures that came from an edited ad carry
     * an imageId, and that id is recorded so the review screen receives it.
     */
    private fun removeImage(position: Int) {
        val element = imagesList[position]
        imagesList.removeAt(position)
        element.imageId?.let { deletedImages.add(it) }

        // The cover passes to index 1, the first entry after the placeholder. For example, [add,
        // p1*, p2] with position 1 removed becomes [add, p2*].
        if (element.isDefault == true) {    // Avoid Crash
            if (imagesList.isNotEmpty() && imagesList.size >= 2)
                imagesList[1].isDefault = true
        }


        imagesAdapter.setListItems(imagesList)
    }

    /**
     * Builds one radio button per metadata product condition. Each button's view id is the
     * condition id, which is how verifyInputs and setAdData map between buttons and conditions.
     */
    private fun setConditionsCheckBoxes() {

        mBinding.apply {
            val checkboxes: List<ProductConditions> =
                getMetaData()?.productConditions ?: listOf()

            checkboxes.forEachIndexed { index, item ->
                val myCheckBox = LayoutInflater.from(requireContext())
                    .inflate(R.layout.checkbox_create_ad, null) as RadioButton
                val params = RadioGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(0, 10, 0, 10)
                myCheckBox.layoutParams = params
                myCheckBox.text = item.value
                myCheckBox.id = item.id


                rgCondition.addView(myCheckBox)
                // The first condition starts checked, so the condition check in verifyInputs fails
                // only when metadata lists no conditions.
                if (index == 0)
                    myCheckBox.isChecked = true
            }
        }

    }

    /**
     * Returns silently without language texts. "Set cover" is always offered, while delete is
     * hidden for the current cover; the index is the position in imagesList.
     */
    private fun showEditDialog(index: Int, isDefault: Boolean) {
        val createAd = language?.createAd ?: return
        DialogUtils(requireActivity()).showEditImageDialog(title = createAd.dialogEditTitle,
            message = "",
            buttonOneText = createAd.dialogSetCover,
            buttonTwoText = createAd.dialogDelete,
            buttonOneImage = R.drawable.svg_gallery,
            buttonTwoImage = R.drawable.svg_delete,
            buttonOneCallback = {
                makeCoverImage(
                    index
                )
            },
            buttonTwoCallback = { removeImage(index) },
            buttonTwoVisible = !isDefault,
            buttonOneVisible = true,
            cancellable = true)
    }

    /**
     * Moves the chosen picture right after the placeholder and makes it the only cover. For
     * example, [add, p1*, p2, p3] at position 3 becomes [add, p3*, p1, p2]. Any exception, such as
     * a stale position, shows the generic error.
     */
    private fun makeCoverImage(position: Int) {
        try {
            // First check if there is no already a signle add image element
            val hasAddImage =
                imagesList.any { it.imageType == Enums.PRODUCT_VIEWTYPES.ADD_IMAGE }

            val imgToCover = imagesList[position]

            // Clears the previous cover first, so at most one picture stays flagged even when the
            // chosen one was already the cover.
            imagesList.firstOrNull { it.isDefault == true }?.isDefault = false

            imgToCover.isDefault = true

            imagesList.remove(imgToCover)

            // Index 1 keeps the placeholder first; without a placeholder, the cover goes to index
            // 0.
            imagesList.add(if (hasAddImage) 1 else 0, imgToCover)


            imagesAdapter.setListItems(imagesList)
        } catch (ex: Exception) {
            showError(
                requireContext(),
                getSafe(errors?.somethingWentWrong)
            )
        }
    }


    /**
     * Checks the fields in screen order and stops at the first failure with that field's message.
     * Only when every check passes does the filled AdsDummyModel go to proceedToReview.
     */
    private fun verifyInputs() {
        val data = AdsDummyModel()
        if (mBinding.etCategory.text.isNullOrBlank()) {
            showError(
                requireContext(),
                getSafe(language?.createAd?.errorSelectCategory)
            )
            return
        } else {
            data.category = mBinding.etCategory.text.toString()
            // Relies on the text field only being filled from the spinner (or from setAdData after
            // setSelection), so the selected position points at the matching category.
            data.categoryId = categoriesList[mBinding.spCategory.selectedItemPosition].id
        }

        if (mBinding.etBrand.text.isNullOrBlank()) {
            showError(
                requireContext(),
                getSafe(language?.createAd?.errorSelectBrand)
            )
            return
        } else {
            data.brand = mBinding.etBrand.text.toString()
            data.brandId = brandsList[mBinding.spBrand.selectedItemPosition].id
        }
        if (mBinding.etItemName.text.isNullOrBlank()) {
            showError(
                requireContext(),
                getSafe(language?.createAd?.errorEnterItemName)
            )
            return
        } else {
            data.itemName = mBinding.etItemName.text.toString()

        }
        if (mBinding.etCity.text.isNullOrBlank()) {
            showError(
                requireContext(),
                getSafe(language?.createAd?.errorSelectCity)
            )
            return
        } else {
            data.city = mBinding.etCity.text.toString()
            data.cityId = citiesList[mBinding.spCity.selectedItemPosition].id
            // Falls back to 5 when the city's country or currency is missing.
            data.currency =
                citiesList[mBinding.spCity.selectedItemPosition].country?.currency?.id ?: 5
            data.currencyCode =
                citiesList[mBinding.spCity.selectedItemPosition].country?.currency?.code
        }
        if (mBinding.etSuggestedPrice.text.isNullOrBlank()) {
            showError(
                requireContext(),
                getSafe(language?.createAd?.errorEnterPrice)
            )
            return
        } else {
            try {
                // toInt throws NumberFormatException for non-digits or values beyond Int range,
                // such as "3000000000"; the catch turns that into the price error.
                data.price = mBinding.etSuggestedPrice.text.toString().toInt()
            } catch (e: Exception) {
                showError(
                    requireContext(),
                    getSafe(language?.createAd?.errorEnterPrice)
                )
                e.printStackTrace()
                return
            }

        }

        // checkedRadioButtonId is -1 when no button in the group is checked.
        if (mBinding.rgCondition.checkedRadioButtonId == -1) {
            showError(
                requireContext(),
                getSafe(language?.createAd?.errorSelectCondition)
            )
            return
        } else {
            // Maps the checked button id back to its metadata condition. If none matches, the
            // screen shows an error and leaves the form.
            getMetaData()?.productConditions?.firstOrNull { it.id == mBinding.rgCondition.checkedRadioButtonId }
                ?.let {
                    data.condition = it.value
                    data.classifiedType = it.id
                }
                ?: run {
                    showError(
                        requireContext(),
                        getSafe(errors?.somethingWentWrong)
                    )
                    findNavController().popBackStack()
                    return
                }
        }

        if (mBinding.etDescription.text.isNullOrBlank()) {
            showError(
                requireContext(),
                getSafe(language?.createAd?.errorEnterDescription)
            )
            return
        } else {
            data.description = mBinding.etDescription.text.toString()

        }

        // Pictures without the placeholder; at least one is required.
        val images = getImages()

        if (images.size > 0) {
            data.images = images
        } else {
            showError(
                requireContext(),
                getSafe(language?.createAd?.errorAddPictures)
            )
            return
        }

        if (mBinding.etName.text.isNullOrBlank()) {
            showError(
                requireContext(),
                getSafe(language?.createAd?.errorEnterName)
            )
            return
        } else {
            data.contactName = mBinding.etName.text.toString()
        }

        // With both code and number present, the number's length must lie within the country's
        // bounds; for example, with limits 7 to 10, "12345" fails. If either is blank, the missing
        // one is reported, with the number checked first.
        if (!mBinding.etCountryCode.text.isNullOrBlank() && !mBinding.etPhone.text.isNullOrBlank()) {
            data.contactCode = mBinding.etCountryCode.text.toString()
            if (isValidPhoneLength(mBinding.etPhone.text.toString()))
                data.contactNumber = mBinding.etPhone.text.toString()
            else {
                showError(
                    requireContext(), getSafe(language?.createAd?.errorEnterPhoneNumber)
                )
                return
            }
        } else if (mBinding.etPhone.text.isNullOrBlank()) {
            showError(
                requireContext(),
                getSafe(language?.createAd?.errorEnterPhoneNumber)
            )
            return
        } else if (mBinding.etCountryCode.text.isNullOrBlank()) {
            showError(
                requireContext(),
                getSafe(language?.createAd?.errorEnterPhoneCode)
            )
            return
        }

        proceedToReview(data)

    }

    /**
     * A new list holding the same picture objects as imagesList, minus the add-image placeholder.
     */
    private fun getImages(): java.util.ArrayList<ClassifiedsAddImagesModel> = java.util.ArrayList(
    imagesList.filter { it.imageType != Enums.PRODUCT_VIEWTYPES.ADD_IMAGE })

    /**
     * Forwards the source and, for an edit, the product id, and attaches the removed picture ids
     * to the model before navigating to the review screen.
     */
    private fun proceedToReview(adsModel: AdsDummyModel) {
        val bundle = Bundle()
        source?.let { bundle.putInt(BundleKeys.ADS_SOURCES.key, it) }
        productId?.let { bundle.putInt(BundleKeys.PRODUCT_ID.key, it) }
        adsModel.deletedImages = deletedImages
        bundle.putParcelable(BundleKeys.ADS_DATA.key, adsModel)
        findNavController().navigate(R.id.action_addProductFragment_to_reviewProductFragment, bundle)
    }

    private fun setupPermissionsLauncher() {
        // Shows an error when any of the storage and camera permissions is denied.
        permissionsResultLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result: Map<String, Boolean> ->
                if (result.containsValue(false)) {
                    showError(requireContext(), getSafe(errors?.somethingWentWrong))
                } else {
                    // Opens the chooser only when every requested permission was granted.
                    openChooseImageDialog()
                }
            }
    }

    /**
     * Reached from the adapter's add tap. It asks for permissions first when any of the three is
     * missing; otherwise it goes straight to the chooser.
     */
    private fun openDialogOptions() {
        if (!hasPermissions(requireContext())) {
            requestPermissions()
        } else {
            openChooseImageDialog()
        }
    }

    /**
     * The answer arrives in the launcher registered by setupPermissionsLauncher.
     */
    private fun requestPermissions() {
        permissionsResultLauncher.launch(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        )
    }

    /**
     * True only when storage read, storage write and camera are all granted.
     */
    private fun hasPermissions(context: Context) =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED


    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the floating button stays hidden, including after returning
        // from the camera or gallery.
        hideFab(true)
    }

    override fun getFragmentLayout(): Int = R.layout.fragment_add_product

    /**
     * Back leaves the form without saving; Continue runs the full validation.
     */
    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                findNavController().popBackStack()
            }
            R.id.bContinue -> {
                verifyInputs()
            }

        }
    }

    // The phone number length must lie within the selected country's limits
    private fun isValidPhoneLength(phone: String) =
        (phoneNumberMinLength..phoneNumberMaxLength).contains(phone.length)

    /**
     * Shows the currency code passed in by the city selection or by setAdData.
     */
    private fun setCurrency(currencyString: String){
        mBinding.tvCurrency.setText(currencyString)
    }


}
