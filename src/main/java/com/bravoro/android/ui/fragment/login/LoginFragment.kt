/*
 * Runs the login screen. It sends a phone number to Firebase phone verification and, once a code
 * is sent, opens the OTP screen with the verification id and resend token. It also offers Google
 * sign-in through FirebaseUI: on success it gets a fresh Firebase ID token and an FCM token, posts
 * both to the backend login, stores the returned user in TinyDB and starts HomeActivity. The
 * country field and its phone-length limits come from three places. Cached autofill data is used
 * when CACHE_USER_DATA is set. Otherwise a current-location lookup is used. The first country in
 * the picker is the fallback. Metadata is fetched here only when the activity was not started with
 * the "fromSplash" extra.
 */
package com.bravoro.android.ui.fragment.login

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.mukesh.countrypicker.Country
import com.mukesh.countrypicker.CountryPicker
import com.mukesh.countrypicker.listeners.OnCountryPickerListener
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentLoginBinding
import com.bravoro.android.model.AutoFillModel
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.activity.HomeActivity
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.TAG
import com.bravoro.android.utils.getCountryFlagDrawable
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.isValidName
import com.bravoro.android.utils.isValidNameLength
import com.bravoro.android.utils.isValidPhone
import com.bravoro.android.utils.onDone
import com.bravoro.android.utils.setVisible
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.GenericViewModel
import com.bravoro.android.viewmodel.LoginViewModel
import com.bravoro.network_module.models.request.LoginAuthRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.location.CurrentLocation
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.models.response.metaDataResponse.MetaDataResponse
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB
import com.bravoro.network_module.utils.getSafe
import java.util.concurrent.TimeUnit

/**
 * Acts as the click listener for the social icons, the new-user row and the sign-in button, and
 * routes all of them through onClick by view id.
 */
class LoginFragment : BaseFragment(), View.OnClickListener {
    private lateinit var mBinding: FragmentLoginBinding
    /**
     * Scoped to this fragment, so its state is dropped with the fragment.
     */
    private val loginViewModel: LoginViewModel by lazy {
        ViewModelProvider(
            this, LoginViewModel.LoginViewModelFactory()
        )[LoginViewModel::class.java]
    }
    /**
     * Scoped to the hosting activity, so other fragments of that activity get the same instance
     * and its metadata handling.
     */
    private val genericViewModel: GenericViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            GenericViewModel.ViewModelFactory()
        )[GenericViewModel::class.java]
    }


    private lateinit var picker: CountryPicker
    /**
     * Stays 15 only until setCountryData runs. After that it holds the metadata limit for the
     * selected country or Constants.defaultMaxLength.
     */
    var phoneNumberMaxLength = 15
    /**
     * Replaced together with phoneNumberMaxLength on every country change, so validation always
     * uses the limits of the country currently shown.
     */
    var phoneNumberMinLength = 1
    private var selectedCountry: Country? = null
    private var languageData: LanguageJson? = null

    // Initialize the ActivityResultLauncher
    private val signInLauncher = registerForActivityResult(
        FirebaseAuthUIActivityResultContract(),
    ) { res ->
        this.onSignInResult(res)
    }

    /**
     * Fills languageData, which every message in this class reads. Until this runs, those messages
     * and labels are null.
     */
    override fun setLanguageData() {
        languageData = LanguageHelper.getLanguageObject(requireContext())
        mBinding.tvSignUpFast.text=languageData?.login?.signUpFast
        mBinding.tvNewUser.text=languageData?.login?.newUser
        mBinding.tvSignInWith.text=languageData?.login?.orContinueWith
        mBinding.bSignIn.text=languageData?.login?.signIn
        mBinding.tvForgotPassword.text=languageData?.login?.forgotPassword
        mBinding.cbKeep.text=languageData?.login?.keepMeSignedIn
        mBinding.tietName.hint=languageData?.login?.name
        mBinding.tietCountryCode.hint=languageData?.login?.country
        mBinding.tietPhone.hint=languageData?.login?.phone

    }

    override fun init() {
        mBinding.connectionCont.visibility=View.GONE
        // WELCOME_LAUNCH is a one-shot flag: the first read that finds it true shows the welcome
        // text and stores false, so later visits show the welcome-back text.
        if (TinyDB.getInstance().getBoolean(Constants.WELCOME_LAUNCH)){
            TinyDB.getInstance().putBoolean(Constants.WELCOME_LAUNCH,false)
            mBinding.tvWelcomeBack.text=languageData?.login?.welcome
        }else{
            mBinding.tvWelcomeBack.text=languageData?.login?.welcomeBack
        }
        setUpCountriesList()

        try {
            // The try block also absorbs exceptions from requireActivity or the intent lookup, so
            // a failure here only skips the metadata fetch.
            if(!requireActivity().intent.hasExtra("fromSplash")){
                metaApiHit()
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
        // The chat button is shown only when metadata exists and zendesk.visibleOnLogin is exactly
        // true. Missing metadata or a null flag hides it.
        setVisible(mBinding.fabChat, (getMetaData()?.zendesk?.visibleOnLogin == true))
    }

    /**
     * The field named etEmail holds the user's name here and in every other method that reads it.
     */
    private fun callFirebaseOTP() {
        val phoneCode = mBinding.etCountryCode.text.toString()
        val phone = mBinding.etPhone.text.toString()
        val name = mBinding.etEmail.text.toString()
        // Runs before validation, so rejected attempts are logged to analytics with whatever was
        // typed.
        recordLoginAttempt(phoneCode, phone, name)

        if (!isValidName(name) || isValidNameLength(name)) {
            // If isValidName passes, the error came from isValidNameLength and validName text is
            // shown; otherwise nameEmpty is shown.
            mBinding.etEmail.error = if (isValidName(name)) {
                languageData?.login?.validName
            } else {
                languageData?.login?.nameEmpty
            }
            mBinding.etEmail.requestFocus()

            return
        } else if (!isValidPhone(phone) || !isValidPhoneLength(phone)) {
            mBinding.etPhone.error = if (!isValidPhone(phone)) {
                languageData?.login?.phoneEmpty
            } else {
                languageData?.login?.validPhone
            }
            mBinding.etPhone.requestFocus()
            return
        }
        // The two texts are joined with no separator or trimming: "+44" and "7700900123" become
        // "+447700900123".
        val numberInput = "$phoneCode$phone"
        // Each of the three callbacks below hides this loader, so every outcome Firebase reports
        // clears it.
        showLoader()
        // Sends the verification code to the full phone number
        val options = PhoneAuthOptions.newBuilder(Firebase.auth)
            .setPhoneNumber(numberInput)
            .setTimeout(Constants.TIMEOUTSECONDS, TimeUnit.SECONDS)
            .setActivity(requireActivity())
            .setCallbacks(object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

                // Only the loader is cleared here: the credential is not used and no navigation
                // happens.
                override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                    hideLoader()
                }

                // Firebase's localized message is shown as it comes, with no mapping to
                // languageData texts.
                override fun onVerificationFailed(e: FirebaseException) {
                    hideLoader()
                    showError(requireContext(), e.localizedMessage)
                }

                override fun onCodeSent(
                    verificationCode: String,
                    resendToken: PhoneAuthProvider.ForceResendingToken
                ) {
                    hideLoader()
                    // The verification id and resend token are passed on so the OTP screen can
                    // check the code and request a resend.
                    OTPSent(phone, phoneCode, name, verificationCode, resendToken)
                }

            }).build()
        // Returns at once; the result arrives later through the callbacks above.
        PhoneAuthProvider.verifyPhoneNumber(options)

    }

    /**
     * Calls hideLoader again, which is harmless after onCodeSent. The typed values are cached only
     * when CACHE_USER_DATA is true; otherwise any earlier cache is removed.
     */
    private fun OTPSent(
        phone: String,
        phoneCode: String,
        name: String,
        verificationCode: String,
        resendToken: PhoneAuthProvider.ForceResendingToken
    ) {
        hideLoader()
        if (TinyDB.getInstance().getBoolean(Enums.TinyDBKeys.CACHE_USER_DATA.key, false)) {
            saveAutoFillData(name, phone, phoneCode)
        } else {
            clearAutoFillData()
        }

        //user will be navigated to OTPVerification Fragment.
        val bundle = Bundle().apply {
            putString(Constants.COUNTRYCODE, phoneCode)
            putString(Constants.PHONE, phone)
            putString(Constants.NAME, name)
            // These bundle keys come from the app's own utils Enums, not from the network-module
            // Enums imported at the top.
            putString(com.bravoro.android.utils.Enums.BundleKeys.FIREBASE_VERIFICATION_STRING.key, verificationCode)
            putParcelable(com.bravoro.android.utils.Enums.BundleKeys.FIREBASE_FORCE_RESEND_TOKEN.key, resendToken)
        }
        findNavController().navigate(
            R.id.action_loginFragment_to_otpVerificationFragment,
            bundle
        )
    }


    override fun getFragmentLayout(): Int {
        return R.layout.fragment_login
    }

    /**
     * The cast assumes BaseFragment inflated the fragment_login layout. Setting the fragment and
     * lifecycleOwner lets data-binding expressions in that layout reach this class and follow
     * LiveData.
     */
    override fun getViewBinding() {
        mBinding = binding as FragmentLoginBinding
        mBinding.fragment = this
        mBinding.lifecycleOwner = this
    }

    override fun getViewModel() {

    }

    override fun setListeners() {
        // Pressing done on the phone keyboard starts the same flow as the sign-in button.
        mBinding.etPhone.onDone {
            callFirebaseOTP()
        }
        mBinding.ivFacebook.setOnClickListener(this)
        mBinding.ivApple.setOnClickListener(this)
        mBinding.ivGoogle.setOnClickListener(this)
        mBinding.lNewUser.setOnClickListener(this)
        mBinding.bSignIn.setOnClickListener(this)

        // Each change is written to CACHE_USER_DATA at once, so assigning isChecked below stores
        // the saved value again, or true when none is saved yet.
        mBinding.cbKeep.setOnCheckedChangeListener { _, isChecked ->
            TinyDB.getInstance().putBoolean(Enums.TinyDBKeys.CACHE_USER_DATA.key, isChecked)
        }
        mBinding.cbKeep.isChecked = TinyDB.getInstance()
            .getBoolean(Enums.TinyDBKeys.CACHE_USER_DATA.key, true)
        mBinding.fabChat.setOnClickListener{

        }

    }

    /**
     * A null view or an unknown id matches no branch, so nothing happens. Facebook, Apple and
     * new-user only show the comingSoon text, using the error display.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivFacebook -> {
                showError(requireActivity(), languageData?.login?.comingSoon.getSafe())
            }
            R.id.ivApple -> {
                showError(requireActivity(), languageData?.login?.comingSoon.getSafe())
            }
            R.id.ivGoogle -> {
                launchAuthFlow()
            }
            R.id.lNewUser -> {
                showError(requireActivity(), languageData?.login?.comingSoon.getSafe())
            }
            R.id.bSignIn -> {
                callFirebaseOTP()
            }

        }
    }


    /**
     * Both bounds are inclusive. With a minimum of 7 and a maximum of 12, lengths 7 and 12 pass
     * and 13 fails.
     */
    private fun isValidPhoneLength(phone: String): Boolean {
        return phoneNumberMinLength <= phone.length && phone.length <= phoneNumberMaxLength
    }


    /**
     * toString on a missing field stores the text "null", which checkAutoFillData treats the same
     * as blank. The country ISO code comes from selectedCountry, not from the user object.
     */
    private fun saveAutoFillData(user: UserResponse) {
        val autofilldata = AutoFillModel()
        autofilldata.name = user.name.toString()
        autofilldata.phone = user.phone.toString()
        autofilldata.phoneCode = user.phoneCode.toString()
        autofilldata.countryAlphaISO = selectedCountry?.code.getSafe()
        TinyDB.getInstance()
            .putObject(Enums.TinyDBKeys.AUTO_FILL_DATA.key, autofilldata)
    }

    /**
     * Stores the raw typed values together with the ISO code of the country selected at that
     * moment.
     */
    private fun saveAutoFillData(user: String, phone: String, phoneCode: String) {
        val autofilldata = AutoFillModel()
        autofilldata.name = user
        autofilldata.phone = phone
        autofilldata.phoneCode = phoneCode
        autofilldata.countryAlphaISO = selectedCountry?.code.getSafe()
        TinyDB.getInstance()
            .putObject(Enums.TinyDBKeys.AUTO_FILL_DATA.key, autofilldata)
    }

    /**
     * Assigned in setUpCountriesList before the picker is built, and it must be set before the
     * picker uses it.
     */
    lateinit var countryCodeListener: OnCountryPickerListener

    private fun setUpCountriesList() {
        // A pick updates selectedCountry first and then, for a non-null country, the field, flag
        // and length limits.
        countryCodeListener = OnCountryPickerListener { country ->
            selectedCountry = country
            country?.let {
                setCountryData(it)
            }
        }
        mBinding.etCountryCode.setOnClickListener {
            showCountriesBottomSheet()
        }
        picker = CountryPicker.Builder().with(requireContext())
            .listener(countryCodeListener)
            .build()

        // A first country is shown at once, so the field and limits are set before the autofill
        // data or the location lookup arrives.
        setCountryData(picker.getCountryAtIndex(0))
        val isCheck = TinyDB.getInstance()
            .getBoolean(Enums.TinyDBKeys.CACHE_USER_DATA.key, false)
        mBinding.cbKeep.isChecked = isCheck
        // When caching is on, the saved data decides the country. Otherwise the current location
        // decides it.
        if (isCheck)
            checkAutoFillData()
        else
            getCityId()


    }

    private fun checkAutoFillData() {

        val obj=TinyDB.getInstance().getObject(Enums.TinyDBKeys.AUTO_FILL_DATA.key,AutoFillModel::class.java)
        // A missing object fails here too, since isNullOrBlank is true for null, so a location
        // lookup runs. The "null" checks catch values stored through toString by
        // saveAutoFillData(UserResponse).
        if(obj?.name.isNullOrBlank() || obj?.phone.isNullOrBlank() || obj?.phoneCode.isNullOrBlank() || obj?.name =="null" || obj?.phone=="null" || obj?.phoneCode=="null"){
            getCityId()
            return
        }
        obj?.let {
            // Without a saved ISO code the country can't be restored, so the location lookup
            // chooses it instead.
            if (!it.countryAlphaISO.isNullOrEmpty())
                setAutoFillData(it)
            else
                getCityId()
        }?: run {
            getCityId()
        }

    }

    /**
     * The saved phoneCode is not applied: the dial code shown always comes from the picker country
     * found by ISO code. An unknown ISO code falls back to the location lookup, with the name and
     * phone already filled in.
     */
    private fun setAutoFillData(autofilldata: AutoFillModel) {
        mBinding.etEmail.text = SpannableStringBuilder(autofilldata?.name)
        if (!autofilldata.phone.isNullOrBlank())
            mBinding.etPhone.text = SpannableStringBuilder(autofilldata.phone)
        picker.getCountryByISO(autofilldata.countryAlphaISO)?.let {
            setCountryData(it)
        }?:run {
            getCityId()
        }

    }

    /**
     * Picks whatever country the picker lists first.
     */
    private fun setDefaultCountry() {
        val country = picker.getCountryAtIndex(0)
        setCountryData(country)
    }


    /**
     * This is the one place the country UI and the phone limits change together, so every path
     * that selects a country goes through it. The compound drawable padding of 16 is in pixels.
     */
    private fun setCountryData(countryData: Country) {
        selectedCountry = countryData
        val buffer = SpannableStringBuilder(countryData.dialCode)
        val flagDrawable = countryData.name?.let { getCountryFlagDrawable(it, requireContext()) }
        mBinding.etCountryCode.setCompoundDrawables(flagDrawable, null, null, null)
        mBinding.etCountryCode.compoundDrawablePadding = 16

        mBinding.etCountryCode.setText(buffer, TextView.BufferType.SPANNABLE)

        phoneNumberMaxLength = getPhoneMaxLengthValidation(countryData)
        phoneNumberMinLength = getPhoneMinLengthValidation(countryData)
    }

    /**
     * Matches metadata countries by name, ignoring case, and uses the first match. With no
     * metadata, no matching country or no phoneMaxDigits, Constants.defaultMaxLength is used.
     */
    private fun getPhoneMaxLengthValidation(countryData: Country): Int {
        val obj = getMetaData()
        val phoneLength =
            obj?.countries?.firstOrNull { it.name.equals(countryData.name, true) }?.phoneMaxDigits
        phoneLength?.let {
            return phoneLength.toInt()
        }
        return Constants.defaultMaxLength
    }

    /**
     * Uses the same lookup as the maximum, falling back to Constants.defaultMinLength.
     */
    private fun getPhoneMinLengthValidation(countryData: Country): Int {
        val obj = getMetaData()
        val phoneLength =
            obj?.countries?.firstOrNull { it.name.equals(countryData.name, true) }?.phoneMinDigits
        phoneLength?.let {
            return phoneLength.toInt()
        }
        return Constants.defaultMinLength
    }

    private fun showCountriesBottomSheet() {
        // The cast requires the hosting activity to be an AppCompatActivity; otherwise it throws
        // ClassCastException.
        picker.showBottomSheet(requireActivity() as AppCompatActivity)
    }


    /**
     * Google is the only provider offered. The result comes back through signInLauncher to
     * onSignInResult.
     */
    private fun launchAuthFlow() {
        // Choose authentication providers
        val providers=getAuthProviders()
        // Create and launch sign-in intent
        val signInIntent = AuthUI.getInstance()
            .createSignInIntentBuilder()
            .setLogo(R.drawable.ic_setpoint_logo) // Set logo drawable
            .setAvailableProviders(providers)
            .build()
        signInLauncher.launch(signInIntent)
    }

    private fun getAuthProviders(): ArrayList<AuthUI.IdpConfig> {
        return arrayListOf(
            AuthUI.IdpConfig.GoogleBuilder().build(),
        )
    }

    /**
     * The backend call is made only after two async steps: a force-refreshed Firebase ID token,
     * then the FCM registration token. A failure in either step shows the generic error and skips
     * the backend call.
     */
    private fun onSignInResult(result: FirebaseAuthUIAuthenticationResult) {
        val response = result.idpResponse
        if (result.resultCode == RESULT_OK) {
            // Sign in succeeded
            val user = FirebaseAuth.getInstance().currentUser
            // Passing true forces a token refresh instead of reusing a cached one.
            user?.getIdToken(true)
                ?.addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        context?.let { showError(it, languageData?.genericErrors?.somethingWentWrong.getSafe()) }
                        return@addOnCompleteListener
                    }
                    FirebaseMessaging.getInstance().token.addOnCompleteListener { token ->

                        if (!token.isSuccessful) {
                            Log.w(TAG, "Fetching FCM registration token failed", token.exception)
                            // If no FCM token is available, no backend login is attempted and the
                            // generic error is shown.
                            context?.let { showError(it, languageData?.genericErrors?.somethingWentWrong.getSafe()) }
                            return@addOnCompleteListener
                        }
                        // Get new FCM registration token
                        val idToken: String? = task.result.token
                        val deviceToken = token.result
                        callLoginV2Api(idToken, "google", deviceToken)

                    }
                }
            // Runs right after the token request starts, so it records that FirebaseUI sign-in
            // succeeded, not that the backend accepted the login.
            recordLoginAttempt("google", true)
        } else {
            // Sign in failed
            Log.d(TAG, "onSignInResult: Failure")
            // A cancelled FirebaseUI flow also lands here and shows the generic error.
            showError(requireContext(), languageData?.genericErrors?.somethingWentWrong.getSafe())
        }
    }

    /**
     * The typed name, phone and dial code are read only for autofill caching. The request itself
     * carries the ID token, three empty strings, the login type and the device token.
     */
    private fun callLoginV2Api(idToken: String?, loginType: String, deviceToken: String) {
        val name = mBinding.etEmail.text.toString()
        val phone = mBinding.etPhone.text.toString()
        val phoneCode = mBinding.etCountryCode.text.toString()
        // A null idToken yields no request, and nothing is observed below.
        val params = idToken?.let { LoginAuthRequest(it, "", "", "", loginType, deviceToken) }
        if (isOnline(activity as Context)) {
            showLoader()
            params?.let {
                loginViewModel.completeVerification(it).observe(this) { result ->
                    when (result) {
                        is ResponseResult.Success -> {
                            hideLoader()
                            val obj: ResponseGeneral<*> = result.data as ResponseGeneral<*>
                            // Success needs both an HTTP-style code from 200 to 299 and a user
                            // status other than 0.
                            if (obj.code in 200..299) {
                                val response: UserResponse = obj.data as UserResponse
                                if (response.status != 0) {
                                    // The device token is written into the response before the
                                    // user object is stored, so the cached user carries the
                                    // current FCM token.
                                    response.fcmToken = deviceToken
                                    TinyDB.getInstance().putString(
                                        Enums.TinyDBKeys.TOKEN_USER.key,
                                        response.authToken.toString()
                                    )
                                    TinyDB.getInstance()
                                        .putObject(Enums.TinyDBKeys.USER.key, response)
                                    TinyDB.getInstance().putString(
                                        Enums.TinyDBKeys.NAME.key,
                                        response.name.toString()
                                    )
                                    if (TinyDB.getInstance()
                                            .getBoolean(Enums.TinyDBKeys.CACHE_USER_DATA.key, false)
                                    ) {
                                        saveAutoFillData(name, phone, phoneCode)
                                    } else {
                                        clearAutoFillData()
                                    }
                                    // Home is opened only while the fragment is still attached.
                                    // Finishing the activity keeps the login screen out of the
                                    // back stack.
                                    if (activity != null) {
                                        requireActivity().startActivity(
                                            Intent(requireActivity(), HomeActivity::class.java)
                                        )
                                        requireActivity().finish()
                                    }
                                } else {
                                    showError(
                                        requireContext(),
                                        languageData?.genericErrors?.somethingWentWrong.getSafe()
                                    )
                                }
                            } else {
                                // Codes outside 200 to 299 are handled by showApiResponseErrors.
                                showApiResponseErrors(obj)
                            }
                        }

                        is ResponseResult.Failure -> {
                            showNetworkError(requireContext(), listOf(result.error.localizedMessage))
                            hideLoader()
                        }

                        is ResponseResult.ApiError -> {
                            showNetworkError(requireContext(), result.generalResponse.errors)
                            hideLoader()
                        }

                        is ResponseResult.Pending -> {
                            // The loader stays on for Pending. Complete leaves it as it is.
                            showLoader()
                        }

                        is ResponseResult.Complete -> {
                        }

                        else -> {
                            hideLoader()
                        }
                    }
                }
            }
        } else {
            // Offline, only the internet error is shown and no request is made.
            context?.let { showError(it, languageData?.genericErrors?.internetError.getSafe()) }
        }
    }

    private fun clearAutoFillData() {
        TinyDB.getInstance()
            .remove(Enums.TinyDBKeys.AUTO_FILL_DATA.key)
    }

    private fun recordLoginAttempt(
        countryCode: String? = null,
        phoneNumber: String? = null,
        userName: String? = null
    ) {
        // Only non-null arguments become bundle entries, so a call with no arguments logs the
        // "login" event with no parameters.
        val params = Bundle().apply {
            countryCode?.let { putString("country_code", it) }
            phoneNumber?.let { putString("phone_number", it) }
            userName?.let { putString("user_name", it) }
        }
        firebaseAnalytics.logEvent("login", params)
    }

    /**
     * A null loginSuccess is logged as false. Logging goes through recordEvent instead of
     * firebaseAnalytics directly.
     */
    private fun recordLoginAttempt(loginType: String, loginSuccess: Boolean?) {
        val params = mapOf(
            "login_type" to loginType,
            "login_success" to (loginSuccess ?: false)
        )
        recordEvent(params, "login") // Name of the event
    }


    private fun metaApiHit() {
        // Metadata is requested in the saved language, or Constants.ENG_LANG when none is saved.
        val params = TinyDB.getInstance().getString(Enums.TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG)
        if (isOnline(activity as Context)) {
            genericViewModel.metaData(params).observe((this)) { result ->
                //Handle the API response here

                when (result) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        // In this branch an empty errors list makes get(0) throw, and the catch
                        // swallows it, so nothing is shown.
                        try {
                            val obj: ResponseGeneral<*> = result.data as ResponseGeneral<*>
                            val code = obj.code
                            if (code in 200..299) {
                                val response: MetaDataResponse =
                                    obj.data as MetaDataResponse
                                // Storing the metadata is handled by the activity-scoped
                                // GenericViewModel.
                                genericViewModel.handleMetaResponse(response)
                            } else {
                                obj.errors?.get(0)?.let { showError(requireActivity(),it) }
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
                        result.generalResponse.errors?.get(0)?.let { showError(requireActivity(),it) }
                    }

                    is ResponseResult.Pending -> {
                        // Unlike the login call, Pending hides the loader here, so this fetch
                        // never shows a loader from this observer.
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
            showError(requireActivity(), languageData?.genericErrors?.internetError.getSafe())
        }
    }
    /**
     * The lookup can emit Pending, Complete, a CurrentLocation, or a plain String holding a
     * country name. Any other value falls back to the first picker country. The outer try absorbs
     * exceptions such as requireContext on a detached fragment.
     */
    private fun getCityId() {
        try {
            if (isOnline(requireContext())) {
                genericViewModel.getLoginCurrentLocation().observe((this)) { dataResponse ->
                    when (dataResponse) {
                        is ResponseResult.Pending -> {
                            showLoader()
                        }

                        is ResponseResult.Complete -> {
                            hideLoader()
                        }

                        is CurrentLocation -> {
                            hideLoader()
                            handleCurrentLocationResponse(dataResponse)
                        }
                        is String -> {
                            hideLoader()
                            handleCurrentLocationResponse(dataResponse)
                        }

                        else -> {
                            hideLoader()
                            handleCurrentLocationFailed()

                        }
                    }
                }
            }else{
                // Offline, the error is shown and the first picker country is selected.
                showError(requireContext(),getString(R.string.internet_error))
                handleCurrentLocationFailed()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null country name makes setCurrentUserLocation select the first picker country.
     */
    private fun handleCurrentLocationFailed() {
        setCurrentUserLocation(null)
    }

    /**
     * Only the country name of the location is used.
     */
    private fun handleCurrentLocationResponse(dataResponse: CurrentLocation) {
        setCurrentUserLocation(dataResponse.countryName)
    }

    private fun handleCurrentLocationResponse(dataResponse: String) {
        setCurrentUserLocation(dataResponse)
    }

    /**
     * Builds a separate picker with no context or listener just for lookups, so the field's own
     * picker keeps its listener. An unknown name leaves the current country unchanged. A null name
     * or an exception selects the first country.
     */
    private fun setCurrentUserLocation(countryName: String?) {
        val picker = CountryPicker.Builder().build()

        try {
            if (countryName != null) {
                val country = picker.getCountryByName(countryName)
                if (country != null) {
                    setCountryData(country)
                }
            } else {
                setCountryData(picker.getCountryAtIndex(0))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            setCountryData(picker.getCountryAtIndex(0))

        }
    }

    private fun setupZendesk(){

    }

}
