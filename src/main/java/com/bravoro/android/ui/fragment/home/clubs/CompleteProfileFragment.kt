/*
 * Lets the signed-in user edit their profile: name, dial code and phone, country and city, gender,
 * expertise level, Instagram handle and profile photo. init reads the stored user from TinyDB,
 * builds the country and city spinners and the radio groups from metadata, then presets them from
 * that user. setListeners wires the spinners so that choosing a country swaps the city list. Send
 * runs formValidation, which stops on unchanged or invalid input, then posts an EditProfileRequest
 * and, on a 2xx reply, stores the returned user and leaves the screen. A photo is picked, cropped
 * square, copied to a file and uploaded at once through a separate call.
 */
package com.bravoro.android.ui.fragment.home.clubs

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView
import com.canhub.cropper.options
import com.canhub.cropper.*
import com.mukesh.countrypicker.CountryPicker
import com.mukesh.countrypicker.listeners.OnCountryPickerListener
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentEditProfileBinding
import com.bravoro.android.model.AutoFillModel
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.adapter.CountryCodeAdapter
import com.bravoro.android.utils.CameraCrop
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.FileUtils
import com.bravoro.android.utils.ImageUtils
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getCountryFlagDrawable
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.isValid
import com.bravoro.android.utils.isValidName
import com.bravoro.android.utils.isValidNameLength
import com.bravoro.android.utils.isValidPhone
import com.bravoro.android.utils.loadImage
import com.bravoro.android.utils.setSvgColor
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.utils.toMultipartBody
import com.bravoro.android.viewmodel.EditProfileViewModel
import com.bravoro.network_module.models.request.EditProfileRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.models.response.metaDataResponse.CityX
import com.bravoro.network_module.models.response.metaDataResponse.Countries
import com.bravoro.network_module.models.response.metaDataResponse.Country
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Also the click listener for the back arrow, the send button and the thumbnail; onClick routes by
 * view id.
 */
class CompleteProfileFragment : BaseFragment(), View.OnClickListener {

    /********************** Data Members *************************/
    private lateinit var mBinding: FragmentEditProfileBinding
    /**
     * Created and bound to this fragment in init; chooseOrCaptureImage relies on it to pick or
     * capture the photo.
     */
    private lateinit var fileUtils: FileUtils
    /**
     * Registered in init; chooseOrCaptureImage launches it with the options built by
     * setCropOption.
     */
    private lateinit var cropImage: ActivityResultLauncher<CropImageContractOptions>
    private lateinit var countryCodeListener: OnCountryPickerListener
    private lateinit var picker: CountryPicker
    private lateinit var customAdapter: CountryCodeAdapter
    /**
     * Read on first access and cast to ArrayList. Its order is the order of the country spinner,
     * so a spinner position indexes straight into it, as onItemSelected, formValidation and
     * isSameInput do.
     */
    private val countriesList: ArrayList<Countries> by lazy { getMetaData()?.countriesList as ArrayList<Countries> }
    /**
     * Metadata countries with dial codes; setUserData matches the user's phoneCode here to pick
     * the spinner position and flag.
     */
    private val countries: ArrayList<Country> by lazy { getMetaData()?.countries as ArrayList<Country> }
    /**
     * Cities of the selected country, kept in the same order as the city spinner adapter so a
     * spinner position indexes into it. It is reassigned by setCitiesList, setEmptyCitiesList,
     * setUserData and the country listener, and must be assigned before any read.
     */
    private lateinit var citiesList: ArrayList<CityX>
    private var file: File? = null
    /**
     * Inclusive bounds for isValidPhoneLength; setCountryCode replaces both defaults whenever a
     * dial code is chosen.
     */
    private var phoneNumberMaxLength: Int = 15
    private var phoneNumberMinLength: Int = 1
    private var user: UserResponse? = null
    /**
     * compareAndSet(true, false) succeeds only on its first call, so each flag lets its spinner
     * callback treat only the first selection specially.
     */
    private var isFirstTimeLoad = AtomicBoolean(true)
    private var isFirstTimeCityLoad = AtomicBoolean(true)

    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null

    /********************** View Model *************************/
    private val editProfileViewModel: EditProfileViewModel by viewModels { EditProfileViewModel.EditProfileViewModelFactory() }

    override fun getFragmentLayout(): Int = R.layout.fragment_edit_profile

    override fun getViewBinding() {
        // The base class supplies the generic binding; casting it here gives typed access to this
        // layout's views.
        mBinding = binding as FragmentEditProfileBinding
    }

    override fun setLanguageData() {
        // Hints and titles come from the language JSON rather than string resources, each passed
        // through getSafe.
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors

        language?.editProfile?.apply {
            mBinding.toolbarBack.findViewById<TextView>(R.id.tvHeading).text = editTitle.getSafe()
            mBinding.tietName.hint = name.getSafe()
            mBinding.tietCountryCode.hint = country.getSafe()
            mBinding.tietPhone.hint = phone.getSafe()
            mBinding.tietCountry.hint = selectCountry.getSafe()
            mBinding.tietCity.hint = selectCity.getSafe()
            mBinding.tietInstagram.hint = instagram.getSafe()
            mBinding.titleGender.text = gender.getSafe()
            mBinding.titleGenderOptional.text = optional.getSafe()
            mBinding.titleExpertise.text = selectExpertiseLevel.getSafe()
            mBinding.titleExpertiseOptional.text = optional.getSafe()
            mBinding.bSend.text = update.getSafe()
        }
    }

    /**
     * Spinners and radio buttons are built before setUserData runs, so the positions it selects
     * and the ids it checks already exist.
     */
    override fun init() {
        fileUtils = FileUtils()
        // FileUtils is bound to this fragment before any image pick.
        fileUtils.init(this)
        picker = CountryPicker.Builder().with(requireContext()).build()

        // The user saved under the USER key; when nothing is stored it stays null and the form
        // keeps its defaults.
        user = TinyDB.getInstance().getObject(Enums.TinyDBKeys.USER.key, UserResponse::class.java)
        mBinding.etName.setText(user?.name.getSafe())
        setUpToolbar()

        setUpCountriesList()
        setUpCountriesCityList()
        setGenders()
        setExpertiseLevels()

        // Shows the first picker country as a default dial code; setUserData overwrites it when
        // the user's phoneCode matches a metadata country.
        setCountryCode(picker.getCountryAtIndex(0))
        user?.let { data ->
            setUserData(data)
        }
        mBinding.tvPhoneInfo.isVisible = false
        mBinding.titleGenderOptional.isVisible = false

        // Registered here, in init, so the launcher exists by the time the thumbnail is tapped. On
        // success the cropped content is copied into a file named after the source, and that
        // file's path goes to the upload call.
        cropImage = registerForActivityResult(CameraCrop()) { result ->
            if (result.isSuccessful) {
                val uri = Uri.parse("${result.uriContent}")
                if (uri != null) {
                    val fileName = ImageUtils.getFileNameFromUri(requireContext(), uri)
                    val file = fileName?.let {
                        // A null file name skips the copy, and then no upload happens.
                        ImageUtils.copyUriToFile(requireContext(), uri, it, "image/*")
                    }
                    FileUtils.FileData("${result.uriContent}", uri)
                    file?.let {
                        setImageData(it.path)
                    }

                }
            }
        }
    }

    private fun setUserData(user: UserResponse) {
        // Dial code and phone are restored together, only when both are non-blank.
        if (!user.phoneCode.isNullOrBlank() && user.phone != null && !user.phone.isNullOrBlank()) {
            mBinding.etCountryCode.setText(user.phoneCode)
            mBinding.etPhone.setText(user.phone)
        }
        // The country spinner is positioned only when the user's country is found and has cities;
        // otherwise etCountryName is cleared.
        user.countryId?.let {
            val country = countriesList.find { country -> country.id == user.countryId }
            if (country != null) {
                val cities = country.cities
                if (cities.isNullOrEmpty().not()) {
                    val countryPosition = countriesList.indexOf(country)
                    mBinding.spCountryName.setSelection(countryPosition)

                    // citiesList is replaced before the city selection so the city listener's
                    // index lookup reads this country's cities.
                    citiesList = country.cities as ArrayList<CityX>
                    // Matches the stored city id; when none matches, the city spinner keeps its
                    // current position.
                    val cityX = citiesList.find { cityST -> cityST.id == user.city }
                    cityX?.let {
                        val cityPosition = citiesList.indexOf(cityX)
                        mBinding.spCity.setSelection(cityPosition)
                    }
                } else {
                    mBinding.etCountryName.setText("")
                }
            } else {
                mBinding.etCountryName.setText("")
            }
        }
        // Matched by dial code rather than country id. The flag and length bounds are reapplied by
        // looking the code up in CountryPicker and passing the result to setCountryCode.
        val phoneCode = countries.find { country -> country.phoneCode == user.phoneCode }
        phoneCode?.let { code ->
            val countryPosition = countries.indexOf(code)
            mBinding.spCountryCode.setSelection(countryPosition)
            val country = code.phoneCode?.let { code.phoneCode?.let { it1 -> CountryPicker.Builder().build().getCountryByDialCode(it1) } }
            country?.let { it1 -> setCountryCode(it1) }
        }
        // Works because setGenders and setExpertiseLevels give each radio button its metadata id
        // as view id.
        mBinding.rgGender.check(user.gender.getSafe())
        mBinding.rgExpertise.check(user.expertiseLevel.getSafe())
        mBinding.ivThumbnail.loadImage(user.profileImage, R.drawable.svg_profile_placeholder)
        // The Instagram handle is set as a SpannableStringBuilder of the stored text.
        mBinding.etInstagram.text = SpannableStringBuilder(user.instagram.getSafe())
    }

    /**
     * Puts the dial code and flag into etCountryCode, then recomputes both phone length bounds for
     * that country.
     */
    private fun setCountryCode(countryData: com.mukesh.countrypicker.Country) {
        val countryCode = SpannableStringBuilder(countryData.dialCode)
        val icon = countryData.name?.getCountryFlagDrawable(requireContext())
        mBinding.etCountryCode.setCompoundDrawables(icon, null, null, null)
        // Raw pixels, not density-scaled.
        mBinding.etCountryCode.compoundDrawablePadding = 16
        mBinding.etCountryCode.setText(countryCode, TextView.BufferType.SPANNABLE)
        phoneNumberMaxLength = getPhoneMaxLengthValidation(countryData)
        phoneNumberMinLength = getPhoneMinLengthValidation(countryData)

    }

    /**
     * Finds the metadata country whose name equals the picker country's name, ignoring case.
     * Example: a match with phoneMaxDigits 10 gives 10; no match, or no phoneMaxDigits, gives
     * Constants.defaultMaxLength.
     */
    private fun getPhoneMaxLengthValidation(countryData: com.mukesh.countrypicker.Country): Int {
        val country = getMetaData()?.countries?.find { it.name.equals(countryData.name, true) }
        country?.let {
            return it.phoneMaxDigits?.toInt() ?: Constants.defaultMaxLength
        } ?: return Constants.defaultMaxLength
    }

    /**
     * Same lookup as the maximum, falling back to Constants.defaultMinLength.
     */
    private fun getPhoneMinLengthValidation(countryData: com.mukesh.countrypicker.Country): Int {
        val country = getMetaData()?.countries?.find { it.name.equals(countryData.name, true) }
        country?.let {
            return it.phoneMinDigits?.toInt() ?: Constants.defaultMinLength
        } ?: return Constants.defaultMinLength
    }

    override fun setListeners() {
        mBinding.toolbarBack.findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener(this)
        mBinding.bSend.setOnClickListener(this)
        mBinding.ivThumbnail.setOnClickListener(this)

        // Attaches the city listener once here; the country listener attaches a fresh one after
        // each city swap.
        setItemSelectedListener()

        // On each country selection, fills etCountryName, swaps the city list and clears the city
        // text.
        mBinding.spCountryName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                // On the first load of a user without a city the country name is left untouched
                if (!(isFirstTimeLoad.compareAndSet(true, false) && user?.city == 0)) {
                    val name = countriesList[position].name
                    mBinding.etCountryName.setText(SpannableStringBuilder(name), TextView.BufferType.SPANNABLE)
                }
                val cities = countriesList[position].cities
                if (!cities.isNullOrEmpty()) {
                    // A new adapter is built when none exists, including after setEmptyCitiesList
                    // set it to null. Otherwise the existing adapter gets the new names.
                    if (!::customAdapter.isInitialized || mBinding.spCity.adapter == null) {
                        setCitiesList(cities)
                    } else {
                        citiesList = cities as ArrayList<CityX>
                        customAdapter.countryNames = cities.map {
                            it.name
                        } as ArrayList<String>
                    }
                    setItemSelectedListener()
                } else {
                    // With no cities, formValidation's getOrNull finds nothing, so the request
                    // carries a null city id.
                    citiesList = arrayListOf()
                }
                // Cleared on every country change; the city listener writes the new name when the
                // city spinner reports a selection.
                mBinding.etCity.setText("")
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }
        // The same listener object is also handed to the spinner's
        // setOnItemSelectedEvenIfUnchangedListener.
        mBinding.spCountryName.setOnItemSelectedEvenIfUnchangedListener(mBinding.spCountryName.onItemSelectedListener)
    }

    /**
     * Builds the city spinner listener, which copies the selected city name into etCity.
     */
    private fun setItemSelectedListener() {
        mBinding.spCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                // On the first load of a user without a city the city name is left untouched
                if (isFirstTimeCityLoad.compareAndSet(true, false) && user?.city == 0) {
                    return
                }
                // Guards a stale position. Example: after citiesList is emptied (size 0), position
                // 0 fails the check and etCity is left as is.
                if (citiesList.size > position) {
                    val cityName = citiesList[position].name
                    mBinding.etCity.setText(SpannableStringBuilder(cityName), TextView.BufferType.SPANNABLE)
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }
        mBinding.spCity.setOnItemSelectedEvenIfUnchangedListener(mBinding.spCity.onItemSelectedListener)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                // The keyboard is closed before navigating up.
                closeKeypad()
                findNavController().navigateUp()
            }

            R.id.bSend -> {
                handleSendClick()
            }

            R.id.ivThumbnail -> {
                selectProfileImage()
            }

        }
    }

    private fun handleSendClick() {
        // All checks and the request live in formValidation.
        formValidation()
    }

    override fun onResume() {
        super.onResume()
        // Asks the base class to hide the floating action button while this screen is shown.
        hideFab(true)
    }

    /**
     * The heading and divider of the shared toolbar are shown, and the heading and back arrow are
     * tinted white.
     */
    private fun setUpToolbar() {
        mBinding.toolbarBack.findViewById<TextView>(R.id.tvHeading)
            .setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
        mBinding.toolbarBack.findViewById<View>(R.id.viewLine).isVisible = true
        mBinding.toolbarBack.findViewById<TextView>(R.id.tvHeading).isVisible = true
        mBinding.toolbarBack.findViewById<AppCompatImageView>(R.id.ivBack).setSvgColor(R.color.white)
    }

    private fun selectProfileImage() {
        chooseOrCaptureImage(fileUtils)
    }


    private fun chooseOrCaptureImage(fileUtils: FileUtils) {
        // The picked or captured file's path becomes a file Uri, which is handed to the crop
        // launcher; a null result does nothing.
        fileUtils.chooseOrCaptureImage {
            it?.let { it1 ->
                val uri = Uri.fromFile(File(it1.path))
                cropImage.launch(setCropOption(uri))
            }

        }
    }

    private fun setImageData(fileData: String) {
        /******* Hit Edit Image Api *******/
        hitEditProfileImageApi(fileData.getSafe())
    }

    /**
     * Adds one radio button per metadata expertise level, using its id as the view id, so
     * checkedRadioButtonId gives the metadata id directly. The margins are 10 raw pixels above and
     * below.
     */
    private fun setExpertiseLevels() {
        getMetaData()?.expertiseLevel?.forEachIndexed { index, keyValue ->
            val radioButton =
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.checkbox_edit_profile, null) as RadioButton
            val params = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(0, 10, 0, 10)
            radioButton.layoutParams = params


            radioButton.text = keyValue.value
            radioButton.id = keyValue.id
            mBinding.rgExpertise.addView(radioButton)
        }
    }

    private fun setGenders() {
        // Genders are shown in reverse metadata order.
        val genders = getMetaData()?.genders?.reversed()
        genders?.forEachIndexed { index, keyValue ->
            val radioButton =
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.checkbox_edit_profile, null) as RadioButton
            val params = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT
            )
            val dp16 = resources.getDimensionPixelOffset(R.dimen.dp16)
            // Only the outer buttons get spacing. Example with two genders: index 0 gets a dp16
            // right margin and index 1 a dp16 left margin, leaving 2×dp16 between them. With one
            // gender, only the right margin is set.
            params.setMargins(
                if (index != 0 && index == genders.size - 1) dp16 else 0,
                0,
                if (index == 0) dp16 else 0,
                0
            )
            radioButton.layoutParams = params
            radioButton.text = keyValue.value
            radioButton.id = keyValue.id
            mBinding.rgGender.addView(radioButton)
        }

    }

    /**
     * Does nothing when there are no metadata countries. Otherwise it fills the country spinner,
     * lets a tap on etCountryName open it, and loads the first country's cities to match the
     * spinner's starting position.
     */
    private fun setUpCountriesCityList() {
        if (countriesList.isNotEmpty()) {
            val adapter = CountryCodeAdapter(
                requireContext(), countriesList.map {
                    it.name
                } as ArrayList<String>, false
            )
            mBinding.spCountryName.adapter = adapter
            mBinding.etCountryName.setOnClickListener {
                mBinding.spCountryName.performClick()
            }
            setCitiesList(countriesList[0].cities)
        }
    }

    /**
     * Non-empty cities get a fresh adapter, which also becomes customAdapter for later swaps; null
     * or empty falls through to setEmptyCitiesList.
     */
    private fun setCitiesList(cities: List<CityX>?) {
        if (!cities.isNullOrEmpty()) {
            citiesList = cities as ArrayList<CityX>
            customAdapter = CountryCodeAdapter(
                requireContext(), cities.map {
                    it.name
                } as ArrayList<String>, false
            )
            mBinding.spCity.adapter = customAdapter
            // Tapping the text field opens the spinner, since the field displays the selection.
            mBinding.etCity.setOnClickListener {
                mBinding.spCity.performClick()
            }
        } else {
            setEmptyCitiesList()
        }
    }

    private fun setUpCountriesList() {

        // Used by the bottom sheet; a null country is ignored, and any other choice goes through
        // setCountryCode.
        countryCodeListener =
            OnCountryPickerListener { country ->
                country?.let {
                    setCountryCode(it)
                }
            }

        mBinding.etCountryCode.setOnClickListener {
            showCountriesBottomSheet()
        }
    }

    /**
     * When offline, shows the internet error and sends nothing. Otherwise it observes the view
     * model's result with this fragment as lifecycle owner: Pending shows the loader and every
     * other state hides it.
     */
    private fun hitEditProfileApi(request: EditProfileRequest) {
        closeKeypad()
        if (context.isOnline()) {
            editProfileViewModel.editProfile(request).observe(this) { result ->
                when (result) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        try {
                            // Both casts run before the code check, so a reply whose data is not a
                            // UserResponse lands in the catch block whatever its code, and only a
                            // stack trace is printed.
                            val response = result.data as ResponseGeneral<*>
                            val code = response.code
                            val userData = response.data as UserResponse
                            // On 2xx the reply message is shown, the stored user is replaced,
                            // autofill data is saved and the screen is popped. Any other code
                            // shows only the first error.
                            if (code in 200..299) {
                                showError(requireContext(), "${response.message}")
                                TinyDB.getInstance().putObject(Enums.TinyDBKeys.USER.key, userData)
                                saveAutoFillData(userData)
                                findNavController().popBackStack()
                            } else {
                                response.errors?.get(0)?.let {
                                    showError(requireActivity(), it.toString())
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    is ResponseResult.Failure -> {
                        showNetworkError(requireContext(), listOf(result.error.localizedMessage))
                        hideLoader()
                    }
                    is ResponseResult.ApiError -> {
                        hideLoader()
                        result.generalResponse.errors?.get(0)?.let {
                            showError(requireActivity(), it.toString())
                        }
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
        } else {
            showError(requireContext(), errors?.internetError.getSafe())
        }
    }

    private fun hitEditProfileImageApi(filePath: String) {
        // The file becomes a multipart part named profile_image; if that yields null, the method
        // returns without any request or message.
        val file = filePath.toMultipartBody("profile_image") ?: return
        if (context.isOnline()) {
            editProfileViewModel.editProfileImage(file).observe(this) { result ->
                when (result) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        try {
                            val response = result.data as ResponseGeneral<*>
                            val code = response.code
                            val userData = response.data as UserResponse
                            // On 2xx the stored user is replaced and the thumbnail reloads from
                            // the returned URL. Unlike the profile update, the screen stays open.
                            if (code in 200..299) {
                                showError(requireContext(), "${response.message}")
                                TinyDB.getInstance()
                                    .putObject(Enums.TinyDBKeys.USER.key, userData)
                                userData.profileImage?.let { image ->
                                    updateUserImage(image)

                                }

                            } else {
                                response.errors?.get(0)?.let {
                                    showError(requireActivity(), it.toString())
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    is ResponseResult.Failure -> {
                        showNetworkError(requireContext(), listOf(result.error.localizedMessage))
                        hideLoader()
                    }
                    is ResponseResult.ApiError -> {
                        hideLoader()
                        result.generalResponse.errors?.get(0)?.let {
                            showError(requireActivity(), it.toString())
                        }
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
        } else {
            showError(requireContext(), errors?.internetError.getSafe())
        }
        // Runs after the request is started, or after the offline message.
        closeKeypad()
    }


    /**
     * Saves name and phone for later autofill under AUTO_FILL_DATA. The string templates turn a
     * null field into the text "null".
     */
    private fun saveAutoFillData(user: UserResponse) {
        TinyDB.getInstance().putObject(
                Enums.TinyDBKeys.AUTO_FILL_DATA.key,
                AutoFillModel().apply {
                    name = "${user.name}"
                    phone = "${user.phone}"
                    phoneCode = "${user.phoneCode}"
                }
        )
    }

    /**
     * Both bounds inclusive. Example: min 9, max 10: "12345678" (8) fails and "1234567890" (10)
     * passes.
     */
    private fun isValidPhoneLength(phone: String): Boolean =
        phone.length in phoneNumberMinLength..phoneNumberMaxLength

    /**
     * Checks run in order and stop at the first failure: unchanged input, name, dial code, phone,
     * gender. Only when all pass is the request sent; expertise and Instagram are not checked.
     */
    private fun formValidation() {
        val name = "${mBinding.etName.text}"
        val countryCode = "${mBinding.etCountryCode.text}"
        val phone = "${mBinding.etPhone.text}"
        // A country without cities leaves citiesList empty, and no city is sent then.
        val cityId = citiesList.getOrNull(mBinding.spCity.selectedItemPosition)?.id
        // The selected spinner position indexes countriesList directly, relying on the adapter
        // being built from that list.
        val countryId = countriesList[mBinding.spCountryName.selectedItemPosition].id
        val instaId = "${mBinding.etInstagram.text}"
        val gender = mBinding.rgGender.checkedRadioButtonId
        val expertiseId = mBinding.rgExpertise.checkedRadioButtonId

        if (isSameInput()) {
            showError(
                requireContext(),
                language?.editProfile?.noProfileDataUpdate.getSafe()
            )
        } else {
            // The name passes when isValidName is true and isValidNameLength is false.
            if (isValidName(name) && !isValidNameLength(name)) {
                if (countryCode.isBlank()) {
                    showError(
                        requireContext(),
                        language?.editProfile?.codeError.getSafe()
                    )
                } else {
                    if (isValidPhone(phone) && isValidPhoneLength(phone)) {
                        if (gender == 0) {
                            showError(
                                requireContext(),
                                language?.editProfile?.genderError.getSafe()
                            )
                        } else {
                            val hitApi = EditProfileRequest(
                                name,
                                phone,
                                countryCode,
                                expertiseId,
                                instaId,
                                gender,
                                cityId,
                                countryId
                            )
                            hitEditProfileApi(hitApi)
                        }
                    } else {
                        // phone_empty when isValidPhone fails; valid_phone when it passes but the
                        // length is outside the country's bounds.
                        mBinding.etPhone.error =
                            getString(if (!isValidPhone(phone)) R.string.phone_empty else R.string.valid_phone)
                        mBinding.etPhone.requestFocus();
                    }
                }
            } else {
                // nameEmpty when isValidName fails, else validName.
                val errorMsg = if (!isValidName(name)) language?.editProfile?.nameEmpty
                else language?.editProfile?.validName
                mBinding.etName.error = errorMsg.getSafe()
                mBinding.etName.requestFocus()
            }
        }

    }

    /**
     * True only when a stored user exists and every compared field equals it. The first mismatch
     * returns false, and with no stored user it also returns false. Example: changing only the
     * Instagram handle returns false at that comparison, so the update goes ahead.
     */
    private fun isSameInput(): Boolean {
        user?.let { data ->
            mBinding.etPhone.text.toString().let { if (data.phone != it) return false }
            mBinding.etCountryCode.text.toString()
                .let { if (data.phoneCode != it) return false }
            "${mBinding.etName.text}".let { if (data.name != it) return false }
            // A country without cities gives a null id here, which is compared against the stored
            // city as is.
            citiesList.getOrNull(mBinding.spCity.selectedItemPosition)?.id.let { if (data.city != it) return false }
            "${mBinding.etInstagram.text}".let { if (data.instagram != it) return false }
            mBinding.rgGender.checkedRadioButtonId.let { if (data.gender != it) return false }
            mBinding.rgExpertise.checkedRadioButtonId.let { if (data.expertiseLevel != it) return false }
            countriesList[mBinding.spCountryName.selectedItemPosition].id.let { if (data.countryId != it) return false }


        } ?: kotlin.run {
            return false
        }
        return true
    }

    private fun isFormComplete(): Boolean {
        // True only when name, dial code and phone each pass isValid.
        return isValid("${mBinding.etName.text}")
                && isValid("${mBinding.etCountryCode.text}")
                && isValid("${mBinding.etPhone.text}")
    }

    /**
     * Its placeholder differs from the one setUserData uses for the same view.
     */
    private fun updateUserImage(imageString: String) {
        mBinding.ivThumbnail.loadImage(
            imageString,
            R.drawable.ic_setpoint_logo
        )
    }

    private fun showCountriesBottomSheet() {
        // A new picker is built on each tap, wired to countryCodeListener; the host activity is
        // cast to AppCompatActivity to show the sheet.
        CountryPicker.Builder()
            .with(requireContext())
            .listener(countryCodeListener)
            .build()
            .showBottomSheet(requireActivity() as AppCompatActivity)
    }

    /**
     * Removes the city adapter and text, and makes a tap on etCity show citySelectionError instead
     * of opening a spinner.
     */
    private fun setEmptyCitiesList() {
        citiesList = arrayListOf()
        mBinding.spCity.adapter = null
        mBinding.etCity.text = SpannableStringBuilder("")
        mBinding.etCity.setOnClickListener {
            showError(
                requireContext(),
                language?.editProfile?.citySelectionError.getSafe()
            )
        }
    }

    /**
     * Crop settings: a fixed 1:1 rectangle, guidelines on touch, zoom up to 4, flipping allowed
     * and rotation off, with JPEG output at quality 80.
     */
    private fun setCropOption(uri: Uri) = options(uri) {
        setScaleType(CropImageView.ScaleType.FIT_CENTER)


        setCropShape(CropImageView.CropShape.RECTANGLE)

        setGuidelines(CropImageView.Guidelines.ON_TOUCH)

        setAspectRatio(1, 1)

        setMaxZoom(4)

        setAutoZoomEnabled(true)

        setMultiTouchEnabled(true)

        setCenterMoveEnabled(true)

        setShowCropOverlay(true)

        setAllowFlipping(true)

        setSnapRadius(3f)

        setTouchRadius(48f)

        setInitialCropWindowPaddingRatio(0.1f)


        setBorderLineThickness(3f)

        setBorderLineColor(Color.argb(170, 255, 255, 255))

        setBorderCornerThickness(2f)

        setBorderCornerOffset(5f)

        setBorderCornerLength(14f)

        setBorderCornerColor(Color.WHITE)

        setGuidelinesThickness(1f)

        setGuidelinesColor(ContextCompat.getColor(requireContext(), R.color.white))


        setBackgroundColor(Color.argb(119, 0, 0, 0))

        setMinCropWindowSize(24, 24)

        setMinCropResultSize(20, 20)

        setMaxCropResultSize(99999, 99999)

        setActivityTitle("")

        setActivityMenuIconColor(0)

        setOutputUri(null)

        setOutputCompressFormat(Bitmap.CompressFormat.JPEG)

        setOutputCompressQuality(80)

        setRequestedSize(0, 0)

        // This second call overrides the plain setRequestedSize just above by adding
        // RESIZE_INSIDE.
        setRequestedSize(
            0,
            0,
            CropImageView.RequestSizeOptions.RESIZE_INSIDE
        )

        setInitialCropWindowRectangle(null)

        setAllowCounterRotation(false)

        setFlipHorizontally(false)

        setFlipVertically(false)

        setCropMenuCropButtonTitle(null)

        setCropMenuCropButtonIcon(0)

        setAllowRotation(false)

        setNoOutputImage(false)

        setFixAspectRatio(true)
    }

    /**
     * Left empty because the view model comes from the viewModels delegate with
     * EditProfileViewModelFactory.
     */
    override fun getViewModel() {}
}
