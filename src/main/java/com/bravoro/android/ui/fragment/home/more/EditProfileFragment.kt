/*
 * Lets the signed-in player edit their profile (name, phone, country, city, Instagram, gender,
 * expertise level, photo and ranker/trainer availability) and delete the account. Setup fills the
 * form from the user cached in TinyDB, then fills it again when the player profile request
 * returns. The country and city spinners are driven by metadata lists and by click flags that tell
 * user taps apart from programmatic selections. Submitting either validates and sends the edit
 * request, or, when the phone changed, starts Firebase phone verification, snapshots the form into
 * the view model and opens the OTP screen; returning with the PHONE_CHANGED flag restores that
 * snapshot and submits it. Each server call observes a view-model LiveData of ResponseResult with
 * a near-identical loader and error handler.
 */
package com.bravoro.android.ui.fragment.home.more

import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.options
import com.google.firebase.FirebaseException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.mukesh.countrypicker.CountryPicker
import com.mukesh.countrypicker.listeners.OnCountryPickerListener
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentEditProfileBinding
import com.bravoro.android.model.AutoFillModel
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.activity.AuthActivity
import com.bravoro.android.ui.adapter.CountryCodeAdapter
import com.bravoro.android.utils.CameraCrop
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.DialogUtils
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.FileUtils
import com.bravoro.android.utils.ImageUtils
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.TAG
import com.bravoro.android.utils.copyToClipboard
import com.bravoro.android.utils.disable
import com.bravoro.android.utils.getCountryFlagDrawable
import com.bravoro.android.utils.getPath
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.isValid
import com.bravoro.android.utils.isValidName
import com.bravoro.android.utils.isValidNameLength
import com.bravoro.android.utils.isValidPhone
import com.bravoro.android.utils.loadImage
import com.bravoro.android.utils.setSvgColor
import com.bravoro.android.utils.setVisible
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.utils.toMultipartBody
import com.bravoro.android.viewmodel.EditProfileViewModel
import com.bravoro.android.viewmodel.GenericViewModel
import com.bravoro.network_module.models.request.EditProfileRequest
import com.bravoro.network_module.models.request.UpdateAvailabilityRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.models.response.metaDataResponse.CityX
import com.bravoro.network_module.models.response.metaDataResponse.Countries
import com.bravoro.network_module.models.response.metaDataResponse.Country
import com.bravoro.network_module.models.response.profileResponse.PlayerProfileResponse
import com.bravoro.network_module.repository.ApiRepository
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.repository.RetrofitBuilder
import com.bravoro.network_module.utils.Enums.RetrofitBaseUrl
import com.bravoro.network_module.utils.Enums.TinyDBKeys
import com.bravoro.network_module.utils.TinyDB
import com.bravoro.android.utils.getSafe
import id.zelory.compressor.Compressor
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Screen controller bound to FragmentEditProfileBinding. It overrides the BaseFragment hooks for
 * layout, binding, language, init and listeners, and it is also the click listener for the back
 * button, the send and delete buttons and the thumbnail.
 */
class EditProfileFragment : BaseFragment(), View.OnClickListener {
    private lateinit var mBinding: FragmentEditProfileBinding
    /**
     * The profile shown in the form. It is loaded from TinyDB in init and replaced when the player
     * profile request succeeds. isSameInput compares the form against it, and
     * handleAvailabilityViews and setSwitchesState read it.
     */
    private var user: UserResponse? = null

    /**
     * Set only by taps on etCountryName and etCity just before their spinner opens. The spinner
     * listeners treat a selection as the user's choice only while the flag is set, and then clear
     * it, so programmatic setSelection calls don't overwrite the chosen ids.
     */
    private var userClickCountry: Boolean = false
    private var userClickCity: Boolean = false
    /**
     * Country and city ids sent in EditProfileRequest and compared in isSameInput. They come from
     * the user, from restored settings or from user taps, never from the spinner positions
     * directly.
     */
    private var userSelectCountryId: Int? = null
    private var userSelectCityId: Int? = null
    /**
     * While one of these is set, the next check change on the matching switch is forced back to
     * checked and sends no availability request. setSwitchesState raises and lowers them around
     * its own programmatic changes.
     */
    private var isTrainerStatus: Boolean = false
    private var isRankerStatus: Boolean = false
    /**
     * Read from the REDIRECT_TO_PROFILE argument. Bundle.getBoolean gives false for a missing key,
     * so this is null only when the fragment has no arguments. True shows the complete-profile
     * dialog, hides the phone info text and skips OTP on submit.
     */
    private var redirectedUser: Boolean? = false

    /**
     * Inclusive digit bounds used by isValidPhoneLength. setCountryCode replaces these defaults
     * with the selected country's metadata values or with the Constants fallbacks.
     */
    var phoneNumberMaxLength = 15
    var phoneNumberMinLength = 1
    /**
     * Each flag is consumed by the first selection event of its spinner: compareAndSet flips it to
     * false on that first call whatever the city is. Only that first event can ever be skipped.
     */
    private val isFirstTimeLoad = AtomicBoolean(true)
    private val isFirstTimeCityLoad = AtomicBoolean(true)
    /**
     * Both lists cast metadata with as. If the metadata or the list is null, or the list is not an
     * ArrayList, the first access throws, so metadata must be available before init touches these.
     */
    private val countriesList: ArrayList<Countries> by lazy {
        getMetaData()?.countriesList as ArrayList<Countries>
    }
    /**
     * Used for phone codes only. setUserData matches the user's phoneCode against these entries to
     * position the code spinner.
     */
    private val countries: ArrayList<Country> by lazy {
        getMetaData()?.countries as ArrayList<Country>
    }
    /**
     * Cities of the currently selected country, indexed like spCity's adapter. setCitiesList,
     * setEmptyCitiesList, setUserData and restoreUserSettings assign it. It is lateinit, so the
     * city listener's size check relies on one of them having run first.
     */
    private lateinit var citiesList: ArrayList<CityX>
    /**
     * Adapter for the city spinner. setCitiesList swaps in a new instance for each country, so a
     * reference kept from earlier may no longer be the one attached.
     */
    private lateinit var customAdapter: CountryCodeAdapter
    /**
     * Used in init only, to take the country at index 0 as the default phone code before the
     * user's own code is applied.
     */
    private lateinit var picker: CountryPicker
    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null

    /**
     * Set in setUpCountriesList and given to every bottom sheet that showCountriesBottomSheet
     * builds.
     */
    lateinit var countryCodeListener: OnCountryPickerListener
    lateinit var fileUtils: FileUtils
    private var file: File? = null

    /**
     * Fragment-scoped view model. It holds the form snapshot and the pending phone code and number
     * across the trip to the OTP screen, besides making the profile, image, availability and
     * delete requests.
     */
    private val viewModel: EditProfileViewModel by viewModels { EditProfileViewModel.EditProfileViewModelFactory() }

    /**
     * Launcher for the crop contract. Its results arrive in the callback registered in init.
     */
    private lateinit var cropImage: ActivityResultLauncher<CropImageContractOptions>
    /**
     * Prefix for every profile image URL built by getImageUrl, read from metadata in init.
     */
    private var cloudinaryBaseUrl = ""

    /**
     * Measured thumbnail size as strings. The pre-draw listener in setUserData fills them, and
     * they are reused when a newly uploaded image is shown. They stay at their initial values
     * until the thumbnail has been measured.
     */
    var widthValue: String = ""
    var heightValue: String = ""

    /**
     * Activity-scoped, so the instance is shared with other fragments of the same activity. Here
     * it is used only to fetch the player profile.
     */
    private val genericViewModel: GenericViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            GenericViewModel.ViewModelFactory()
        )[GenericViewModel::class.java]
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_edit_profile
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentEditProfileBinding
    }

    override fun getViewModel() {
    }

    /**
     * Applies localized strings. Inside apply, bare names such as name or update are fields of
     * editProfile, while the delete, rank and copied labels come from other sections of the
     * language object. If editProfile is null, nothing on this screen is relabelled.
     */
    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        language?.editProfile?.apply {
            mBinding.toolbarBack.findViewById<TextView>(R.id.tvHeading).text = getSafe(editTitle)
            mBinding.tietName.hint = getSafe(name)
            mBinding.tietCountryCode.hint = getSafe(country)
            mBinding.tietPhone.hint = getSafe(phone)
            mBinding.tietCountry.hint = getSafe(selectCountry)
            mBinding.tietCity.hint = getSafe(selectCity)
            mBinding.tietInstagram.hint = getSafe(instagram)
            mBinding.titleGender.text = getSafe(gender)
            mBinding.titleGenderOptional.text = getSafe(optional)
            mBinding.titleExpertise.text = getSafe(selectExpertiseLevel)
            mBinding.titleExpertiseOptional.text = getSafe(optional)
            mBinding.bSend.text = getSafe(update)
            mBinding.bDelete.text = getSafe(language?.accountDelete?.deleteAccountButton)
            mBinding.tvRankingLevel.text = getSafe(language?.bookingDetails?.rank)
            mBinding.tvRankerAvailability.text = getSafe(rankerAvailability)
            mBinding.tvTrainerAvailability.text = getSafe(trainerAvailability)
            mBinding.tvCopyCode.text = getSafe(copyYourCode)
        }
    }

    /**
     * Order matters. The stored user is read before setGenders, so its gender decides whether
     * those buttons are disabled. The radio buttons and spinner adapters are built before
     * setUserData checks and selects them. The index-0 phone code is set before setUserData, so
     * the user's own code can replace it. registerForActivityResult must be called before the
     * fragment is STARTED, so the crop launcher is registered during this setup.
     */
    override fun init() {
        // Starts the profile request first. Its success path stores the fresh player and calls
        // setUserData again, so the form is filled once from the cache below and again from the
        // server.
        getUserProfile()
        redirectedUser = arguments?.getBoolean(Enums.BundleKeys.REDIRECT_TO_PROFILE.key)
        cloudinaryBaseUrl = getSafe(getMetaData()?.cloudinaryBaseUrl)
        picker = CountryPicker.Builder().with(requireContext()).build()
        fileUtils = FileUtils()
        // FileUtils gets the fragment here, before selectProfileImage can use it.
        fileUtils.init(this)
        // The as UserResponse? cast allows a missing stored user. In that case setUserData is
        // skipped and the fields keep their defaults.
        user = TinyDB.getInstance()
            .getObject(TinyDBKeys.USER.key, UserResponse::class.java) as UserResponse?
        mBinding.etName.setText(getSafe(user?.name))
        mBinding.tvLevel.text = getSafe(user?.rankingLevel)
        customAdapter = CountryCodeAdapter(requireContext(), arrayListOf(), false)
        setUpToolbar()
        setUpCountriesList()
        setUpCountriesCityList()
        setGenders()
        setExpertiseLevels()
        setCountryCode(picker.getCountryAtIndex(0))
        user?.let { setUserData(it) }

        // When PHONE_CHANGED is stored, it is removed first so the restore-and-submit below runs
        // only once. Then the snapshot that saveUserSettings put in the view model is written back
        // into the form and submitted through formValidation.
        if (TinyDB.getInstance().getBoolean(TinyDBKeys.PHONE_CHANGED.key, false)) {
            TinyDB.getInstance().remove(TinyDBKeys.PHONE_CHANGED.key)
            restoreUserSettings()
            formValidation()
        }

        if (redirectedUser == true) {
            showCompleteProfileDialog()
        }
        showPhoneInfo(redirectedUser)
        //registers a callback for an activity result in which an Intent is used as the contract for launching the activity.
        cropImage = registerForActivityResult(
            CameraCrop()
        ) { result ->
            if (result.isSuccessful) {
                // use the returned uri
                val uri = Uri.parse(result.uriContent.toString())
                // On Android Q and later, the cropped content Uri is copied into a file named
                // after the original, and that file's path is uploaded. Older versions resolve and
                // compress the file in handleReturnedUri. Both paths end in setImageData.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (uri != null) {
                        // If the file name can't be read, uriFilePath is null and nothing is
                        // uploaded, with no message shown.
                        val originalFileName = ImageUtils.getFileNameFromUri(requireContext(), uri)
                        val uriFilePath = originalFileName?.let {
                            ImageUtils.copyUriToFile(
                                requireContext(),
                                uri,
                                it,
                                "image/*"
                            )
                        } // for android(Q +)
                        uriFilePath?.let { setImageData(it.path) }
                    }
                } else {
                    //handle with old version
                    handleReturnedUri(uri)
                }
            }

        }

    }

    /**
     * Redirected users don't see the phone info text; null and false both show it.
     */
    private fun showPhoneInfo(redirectedUser: Boolean?) {
        if (redirectedUser == true) mBinding.tvPhoneInfo.visibility = View.GONE
        else mBinding.tvPhoneInfo.visibility = View.VISIBLE
    }

    /**
     * Single-button dialog with an empty title and a no-op action. Nothing is shown when the
     * editProfile strings are missing.
     */
    private fun showCompleteProfileDialog() {
        language?.editProfile?.let {
            DialogUtils(requireActivity()).showSingleButtonsDialog(
                "",
                getSafe(it.completeProfileDesc),
                getSafe(it.accept),
                {},
                false
            )
        }
    }

    /**
     * Fills every field from the given user. It runs from init with the cached user and from
     * getUserProfile with the server copy, so it can run twice per visit, and each run adds
     * another pre-draw listener.
     */
    private fun setUserData(user: UserResponse) {
        userSelectCityId = user.city
        userSelectCountryId = user.countryId

        var phonNumber = user.phone
        // The phone fields are filled only when both the code and the number are present. A
        // pending change held by the view model then takes priority, so after the OTP trip the new
        // number stays in the fields.
        if (user.phoneCode.isNullOrBlank() == false && user.phone.isNullOrBlank() == false) {
            mBinding.etCountryCode.setText(user.phoneCode)
            mBinding.etPhone.setText(phonNumber)
        }
        if (viewModel.phoneNumberForChange.isNullOrBlank() == false && viewModel.phoneCodeForChange.isNullOrBlank() == false) {
            mBinding.etCountryCode.setText(viewModel.phoneCodeForChange)
            mBinding.etPhone.setText(viewModel.phoneNumberForChange)
        }
        //set country data
        val countryId = user.countryId
        // setSelection on the country spinner is what later drives its item-selected listener,
        // which reloads the cities for that country. The city text is set here directly from the
        // user's city id. A city id not found in the country's list shows an error toast instead.
        if (countryId != null) {
            val countryData = countriesList.find { country -> country.id == countryId }
            if (countryData != null) {
                // get countries list index and bind list with spinner
                val countryIndex = countriesList.indexOf(countryData)
                mBinding.spCountryName.setSelection(countryIndex)
                val cities = countryData.cities
                if (cities.isNullOrEmpty() == false) {
                    citiesList = cities as ArrayList<CityX>
                    val cityData = citiesList.find { city -> city.id == user.city }
                    if (cityData == null) {
                        showError(requireContext(), "city is null")
                    } else {
                        mBinding.etCity.setText(cityData.name)
                    }
                } else {
                    setEmptyCitiesList()
                }
            } else {
                // An unknown country id clears the country text only.
                mBinding.etCountryName.setText("")
            }
        } else {
            setEmptyCitiesList()
        }
        //set country code dropdown data
        val countryCode = countries.find { country -> country.phoneCode == user.phoneCode }
        if (countryCode != null) {
            // get countries list index and bind list with spinner
            val countryCodeIndex = countries.indexOf(countryCode)
            mBinding.spCountryCode.setSelection(countryCodeIndex)
            // get phone code in drawable format
            val country: com.mukesh.countrypicker.Country? =
                countryCode.phoneCode?.let {
                    // A separate picker is built without a context just for the dial-code lookup.
                    // If no picker country has that code, the index-0 default from init stays.
                    CountryPicker.Builder().build().getCountryByDialCode(it)
                }
            if (country != null) {
                setCountryCode(country)
            }
        }
        //check gender btn
        mBinding.rgGender.check(getSafe(user.gender))
        mBinding.rgExpertise.check(getSafe(user.expertiseLevel))
        //update thumbnail once its size is known
        mBinding.ivThumbnail.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Removing itself first makes this run on the next draw pass only, and
                    // returning true lets that draw go ahead. The measured pixel sizes become
                    // strings for getImageUrl; a 240×240 thumbnail gives '240' and '240'.
                    mBinding.ivThumbnail.viewTreeObserver.removeOnPreDrawListener(this)
                    heightValue = mBinding.ivThumbnail.measuredHeight.toString()
                    widthValue = mBinding.ivThumbnail.measuredWidth.toString()
                    user.profileImage?.let {
                        updateUserImage(getImageUrl(it, heightValue, widthValue))
                    }
                    return true
                }
            }
        )
        //set instagram
        mBinding.etInstagram.setText(SpannableStringBuilder(getSafe(user.instagram)))

        // Both calls read the user field, not the parameter. init and getUserProfile each set the
        // field before calling setUserData, so the two match.
        handleAvailabilityViews()
        setSwitchesState()
    }

    /**
     * Shows the dial code and flag in etCountryCode and resets the digit limits for that country.
     * Every code change therefore also changes what isValidPhoneLength accepts.
     */
    private fun setCountryCode(countryData: com.mukesh.countrypicker.Country) {
        val code = SpannableStringBuilder(countryData.dialCode)
        val flag =
            countryData.name?.let { getCountryFlagDrawable(it, requireContext()) }
        // setCompoundDrawables draws the flag with whatever bounds it already carries. The padding
        // is 16 raw pixels, not dp.
        mBinding.etCountryCode.setCompoundDrawables(
            flag, null,
            null, null
        )
        mBinding.etCountryCode.compoundDrawablePadding = 16
        mBinding.etCountryCode.setText(code, TextView.BufferType.SPANNABLE)
        phoneNumberMaxLength = getPhoneMaxLengthValidation(countryData)
        phoneNumberMinLength = getPhoneMinLengthValidation(countryData)
    }

    /**
     * Matches metadata countries to the picker country by name, ignoring case. No match, or a null
     * phoneMaxDigits, falls back to Constants.defaultMaxLength. With a match whose min and max are
     * 9 and 11, numbers of 9 to 11 characters pass.
     */
    private fun getPhoneMaxLengthValidation(countryData: com.mukesh.countrypicker.Country): Int {
        val countryCode = getMetaData()?.countries?.find {
            it.name.equals(countryData.name, true)
        }
        return countryCode?.phoneMaxDigits?.toInt() ?: Constants.defaultMaxLength
    }

    /**
     * Same name match as the method above, for the lower bound, with Constants.defaultMinLength as
     * the fallback.
     */
    private fun getPhoneMinLengthValidation(countryData: com.mukesh.countrypicker.Country): Int {
        val countryCode = getMetaData()?.countries?.find {
            it.name.equals(countryData.name, true)
        }
        return countryCode?.phoneMinDigits?.toInt() ?: Constants.defaultMinLength
    }

    /**
     * Attaches the city spinner's listener. It is called again after each country change,
     * replacing the previous listener object.
     */
    private fun setItemSelectedListener() {
        mBinding.spCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                // compareAndSet runs first, so the first event always clears the flag, and that
                // event is ignored only when user.city is 0. Later events, or a first event for a
                // user who has a city, go on.
                if (isFirstTimeCityLoad.compareAndSet(
                        true,
                        false
                    ) && user?.city == 0
                ) {
                    // prevent listener from calling initially
                    return
                }
                // The size check guards against a position beyond a list that was replaced by a
                // shorter one. A selection is applied only after a tap on etCity has set
                // userClickCity. The flag is then cleared, so later programmatic selections leave
                // the city text and id alone.
                if (citiesList.size > position) {
                    val city = SpannableStringBuilder(citiesList[position].name)
                    if (userClickCity) {
                        userClickCity = false
                        userSelectCityId = citiesList[position].id
                        mBinding.etCity.setText(city, TextView.BufferType.SPANNABLE)
                    }
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
        mBinding.spCity.setOnItemSelectedEvenIfUnchangedListener(mBinding.spCity.onItemSelectedListener)
    }

    /**
     * Wires the clicks and the spinner, switch and copy listeners. The city listener is attached
     * here, before any country event, and again on each country selection.
     */
    override fun setListeners() {
        mBinding.toolbarBack.findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener(this)
        mBinding.bSend.setOnClickListener(this)
        mBinding.bDelete.setOnClickListener(this)
        mBinding.ivThumbnail.setOnClickListener(this)

        mBinding.spCountryName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                // The first country event with user.city 0 leaves etCountryName untouched but
                // still loads that country's cities below. A tapped selection also clears the city
                // text and records the new country id. A programmatic selection only updates the
                // country text.
                if (isFirstTimeLoad.compareAndSet(
                        true,
                        false
                    ) && user?.city == 0
                ) {
                    // prevent listener from calling initially
                } else {
                    val state = SpannableStringBuilder(countriesList[position].name)
                    if (userClickCountry) {
                        mBinding.etCity.text?.clear()
                        userClickCountry = false
                        userSelectCountryId = countriesList[position].id
                    }
                    mBinding.etCountryName.setText(state, TextView.BufferType.SPANNABLE)
                }
                // Cities are reloaded on every country event: citiesList is replaced,
                // setCitiesList installs a new city adapter and setItemSelectedListener
                // re-attaches the city listener. A country without cities empties the city list
                // and makes the city field show an error when tapped.
                val cities = countriesList[position].cities
                if (cities.isNullOrEmpty() == false) {
                    citiesList = cities as ArrayList<CityX>
                    customAdapter.countryNames = cities.map { it.name } as ArrayList<String>
                    setCitiesList(cities)

                    setItemSelectedListener()
                } else {
                    setEmptyCitiesList()
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
        mBinding.spCountryName.setOnItemSelectedEvenIfUnchangedListener(mBinding.spCountryName.onItemSelectedListener)

        setItemSelectedListener()
        // A check change while isRankerStatus is set is pushed back to checked and sends nothing.
        // Otherwise, switching on sends ranker with 1 and switching off sends ranker with 0 in
        // UpdateAvailabilityRequest.
        mBinding.switchRanker.setOnCheckedChangeListener { _, isChecked ->
            if (isRankerStatus) {
                mBinding.switchRanker.isChecked = true
                isRankerStatus = false
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                updateAvailability("ranker", 1)
            } else {
                updateAvailability("ranker", 0)
            }
        }
        // Same rule for the trainer switch, using isTrainerStatus and the role trainer.
        mBinding.switchTrainer.setOnCheckedChangeListener { _, isChecked ->
            if (isTrainerStatus) {
                mBinding.switchTrainer.isChecked = true
                isTrainerStatus = false
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                updateAvailability("trainer", 1)
            } else {
                updateAvailability("trainer", 0)
            }
        }
        mBinding.ivInfoGender.setOnClickListener {
            showGenderDialog()
        }

        // Passes the user's encodedPlayerId, the label USER_ENCODE_KEY and the localized copied
        // text to copyToClipboard.
        requireView().findViewById<TextView>(R.id.tvCopyCode).setOnClickListener {
            copyToClipboard(
                requireContext(),
                requireContext(),
                getSafe(user?.encodedPlayerId),
                "USER_ENCODE_KEY", getSafe(language?.productDetails?.copied)
            )
        }
    }

    /**
     * Dispatches by view id. Back closes the keyboard and pops the screen, send goes to
     * handleSendClick, the thumbnail starts image selection and delete opens the confirmation
     * dialog.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                closeKeypad()
                findNavController().popBackStack()
            }
            R.id.bSend -> handleSendClick()
            R.id.ivThumbnail -> selectProfileImage()
            R.id.bDelete -> showAlertDialog()
        }
    }

    /**
     * Decides between OTP and a direct submit. The form's code plus number is compared with the
     * stored user's code plus number: stored '+44' and '7000000000' against fields '+44' and
     * '7000000001' differ, so OTP starts. Redirected users, and numbers that are blank or
     * unchanged, go straight to formValidation. The stored user is cast without ?, so it must
     * exist in TinyDB.
     */
    private fun handleSendClick() {
        val countryCode = mBinding.etCountryCode.text.toString()
        val phoneNumber = mBinding.etPhone.text.toString()
        // current user number
        val userPhone = countryCode + phoneNumber
        //saved number on device
        val user = TinyDB.getInstance()
            .getObject(TinyDBKeys.USER.key, UserResponse::class.java) as UserResponse
        val prevPhone = "${user.phoneCode}" + "${user.phone}"

        if (redirectedUser == true) formValidation()
        else if (phoneNumber.isNotBlank() && prevPhone != userPhone) callFirebaseOTP(
            user,
            phoneNumber,
            countryCode
        )
        else formValidation()
    }

    override fun onResume() {
        super.onResume()
        hideFab(true)
    }

    private fun setUpToolbar() {
        mBinding.toolbarBack.findViewById<TextView>(R.id.tvHeading).setTextColor(
            ContextCompat.getColor(requireContext(), R.color.white)
        )
        mBinding.toolbarBack.findViewById<View>(R.id.viewLine).visibility = View.VISIBLE
        mBinding.toolbarBack.findViewById<TextView>(R.id.tvHeading).visibility = View.VISIBLE
        // change the color of the sign
        val backSign = mBinding.toolbarBack.findViewById<AppCompatImageView>(R.id.ivBack)
        setSvgColor(backSign, R.color.white)
    }

    private fun selectProfileImage() {
        chooseOrCaptureImage(fileUtils)
    }

    /**
     * FileUtils reports the picked or captured file. Its path becomes a file Uri for the crop
     * launcher, and a null result launches nothing.
     */
    private fun chooseOrCaptureImage(fileUtils: FileUtils) {
        fileUtils.chooseOrCaptureImage(
            onCaptureOrChosen = {
                it?.let { data ->
                    val uri = Uri.fromFile(File(data.path))
                    cropImage.launch(setCropOption(uri))
                }
            }
        )
    }

    /**
     * Pre-Q path: the content Uri is resolved to a path, compressed at Constants.IMAGE_QUALITY,
     * and the compressed file's path is uploaded. A blank path shows the generic error instead.
     */
    private fun handleReturnedUri(uri: Uri) {
        // implementation of image compression
        val path: String? = getPath(requireContext(), uri)
        if (!path.isNullOrBlank()) {
            val file = Compressor(requireContext())
                .setQuality(Constants.IMAGE_QUALITY)
                .compressToFile(File(path))
            // The size is logged in whole KB by integer division; 1,500,000 bytes logs 1464.
            Log.d("imageSize", "Image Size: " + file.length() / 1024 + " KBs")
            val compressedUri = Uri.fromFile(file)
            FileUtils().getGeneralFilePath(requireContext(), compressedUri)?.let { setImageData(it) }
        } else {
            showError(requireContext(), getSafe(errors?.somethingWentWrong))
        }
    }

    /**
     * Single entry point for uploads from both crop paths. A null path goes through getSafe before
     * the API call.
     */
    private fun setImageData(fileData: String?) {
        hitEditProfileImageApi(getSafe(fileData))
    }

    /**
     * Creates one radio button per metadata expertise level, with the level id as its view id, so
     * checkedRadioButtonId yields the id sent to the server. The first button is checked by
     * default, so whenever metadata has levels one is selected until setUserData checks the user's
     * own. Margins are 10 raw pixels above and below.
     */
    private fun setExpertiseLevels() {
        val expertiseLevels = getMetaData()?.expertiseLevel
        expertiseLevels?.forEachIndexed { index, it ->
            val radioBtn = LayoutInflater.from(requireContext())
                .inflate(R.layout.checkbox_edit_profile, null) as RadioButton
            // Inflating with a null parent drops the layout's own layout params, so explicit
            // RadioGroup params are set here.
            val params = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(0, 10, 0, 10)
            radioBtn.layoutParams = params
            radioBtn.text = it.value
            radioBtn.id = it.id
            mBinding.rgExpertise.addView(radioBtn)

            if (index == 0) radioBtn.isChecked = true
        }
    }

    /**
     * Genders appear in reverse metadata order. The dp16 gap goes after the first button and
     * before the last. With three genders the margins are first (0, gap), middle (0, 0) and last
     * (gap, 0); a single gender takes the first branch.
     */
    private fun setGenders() {
        val genders = getMetaData()?.genders?.reversed()
        genders?.forEachIndexed { index, it ->
            val radioBtn = LayoutInflater.from(requireContext())
                .inflate(R.layout.checkbox_edit_profile, null) as RadioButton
            val params = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT
            )

            val margin8dp = resources.getDimensionPixelOffset(R.dimen.dp16)
            val (leftMargin, rightMargin) = when (index) {
                0 -> // First radio button
                    0 to margin8dp
                genders.size - 1 -> // Last radio button
                    margin8dp to 0
                else -> // Other radio buttons
                    0 to 0
            }
            params.setMargins(leftMargin, 0, rightMargin, 0)
            radioBtn.layoutParams = params
            radioBtn.text = it.value
            radioBtn.id = it.id
            mBinding.rgGender.addView(radioBtn)
            if (index == 0) radioBtn.isChecked = true
            // Only a stored gender of exactly 0 keeps the buttons usable. Any other value,
            // including a null user, greys out and disables every button, so a gender that has
            // been set can't be changed here.
            if (user?.gender != 0) {
                radioBtn.buttonDrawable?.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.light_grey),
                    PorterDuff.Mode.SRC_ATOP
                )
                disable(radioBtn)
            }
        }
    }

    /**
     * Builds the country spinner from metadata names and preloads the cities of the first country.
     * An empty country list leaves both spinners without adapters.
     */
    private fun setUpCountriesCityList() {
        if (countriesList.isNotEmpty()) {
            val customAdapterCountries =
                CountryCodeAdapter(requireContext(), countriesList.map { it.name } as ArrayList<String>, false)
            mBinding.spCountryName.adapter = customAdapterCountries
            // Tapping the text field marks the next selection as the user's and opens the spinner.
            mBinding.etCountryName.setOnClickListener {
                userClickCountry = true
                mBinding.spCountryName.performClick()
            }
            setCitiesList(countriesList[0].cities)
        }
    }

    /**
     * Replaces citiesList and the city adapter together so their positions stay aligned. A null or
     * empty list falls back to setEmptyCitiesList.
     */
    private fun setCitiesList(cities: List<CityX>?) {
        if (!cities.isNullOrEmpty()) {
            citiesList = cities as ArrayList<CityX>
            customAdapter =
                CountryCodeAdapter(requireContext(), cities.map { it.name } as ArrayList<String>, false)
            mBinding.spCity.adapter = customAdapter
            mBinding.etCity.setOnClickListener {
                userClickCity = true
                mBinding.spCity.performClick()
            }
        } else {
            setEmptyCitiesList()
        }
    }

    /**
     * The country code field opens the picker bottom sheet only when it already shows a code. A
     * pick goes through setCountryCode, which also resets the digit limits.
     */
    private fun setUpCountriesList() {
        countryCodeListener = OnCountryPickerListener { country -> if (country != null) setCountryCode(country) }
        mBinding.etCountryCode.setOnClickListener {
            if (mBinding.etCountryCode.text.toString().isNotBlank()) {
                showCountriesBottomSheet()
            }
        }
    }

    /**
     * Sends the edit and reacts to each ResponseResult state, adding a new observer on every call
     * with the fragment as owner. On a 2xx code, the message is shown, the returned user replaces
     * the stored one, the autofill data is saved and the screen is popped; any other code shows
     * the first server error. Offline shows the internet error and sends nothing. closeKeypad runs
     * right after subscribing, not after the reply.
     */
    private fun hitEditProfileApi(request: EditProfileRequest) {

        if (isOnline(context)) {
            viewModel.editProfile(request).observe(this) { response ->
                when (response) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        try {
                            // The expertise event is recorded for every Success, before the code
                            // check, so non-2xx replies record it too; a null level records 0.
                            recordExpertise(request.expertiseLevel ?: 0)
                            // Cast failures on the envelope or its data land in the catch and are
                            // only printed. The loader is already hidden and no message appears.
                            val responseGeneral = response.data as ResponseGeneral<*>
                            val code = responseGeneral.code
                            val responseData = responseGeneral.data as UserResponse
                            when (code) {
                                in 200..299 -> {
                                    showError(
                                        requireContext(),
                                        responseGeneral.message.toString()
                                    )
                                    TinyDB.getInstance().putObject(TinyDBKeys.USER.key, responseData)
                                    saveAutoFillData(responseData)
                                    findNavController().popBackStack()
                                }
                                else -> {
                                    responseGeneral.errors?.get(0)?.let {
                                        showError(requireActivity(), it.toString())
                                    }
                                }

                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    is ResponseResult.Failure -> {
                        showNetworkError(requireContext(), listOf(response.error.localizedMessage))
                        hideLoader()
                    }

                    is ResponseResult.ApiError -> {
                        hideLoader()
                        response.generalResponse.errors?.get(0)?.let {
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
            showError(requireContext(), getSafe(errors?.internetError))
        }
        closeKeypad()
    }

    /**
     * Uploads the image as the multipart part profile_image. If toMultipartBody gives null, the
     * method returns before the online check, with no message. A 2xx reply stores the returned
     * user and reloads the thumbnail; the screen stays open.
     */
    private fun hitEditProfileImageApi(filePath: String) {
        val profilePartObj = toMultipartBody(filePath, "profile_image")
        if (profilePartObj == null) return
        if (isOnline(context)) {
            viewModel.editProfileImage(profilePartObj).observe(this) { response ->
                when (response) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        try {
                            val responseGeneral = response.data as ResponseGeneral<*>
                            val code = responseGeneral.code
                            val responseData = responseGeneral.data as UserResponse
                            when (code) {
                                in 200..299 -> {
                                    showError(
                                        requireContext(),
                                        responseGeneral.message.toString()
                                    )
                                    TinyDB.getInstance().putObject(TinyDBKeys.USER.key, responseData)
                                    // The returned value gets the base URL and size prefix from
                                    // getImageUrl before loading.
                                    responseData.profileImage?.let {
                                        updateUserImage(getImageUrl(it, heightValue, widthValue))
                                    }
                                }
                                else -> {
                                    responseGeneral.errors?.get(0)?.let {
                                        showError(
                                            requireActivity(),
                                            it.toString()
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    is ResponseResult.Failure -> {
                        showNetworkError(requireContext(), listOf(response.error.localizedMessage))
                        hideLoader()
                    }

                    is ResponseResult.ApiError -> {
                        hideLoader()
                        response.generalResponse.errors?.get(0)?.let {
                            showError(
                                requireActivity(),
                                it.toString()
                            )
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
            showError(requireContext(), getSafe(errors?.internetError))
        }
        closeKeypad()
    }

    /**
     * A 2xx reply ends the session through clearDB, which also opens the auth screen. A 422 shows
     * the server message in a dialog titled with the localized error; other codes show the first
     * listed error.
     */
    private fun deleteProfile() {
        if (isOnline(context)) {
            viewModel.deleteAccount().observe(this) { response ->
                when (response) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        try {
                            val responseGeneral = response.data as ResponseGeneral<*>
                            when (responseGeneral.code) {
                                in 200..299 -> {
                                    showError(
                                        requireContext(), responseGeneral.message.toString()
                                    )
                                    clearDB()
                                }
                                422 -> {
                                    DialogUtils(requireActivity()).showSingleButtonsDialog(
                                        getSafe(language?.editProfile?.error),
                                        responseGeneral.message.toString(),
                                        getSafe(language?.editProfile?.accept),
                                        {},
                                        false
                                    )
                                }
                                else -> {
                                    responseGeneral.errors?.get(0)?.let {
                                        showError(
                                            requireActivity(), it.toString()
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    is ResponseResult.Failure -> {
                        showNetworkError(requireContext(), listOf(response.error.localizedMessage))
                        hideLoader()
                    }

                    is ResponseResult.ApiError -> {
                        hideLoader()
                        response.generalResponse.errors?.get(0)?.let {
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
            showError(requireContext(), getSafe(errors?.internetError))
        }
        closeKeypad()
    }

    /**
     * Refreshes the profile from the server. Unlike the other calls, Pending hides the loader, so
     * no spinner shows for this refresh. On a 2xx reply with a player, the player is stored, its
     * ranking level shown, user re-read from TinyDB and setUserData run again. Other codes and a
     * missing player are ignored without a message.
     */
    private fun getUserProfile() {
        if (isOnline(requireContext())) {
            genericViewModel.getPlayerProfile().observe(this) { response ->
                when (response) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        try {
                            val responseGeneral = response.data as ResponseGeneral<*>
                            when (responseGeneral.code) {
                                in 200..299 -> {
                                    val responseData = responseGeneral.data as PlayerProfileResponse
                                    responseData.player?.let { playerData ->
                                        TinyDB.getInstance().putObject(
                                            TinyDBKeys.USER.key, playerData
                                        )
                                        mBinding.tvLevel.text = getSafe(playerData.rankingLevel)
                                        user = TinyDB.getInstance()
                                            .getObject(TinyDBKeys.USER.key, UserResponse::class.java) as UserResponse?
                                        setUserData(playerData)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    is ResponseResult.Failure -> {
                        showNetworkError(requireContext(), listOf(response.error.localizedMessage))
                        hideLoader()
                    }

                    is ResponseResult.ApiError -> {
                        hideLoader()
                        response.generalResponse.errors?.get(0)?.let {
                            showError(
                                requireActivity(),
                                it.toString()
                            )
                        }
                    }

                    is ResponseResult.Pending -> {
                        hideLoader()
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
            showError(requireContext(), getSafe(errors?.internetError))
        }
    }

    /**
     * role is 'ranker' or 'trainer', and isAvailable is 1 or 0, from the switch listeners. Only
     * messages follow the reply; the switch keeps the user's new state even when the server
     * rejects it.
     */
    private fun updateAvailability(role: String, isAvailable: Int) {
        val request = UpdateAvailabilityRequest(role, isAvailable)
        if (isOnline(context)) {
            viewModel.updateAvailability(request).observe(this) { response ->
                when (response) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        try {
                            val responseGeneral = response.data as ResponseGeneral<*>
                            val code = responseGeneral.code
                            when (code) {
                                in 200..299 -> {
                                    showError(
                                        requireContext(), responseGeneral.message.toString()
                                    )
                                }
                                else -> {
                                    responseGeneral.errors?.get(0)?.let {
                                        showError(
                                            requireActivity(), it.toString()
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    is ResponseResult.Failure -> {
                        showNetworkError(requireContext(), listOf(response.error.localizedMessage))
                        hideLoader()
                    }

                    is ResponseResult.ApiError -> {
                        hideLoader()
                        response.generalResponse.errors?.get(0)?.let {
                            showError(
                                requireActivity(),
                                it.toString()
                            )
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
            showError(requireContext(), getSafe(errors?.internetError))
        }
        closeKeypad()
    }

    /**
     * Starts Firebase phone verification for the code followed by the number; '+44' and
     * '7000000000' become '+447000000000'. The loader shows until a callback fires. Only
     * onCodeSent moves on. Automatic verification just hides the loader, and failure logs the
     * error and shows the OTP error text.
     */
    private fun callFirebaseOTP(
        user: UserResponse,
        userPhone: String,
        userCode: String,
    ) {
        showLoader()
        val options = PhoneAuthOptions.newBuilder(Firebase.auth)
            .setPhoneNumber(userCode + userPhone) // Phone number to verify
            .setTimeout(
                Constants.TIMEOUTSECONDS.toLong(),
                TimeUnit.SECONDS
            ) // Timeout and unit
            .setActivity(requireActivity()) // Activity (for callback binding)
            .setCallbacks(object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
                    hideLoader()
                }

                override fun onVerificationFailed(exception: FirebaseException) {
                    hideLoader()
                    Log.e(TAG, exception.localizedMessage)
                    showError(requireContext(), getSafe(language?.editProfile?.otpError))
                }

                override fun onCodeSent(
                    verificationCode: String,
                    resendToken: PhoneAuthProvider.ForceResendingToken,
                ) {
                    hideLoader()
                    OTPSent(user, userPhone, userCode, verificationCode, resendToken)
                }
            })
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    /**
     * Snapshots the form into the view model and records the pending code and number before
     * navigating, so that on return setUserData shows the new number and restoreUserSettings can
     * refill the form. The bundle carries the full number, the user, the verification string and
     * the resend token.
     */
    private fun OTPSent(
        user: UserResponse,
        userPhone: String,
        userCode: String,
        verificationCode: String,
        resendCode: PhoneAuthProvider.ForceResendingToken,
    ) {
        hideLoader()
        saveUserSettings()
        viewModel.phoneCodeForChange = userCode
        viewModel.phoneNumberForChange = userPhone
        findNavController().navigate(
            R.id.action_editProfileFragment_to_changePhoneNumberOTPFragment,
            bundleOf(
                Pair(Constants.PHONE, userCode + userPhone),
                Pair(Constants.USER, user),
                Pair(
                    Enums.BundleKeys.FIREBASE_VERIFICATION_STRING.key,
                    verificationCode
                ),
                Pair(
                    Enums.BundleKeys.FIREBASE_FORCE_RESEND_TOKEN.key,
                    resendCode
                )
            )
        )
    }

    /**
     * Stores the name and phone for autofill. toString on a null field stores the text 'null'.
     */
    private fun saveAutoFillData(user: UserResponse) {
        val autoFillData = AutoFillModel()
        autoFillData.name = user.name.toString()
        autoFillData.phone = user.phone.toString()
        autoFillData.phoneCode = user.phoneCode.toString()
        TinyDB.getInstance().putObject(TinyDBKeys.AUTO_FILL_DATA.key, autoFillData)
    }

    /**
     * Snapshot that restoreUserSettings reads back. The country is the spinner's selected item, so
     * the spinner must have a selection; position -1 would make the list lookup throw.
     */
    private fun saveUserSettings() {
        val name = mBinding.etName.text.toString()
        val phoneCode = mBinding.etCountryCode.text.toString()
        val phoneNumber = mBinding.etPhone.text.toString()
        val instagram = mBinding.etInstagram.text.toString()
        val countryId = countriesList[mBinding.spCountryName.selectedItemPosition]
        // A city is kept only when the selected country has cities. It is the chosen city id, as
        // spCity stays on its first item until a city is tapped.
        val city: Int? = if (!countryId.cities.isNullOrEmpty()) {
            userSelectCityId
        } else {
            null
        }
        // RadioGroup reports the checked button's id, which is a metadata id here, or -1 when
        // nothing is checked.
        val gender = mBinding.rgGender.checkedRadioButtonId
        val expertiseLevel = mBinding.rgExpertise.checkedRadioButtonId
        viewModel.saveUserSettings(
            name,
            phoneCode,
            phoneNumber,
            city,
            instagram,
            gender,
            expertiseLevel,
            countryId.id
        )
    }

    /**
     * Writes the snapshot back into the fields and the id fields. Only the city spinner is moved;
     * the country spinner and the country text stay as setUserData left them. A city id missing
     * from the list makes indexOf(null) give -1 for setSelection.
     */
    private fun restoreUserSettings(): Boolean {
        val name = viewModel.name
        val phoneCode = viewModel.phoneCode
        val phone = viewModel.phone
        val instagram = viewModel.instagram
        val city = getSafe(viewModel.city)
        val gender = getSafe(viewModel.gender)
        val expertiseLevel = getSafe(viewModel.expertiseLevel)
        val countryId = getSafe(viewModel.countryId)
        Log.d(
            "RESTORING_STATE",
            "$name == $phoneCode == $phone == $instagram == $city == $gender == $expertiseLevel"
        )

        mBinding.etName.setText(SpannableStringBuilder(name))
        mBinding.etCountryCode.setText(SpannableStringBuilder(phoneCode))
        mBinding.etPhone.setText(SpannableStringBuilder(phone))
        mBinding.etInstagram.setText(SpannableStringBuilder(instagram))
        mBinding.rgExpertise.check(expertiseLevel)
        mBinding.rgGender.check(gender)
        userSelectCityId = viewModel.city
        userSelectCountryId = viewModel.countryId

        val countryData = countriesList.find { it.id == countryId }
        if (countryData != null && !countryData.cities.isNullOrEmpty()) {
            citiesList = countryData.cities as ArrayList<CityX>
            val cityIndex = citiesList.indexOf(citiesList.find { it.id == city })
            mBinding.spCity.setSelection(cityIndex)
            return true
        } else {
            setEmptyCitiesList()
        }
        return true
    }

    /**
     * Inclusive at both ends. With limits 9 and 11, an 8-character number fails, while 9 and 11
     * characters pass.
     */
    private fun isValidPhoneLength(phone: String): Boolean {
        return (phone.length in phoneNumberMinLength..phoneNumberMaxLength)
    }

    /**
     * Checks run in order, and the first failure stops the submit. An unchanged form shows the
     * no-update message. The name must pass isValidName and fail isValidNameLength. A blank code
     * shows codeError. The number must pass isValidPhone and the length range. Only then is
     * EditProfileRequest built, with the id fields for city and country rather than the spinner
     * positions.
     */
    private fun formValidation() {
        val name = mBinding.etName.text.toString()
        val phoneCode = mBinding.etCountryCode.text.toString()
        val phoneNumber = mBinding.etPhone.text.toString()
        val city = userSelectCityId
        val countryId = userSelectCountryId
        val instagram = mBinding.etInstagram.text.toString()
        val gender = mBinding.rgGender.checkedRadioButtonId
        val expertiseLevel = mBinding.rgExpertise.checkedRadioButtonId

        if (isSameInput()) {
            showError(requireContext(), getSafe(language?.editProfile?.noProfileDataUpdate))
            return
        }
        if (isValidName(name) && !isValidNameLength(name)) {
            if (phoneCode.isBlank()) {
                showError(requireContext(), getSafe(language?.editProfile?.codeError))
                return
            }
            if (!(isValidPhone(phoneNumber) && isValidPhoneLength(phoneNumber))) {
                // Uses phone_empty when isValidPhone fails and valid_phone when only the length is
                // out of range; the field then takes focus.
                mBinding.etPhone.error = getString(
                    if (!isValidPhone(phoneNumber)) {
                        R.string.phone_empty
                    } else {
                        R.string.valid_phone
                    }
                )
                mBinding.etPhone.requestFocus()
                return
            }
            val request = EditProfileRequest(
                name,
                phoneNumber,
                phoneCode,
                expertiseLevel,
                instagram,
                gender,
                city,
                countryId
            )
            hitEditProfileApi(request)
        } else {
            // Uses nameEmpty when isValidName fails, and validName when the name passes it but
            // isValidNameLength returns true.
            mBinding.etName.error =
                if (!isValidName(name)) getSafe(language?.editProfile?.nameEmpty) else getSafe(
                    language?.editProfile?.validName
                )
            mBinding.etName.requestFocus()
        }
    }

    /**
     * True only when all eight values equal the user's. With a null user every comparison is
     * against null, and the text values are never null, so the result is false.
     */
    private fun isSameInput(): Boolean {
        return (
                user?.phone == mBinding.etPhone.text.toString() &&
                        user?.phoneCode == mBinding.etCountryCode.text.toString() &&
                        user?.name == mBinding.etName.text.toString() &&
                        user?.city == userSelectCityId &&
                        user?.instagram == mBinding.etInstagram.text.toString() &&
                        user?.gender == mBinding.rgGender.checkedRadioButtonId &&
                        user?.expertiseLevel == mBinding.rgExpertise.checkedRadioButtonId &&
                        user?.countryId == userSelectCountryId
                )
    }

    private fun isFormComplete(): Boolean {
        return isValid(mBinding.etName.text.toString()) && isValid(mBinding.etCountryName.text.toString()) && isValid(
            mBinding.etCity.text.toString()
        )
    }


    /**
     * Loads through loadImage, with ic_setpoint_logo passed as the third argument.
     */
    private fun updateUserImage(imageString: String) {
        loadImage(mBinding.ivThumbnail, imageString, R.drawable.ic_setpoint_logo)
    }

    /**
     * A new picker is built on each open with countryCodeListener. The host must be an
     * AppCompatActivity for the cast to succeed.
     */
    private fun showCountriesBottomSheet() {
        CountryPicker.Builder().with(requireContext()).listener(countryCodeListener)
            .build()
            .showBottomSheet(requireActivity() as AppCompatActivity)

    }

    /**
     * Keeps citiesList initialized but empty, removes the city adapter and clears the text. The
     * city field then only shows citySelectionError on tap, so no city can be picked for this
     * country.
     */
    private fun setEmptyCitiesList() {
        citiesList = arrayListOf()
        mBinding.spCity.adapter = null
        mBinding.etCity.setText(SpannableStringBuilder(""))
        mBinding.etCity.setOnClickListener {
            showError(requireContext(), getSafe(language?.editProfile?.citySelectionError))
        }
    }

    /**
     * Analytics event named expertise_level, whose expertise_level key holds the level id.
     */
    private fun recordExpertise(expertise: Int) {
        recordEvent(
            mapOf("expertise_level" to expertise),
            "expertise_level"
        )
    }

    /**
     * Shows the page at metadata's deletePlayerLink in a two-button web view dialog. Yes calls
     * deleteProfile; cancel does nothing.
     */
    private fun showAlertDialog() {
        val accountDelete = language?.accountDelete
        DialogUtils(requireActivity()).showDoubleWebViewDialog(
            getSafe(getMetaData()?.deletePlayerLink),
            getSafe(accountDelete?.yes),
            getSafe(accountDelete?.cancel),
            { deleteProfile() },
            {},
            false
        )
    }

    /**
     * Removes the stored name, user, token and tour-guide values, then drops the cached API
     * interface and installs a new one built for BASE_URL before opening the auth screen.
     */
    private fun clearDB() {
        TinyDB.getInstance().remove(TinyDBKeys.NAME.key)
        TinyDB.getInstance().remove(TinyDBKeys.USER.key)
        TinyDB.getInstance().remove(TinyDBKeys.TOKEN_USER.key)
        TinyDB.getInstance().remove(TinyDBKeys.NAME.key)
        TinyDB.getInstance().remove(TinyDBKeys.SHOW_TOUR_GUIDE.key)
        TinyDB.getInstance().remove(TinyDBKeys.SHOW_TOUR_GUIDE_COUNT.key)
        RetrofitBuilder.destroyApiInterface()
        ApiRepository.setApi(RetrofitBuilder.getRetrofitInstance(RetrofitBaseUrl.BASE_URL))

        navigateToAuth()
    }

    /**
     * Starts AuthActivity and finishes the host. If the fragment is detached, activity is null and
     * nothing happens.
     */
    private fun navigateToAuth() {
        activity?.let { act ->
            act.startActivity(Intent(act, AuthActivity::class.java))
            act.finish()
        }
    }

    /**
     * Crop options with defaults only; the empty block changes nothing.
     */
    private fun setCropOption(uri: Uri): CropImageContractOptions {
        return options(
            uri
        ) {
        }
    }

    /**
     * Shows or hides the ranker and trainer rows from isRanker and isTrainer. A null value leaves
     * that row's visibility as it was.
     */
    private fun handleAvailabilityViews() {
        user?.isRanker?.let { setVisible(mBinding.rankerCont, it) }
        user?.isTrainer?.let { setVisible(mBinding.trainerCont, it) }
    }

    private fun setSwitchesState() {
        // The flags must be set before isChecked changes, because setting isChecked fires the
        // change listeners at once and they read these flags. They are cleared after, as on the
        // first call no listener is set yet and a flag left on would take back the user's first tap.
        isTrainerStatus = user?.trainerRankingStatus == true
        isRankerStatus = user?.rankerRankingStatus == true
        // Each switch follows its ranking-status field, and a null field counts as off.
        mBinding.switchRanker.isChecked = user?.rankerRankingStatus == true
        mBinding.switchTrainer.isChecked = user?.trainerRankingStatus == true
        isTrainerStatus = false
        isRankerStatus = false
    }

    /**
     * Info dialog for the gender row, with rankersListing's buttonInfo as the button text and a
     * no-op action.
     */
    private fun showGenderDialog() {
        val manager = DialogUtils(requireActivity())
        manager.showSingleButtonsDialog(
            "",
            getSafe(language?.editProfile?.genderInfoMsg),
            getSafe(language?.rankersListing?.buttonInfo),
            {},
            false
        )
    }

    /** Cloudinary util function to get dynamic image url **/
    fun getImageUrl(imageLink: String, height: String, width: String): String {
        // The URL is the base, then the dimension segment from ImageUtils, then '/' and the stored
        // image path; base B, segment D and path p.jpg give BD/p.jpg. Height and width are the
        // measured strings, which keep their initial values before the thumbnail is measured.
        val dimensions = ImageUtils.getDimensions(height, width)
        return "$cloudinaryBaseUrl$dimensions/$imageLink"
    }
}
