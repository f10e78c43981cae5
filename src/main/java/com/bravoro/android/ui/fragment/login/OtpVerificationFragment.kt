/*
 * Signs a user in by phone number: it reads the phone number and a Firebase verification id from
 * its arguments, collects a six-digit code across six one-character fields, and builds a Firebase
 * phone credential from them. The code is typed, or filled in from an SMS caught by SMS Retriever,
 * and the fields chain focus through a TextWatcher plus either key listeners or input filters
 * chosen by SDK level. After Firebase sign-in it fetches a forced-refresh Firebase ID token and
 * the FCM registration token, then sends both with name and phone to the backend through
 * VerifyCodeViewModel. A 2xx reply for an enabled user stores the auth token and user in TinyDB
 * and starts HomeActivity on a fresh task. Resending replaces verificationString and resendToken,
 * so later checks use the newest id; mBinding must be set by getViewBinding before
 * setLanguageData, init or setListeners run.
 */
package com.bravoro.android.ui.fragment.login

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks
import com.google.firebase.messaging.FirebaseMessaging
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentVerificationBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.activity.HomeActivity
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.SmsBroadcastReceiver
import com.bravoro.android.utils.TAG
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.setHtmlText
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.VerifyCodeViewModel
import com.bravoro.network_module.models.request.LoginAuthRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.Enums.TinyDBKeys
import com.bravoro.network_module.utils.TinyDB
import com.bravoro.network_module.utils.getSafe
import java.util.concurrent.TimeUnit

class OtpVerificationFragment : BaseFragment(), View.OnClickListener {

    private lateinit var viewModel: VerifyCodeViewModel
    /**
     * Assigned only in getViewBinding by casting the base class binding; every other method reads
     * views through it.
     */
    private lateinit var mBinding: FragmentVerificationBinding
    private var phoneCode: String? = null
    private var phone: String? = null
    /**
     * Verification id paired with the typed code in verifyOtp; set from arguments in init and
     * replaced by onCodeSent after each resend.
     */
    var verificationString: String = ""
    /**
     * Token handed back to verifyPhoneNumber so Firebase sends a fresh SMS to the same number;
     * replaced on every onCodeSent.
     */
    var resendToken: ForceResendingToken? = null
    private var smsBroadcastReceiver: SmsBroadcastReceiver? = null
    /**
     * Holds the receiver registered in startSmsListener so onDestroyView can unregister exactly
     * that instance.
     */
    private var otpReceiver: SmsBroadcastReceiver? = null
    private lateinit var firebaseAuth: FirebaseAuth

    private var language: LanguageJson? = null
    /**
     * Generic error texts from the language file; only internetError is read, when callLoginV2Api
     * finds no connection.
     */
    private var errors: GenericErrors? = null
    /**
     * Country code followed by the local number, shown on screen and passed to verifyPhoneNumber
     * on resend.
     */
    private var phoneNumber: String? = null
    private var name: String? = null

    override fun getViewBinding() {
        mBinding = binding as FragmentVerificationBinding
    }

    override fun getViewModel() {
        // Scoped to the activity, so this fragment and any other fragment of the same activity get
        // one shared VerifyCodeViewModel instance.
        viewModel = ViewModelProvider(requireActivity())[VerifyCodeViewModel::class.java]
    }

    @SuppressLint("SetTextI18n")
    override fun setLanguageData() {
        // When the language object or its oTP section is null, nothing is set and the texts from
        // the layout stay in place.
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        mBinding.apply {
            language?.let {
                it.oTP?.let { otp ->
                    tvVerification.text = otp.otpVerification
                    tvOtpDesc.text = otp.pleaseEnterOtp
                    val editNumber = otp.editNumber
                    // The edit-number label is set as HTML text, unlike the plain labels around
                    // it.
                    tvEditNumber.setHtmlText(editNumber)
                    bVerify.text = otp.verify
                    tvReceiveOtp.text = otp.didnTReceiveOtpCode
                    tvResendCode.text = otp.resend
                }
            }
        }
    }

    override fun init() {
        mBinding.connectionCont.visibility = View.GONE
        firebaseAuth = FirebaseAuth.getInstance()

        // Without arguments the phone fields stay null, so a later resend tap skips
        // verifyPhoneNumber and callLoginV2Api builds no request.
        if (arguments != null) {
            phone = requireArguments().getString(Constants.PHONE)
            phoneCode = requireArguments().getString(Constants.COUNTRYCODE)
            name = requireArguments().getString(Constants.NAME)
            // Plain concatenation with no separator, e.g. phoneCode "+1" and phone "5550100" give
            // "+15550100".
            phoneNumber = "$phoneCode$phone"
            verificationString = "${requireArguments().getString(Enums.BundleKeys.FIREBASE_VERIFICATION_STRING.key)}"
            resendToken =
                requireArguments().getParcelable<ForceResendingToken?>(Enums.BundleKeys.FIREBASE_FORCE_RESEND_TOKEN.key)
            mBinding.tvOtpNumber.text = "$phoneNumber"
        }
    }

    /**
     * Pairs the verification id with the six-digit code to build a phone credential and hands it
     * to the shared sign-in path used by both manual entry and instant verification.
     */
    private fun verifyOtp(
        verificationId: String,
        code: String
    ) {
        val credential = PhoneAuthProvider.getCredential(verificationId, code)
        signInWithPhoneAuthCredential(credential)
    }

    private fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        val activity = activity
        // The guard stops sign-in when the fragment is detached or its activity is closing, since
        // later steps need requireContext and the binding.
        if (activity == null || activity.isFinishing || !isAdded) return
        showLoader()
        // Passing the activity scopes the listener to it, so Firebase drops the callback once that
        // activity stops.
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(activity) { task ->
            if (task.isSuccessful) {
                hideLoader()
                val user = task.result?.user
                if (user != null) {
                    // Passing true forces a fresh ID token from Firebase rather than a cached one,
                    // which is what the backend receives.
                    val idToken = user.getIdToken(true)
                    idToken?.addOnCompleteListener { result ->
                        if (result.isSuccessful) {
                            val token = result.result.token
                            // The FCM registration token is fetched only after the ID token
                            // succeeds, so the backend call runs with both tokens in hand.
                            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                                if (!task.isSuccessful) {
                                    Log.w(TAG, "Fetching FCM registration token failed", task.exception)
                                    context?.let { showError(it, task.exception?.localizedMessage.getSafe()) }
                                    return@addOnCompleteListener
                                }
                                val fcmToken = task.result
                                // The verify button stays disabled while the backend call runs;
                                // the Failure, ApiError and fallback branches turn it back on.
                                mBinding.bVerify.isEnabled = false
                                callLoginV2Api(token, fcmToken)

                            }
                        } else {
                            context?.let { showError(it, result.exception?.localizedMessage.getSafe()) }
                        }
                    }
                }
            } else {
                hideLoader()
                val exception = task.exception
                // Sign-in errors, such as a wrong or expired code or a network failure, are
                // shown with their message.
                if (exception != null) {
                    exception.message?.let { message -> activity.applicationContext?.let { context -> showError(context, message) } }
                }
            }
        }
    }

    /**
     * Builds the login request, sends it through the view model and reacts to each ResponseResult
     * it emits; the "phone" value names the login method for the backend.
     */
    private fun callLoginV2Api(firebaseIdToken: String?, fcmToken: String) {
        // The request is built only when the ID token, name, phone and country code are all
        // present; if any is null no request is sent.
        val loginRequest = if (firebaseIdToken != null && name != null && phone != null && phoneCode != null) {
            LoginAuthRequest(
                firebaseIdToken,
                name!!,
                phone!!,
                phoneCode!!,
                "phone",
                fcmToken
            )
        } else null

        if (isOnline(activity)) {
            showLoader()
            loginRequest?.let {
                // The returned LiveData is observed with this fragment as owner, so each emitted
                // state, Pending through Success, runs the when below.
                viewModel.completeVerification(it).observe(this) { response ->
                    when (response) {
                        is ResponseResult.Success -> {
                            hideLoader()
                            val body = response.data as ResponseGeneral<*>
                            // Success here only means the transport worked; the code inside the
                            // body decides between login and showing errors.
                            val code = body.code

                            when (code) {
                                in 200..299 -> {
                                    val data = body.data as UserResponse
                                    // A status of 0 marks the account as disabled and shows
                                    // user_diabled_error; null or any other value, such as 1, goes
                                    // on to log in.
                                    if (data.status == null || data.status != 0) {
                                        // The FCM token is put on the user object before it is
                                        // saved, so the stored user carries the token sent with
                                        // this login.
                                        data.fcmToken = fcmToken
                                        TinyDB.getInstance()
                                            .putString(TinyDBKeys.TOKEN_USER.key, "${data.authToken}")
                                        TinyDB.getInstance().putObject(TinyDBKeys.USER.key, data)
                                        TinyDB.getInstance().putString(TinyDBKeys.NAME.key, "${data.name}")

                                        activity?.let {
                                            // NEW_TASK with CLEAR_TASK empties the back stack, so
                                            // pressing back from HomeActivity cannot return to the
                                            // login screens.
                                            it.startActivity(Intent(it, HomeActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
                                            it.finishAffinity()
                                        }
                                        recordLoginAttempt("mobile_number", true)
                                    } else showError(requireContext(), getString(R.string.user_diabled_error))
                                }

                                else -> {
                                    val responseErrors = body.errors
                                    // When the first error string equals invalid_auth_token, the
                                    // base class authenticationError handles it and the generic
                                    // error display is skipped.
                                    if (!responseErrors.isNullOrEmpty() && responseErrors[0] == getString(R.string.invalid_auth_token)) {
                                        authenticationError()
                                        return@observe
                                    }
                                    // Any other non-2xx code, such as 400 or 500, shows the errors
                                    // carried in the body.
                                    showApiResponseErrors(body)
                                }
                            }
                        }

                        is ResponseResult.Failure -> {
                            mBinding.bVerify.isEnabled = true
                            requireContext().showNetworkError(
                                listOf(
                                    response.error.localizedMessage,
                                )
                            )
                            hideLoader()
                        }

                        is ResponseResult.ApiError -> {
                            mBinding.bVerify.isEnabled = true
                            requireContext().showNetworkError(response.generalResponse.errors)
                            hideLoader()
                        }
                        is ResponseResult.Pending -> {
                            // Pending shows the loader again, since the loader was hidden when
                            // Firebase sign-in finished.
                            showLoader()
                        }

                        is ResponseResult.Complete -> {}
                        else -> {
                            mBinding.bVerify.isEnabled = true
                            hideLoader()
                        }
                    }
                }
            }
        } else showError(requireContext(), (errors?.internetError).getSafe())
    }

    override fun setListeners() {
        // The back arrow sits inside the included toolbar, so it is looked up by id rather than
        // read from the binding.
        mBinding.toolbarBack.findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener(this)
        mBinding.bVerify.setOnClickListener(this)
        mBinding.tvResendCode.setOnClickListener(this)
        mBinding.tvEditNumber.setOnClickListener(this)
        // Focus chaining, the key handling and the SMS listener are all set up here, so they exist
        // only after setListeners runs.
        textWatcherListener()
        fieldKeyListener()
        startSmsListener()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                closeKeypad()
                findNavController().navigateUp()
            }

            R.id.bVerify -> {
                // Validate inputs
                if (checkFilled()) {
                    val otp1: String = mBinding.one.text.toString()
                    val otp2: String = mBinding.two.text.toString()
                    val otp3: String = mBinding.three.text.toString()
                    val otp4: String = mBinding.four.text.toString()
                    val otp5: String = mBinding.five.text.toString()
                    val otp6: String = mBinding.six.text.toString()
                    // Joins the six fields in order, e.g. "4", "8", "2", "9", "1", "3" give
                    // "482913".
                    val code = otp1.plus(otp2).plus(otp3).plus(otp4).plus(otp5).plus(otp6)
                    verifyOtp(verificationString, code)
                }
            }

            R.id.tvResendCode -> {
                // The loader is hidden by whichever of the three Firebase callbacks below fires.
                showLoader()
                if (phoneNumber != null && resendToken != null) {
                    resendVerificationCode(phoneNumber!!, resendToken!!)
                }
            }

            // Popping the back stack returns to the previous screen, where the number was entered.
            R.id.tvEditNumber -> findNavController().popBackStack()
        }
    }

    /**
     * Asks Firebase to send a new SMS to the same number, with the saved resend token and a
     * timeout of Constants.TIMEOUTSECONDS seconds.
     */
    private fun resendVerificationCode(
        phone: String,
        resendToken: ForceResendingToken
    ) {
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
            phone,
            Constants.TIMEOUTSECONDS,
            TimeUnit.SECONDS,
            requireActivity(),
            object : OnVerificationStateChangedCallbacks() {
                // Firebase can finish without a typed code, by instant verification or by reading
                // the SMS itself, and then signs in with the credential it supplies.
                override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
                    hideLoader()
                    signInWithPhoneAuthCredential(phoneAuthCredential)
                }

                override fun onVerificationFailed(e: FirebaseException) {
                    hideLoader()
                    showError(requireContext(), e.localizedMessage)
                }

                override fun onCodeSent(
                    firebaseVerification: String,
                    resendOtpToken: ForceResendingToken
                ) {
                    hideLoader()
                    // Both fields are overwritten so the next verifyOtp pairs the typed code with
                    // the id of the newest SMS rather than the first one.
                    this@OtpVerificationFragment.resendToken = resendOtpToken
                    this@OtpVerificationFragment.verificationString = firebaseVerification
                }
            },
            resendToken
        )
    }

    //----------------OTP fields functionality------------------//
    private fun textWatcherListener() {
        // One watcher per field; each watcher keeps its own view so afterTextChanged can tell
        // which field changed.
        mBinding.one.addTextChangedListener(GenericTextWatcher(mBinding.one))
        mBinding.two.addTextChangedListener(GenericTextWatcher(mBinding.two))
        mBinding.three.addTextChangedListener(GenericTextWatcher(mBinding.three))
        mBinding.four.addTextChangedListener(GenericTextWatcher(mBinding.four))
        mBinding.five.addTextChangedListener(GenericTextWatcher(mBinding.five))
        mBinding.six.addTextChangedListener(GenericTextWatcher(mBinding.six))
    }

    private fun fieldKeyListener() {
        // API 19 gets input filters for moving focus back, while every other level uses key
        // listeners that react to the delete key.
        if (Build.VERSION.SDK_INT == 19) {
            filterListener()
        } else {
            onKeyListener()
        }
    }

    /**
     * Only the length of each field is checked; a single character in each of the six counts as
     * filled.
     */
    private fun checkFilled(): Boolean {
        // Check all fields are filled
        return mBinding.one.length() != 0 && mBinding.two.length() != 0 && mBinding.three.length() != 0 && mBinding.four.length() != 0 && mBinding.five.length() != 0 && mBinding.six.length() != 0
    }

    /**
     * Moves focus through the six fields as text changes and starts verification on its own once
     * every field is filled.
     */
    inner class GenericTextWatcher(
        private val view: View
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            when (view.id) {
                // Field one only moves forward, since it has no previous field.
                R.id.one -> if (text.length == 1) {
                    mBinding.two.isEnabled = true
                    mBinding.two.requestFocus()
                }

                // One character moves focus to the next field and enables it; an emptied field
                // moves focus back to the previous one, e.g. clearing four returns to three.
                R.id.two -> if (text.length == 1) {
                    mBinding.three.isEnabled = true
                    mBinding.three.requestFocus()
                } else if (text.isEmpty()) {
                    mBinding.one.isEnabled = true
                    mBinding.one.requestFocus()
                }

                R.id.three -> if (text.length == 1) {
                    mBinding.four.isEnabled = true
                    mBinding.four.requestFocus()
                } else if (text.isEmpty()) {
                    mBinding.two.isEnabled = true
                    mBinding.two.requestFocus()
                }

                R.id.four -> if (text.length == 1) {
                    mBinding.five.isEnabled = true
                    mBinding.five.requestFocus()
                } else if (text.isEmpty()) {
                    mBinding.three.isEnabled = true
                    mBinding.three.requestFocus()
                }

                R.id.five -> if (text.length == 1) {
                    mBinding.six.isEnabled = true
                    mBinding.six.requestFocus()
                } else if (text.isEmpty()) {
                    mBinding.four.isEnabled = true
                    mBinding.four.requestFocus()
                }

                // Field six only moves back, since no field follows it.
                R.id.six -> if (text.isEmpty()) {
                    mBinding.five.isEnabled = true
                    mBinding.five.requestFocus()
                }
            }

            // Check all fields are filled or not
            if (checkFilled()) {
                mBinding.bVerify.isEnabled = true
                // The button background follows its enabled state: light blue when all fields are
                // filled, grey otherwise.
                mBinding.bVerify.setBackgroundResource(R.drawable.round_solid_light_blue)
                val otp1: String = mBinding.one.text.toString()
                val otp2: String = mBinding.two.text.toString()
                val otp3: String = mBinding.three.text.toString()
                val otp4: String = mBinding.four.text.toString()
                val otp5: String = mBinding.five.text.toString()
                val otp6: String = mBinding.six.text.toString()
                val code = otp1.plus(otp2).plus(otp3).plus(otp4).plus(otp5).plus(otp6)
                verifyOtp(verificationString, code)
            } else {
                mBinding.bVerify.isEnabled = false
                mBinding.bVerify.setBackgroundResource(R.drawable.round_item_grey)
            }
        }
    }

    // Start the SMS Retriever API to read the OTP SMS
    private fun startSmsListener(){
        // The listener fills the fields from the OTP text this receiver passes on.
        val receiver = SmsBroadcastReceiver()
        receiver.initOTPListener(object : SmsBroadcastReceiver.OTPReceiveListener{

            // When the OTP is received from the SMS, fill in the OTP fields
            override fun onOTPReceived(otp: String) {
                setOTPtoTextFields(otp)
            }

            override fun onOTPTimeOut() {

            }
        } )

        // Register the broadcast receiver for SMS Retriever API
        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Registered on the current context and kept in otpReceiver, so onDestroyView can
        // unregister it; context is null only when the fragment is detached.
        context?.registerReceiver(receiver, intentFilter)
        otpReceiver = receiver

        // Start listening to the SMS
        val client:SmsRetrieverClient? = context?.let { SmsRetriever.getClient(it) }
        // startSmsRetriever begins waiting for a matching SMS, which is delivered as an
        // SMS_RETRIEVED_ACTION broadcast to the registered receiver.
        val tasks: Task<Void>? = client?.startSmsRetriever()
        tasks?.addOnSuccessListener {
            val intentFiltered = IntentFilter()
            intentFiltered.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            context?.registerReceiver(smsBroadcastReceiver, intentFiltered)
        }

        tasks?.addOnFailureListener {
            // When the retriever cannot start, the message comes from the language file's oTP
            // section and codes must be typed.
            showError(requireContext(), (language?.oTP?.smsRetrieverError).getSafe())
        }
    }

    //Fill in the OTP after reading the OTP SMS
    private fun setOTPtoTextFields(otp: String) {
        // Filling in the OTP
        val otpFields: MutableList<EditText> = ArrayList()
        otpFields.add(mBinding.one)
        otpFields.add(mBinding.two)
        otpFields.add(mBinding.three)
        otpFields.add(mBinding.four)
        otpFields.add(mBinding.five)
        otpFields.add(mBinding.six)

        // Iterate through the OTP fields and set them to the OTP
        if (otpFields.size == 6 && otp.length == 6) {
            val otpDigits = charArrayOf(
                otp[0], otp[1], otp[2], otp[3], otp[4], otp[5]
            )
            for (i in 0..5) {
                // Each setText fires that field's watcher, which moves focus along; once the sixth
                // digit lands, checkFilled passes and verification starts.
                otpFields[i].setText(SpannableStringBuilder(otpDigits[i].toString()))
            }
        }
    }

    /**
     * Delete on a field holding a character clears it; delete on an empty field clears and
     * disables it, then enables and focuses the previous one.
     */
    private fun onKeyListener() {
        mBinding.six.setOnKeyListener { _: View?, keCode: Int, event: KeyEvent ->
            if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
            if (keCode == KeyEvent.KEYCODE_DEL) {
                if (mBinding.six.length() == 1) {
                    mBinding.six.setText("")
                } else {
                    // For example, delete on an empty field six enables and focuses five, then
                    // disables six.
                    mBinding.five.isEnabled = true
                    mBinding.five.requestFocus()
                    mBinding.six.setText("")
                    mBinding.six.isEnabled = false
                }
            }
            // Returning false lets the EditText run its own key handling as well.
            false
        }
        mBinding.five.setOnKeyListener { _: View?, keCode: Int, event: KeyEvent ->
            if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
            if (keCode == KeyEvent.KEYCODE_DEL) {
                if (mBinding.five.length() == 1) {
                    mBinding.five.setText("")
                } else {
                    mBinding.four.isEnabled = true
                    mBinding.four.requestFocus()
                    mBinding.five.setText("")
                    mBinding.five.isEnabled = false
                }
            }
            false
        }
        mBinding.four.setOnKeyListener { _: View?, keCode: Int, event: KeyEvent ->
            if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
            if (keCode == KeyEvent.KEYCODE_DEL) {
                if (mBinding.four.length() == 1) {
                    mBinding.four.setText("")
                } else {
                    mBinding.three.isEnabled = true
                    mBinding.three.requestFocus()
                    mBinding.four.setText("")
                    mBinding.four.isEnabled = false
                }
            }
            false
        }
        mBinding.three.setOnKeyListener { _: View?, keCode: Int, event: KeyEvent ->
            if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
            if (keCode == KeyEvent.KEYCODE_DEL) {
                if (mBinding.three.length() == 1) {
                    mBinding.three.setText("")
                } else {
                    mBinding.two.isEnabled = true
                    mBinding.two.requestFocus()
                    mBinding.three.setText("")
                    mBinding.three.isEnabled = false
                }
            } else {
                // Any other key on field three moves focus to four, enabling four first only if
                // three already holds a character.
                if (mBinding.three.length() == 1) mBinding.four.isEnabled = true
                mBinding.four.requestFocus()
            }
            false
        }
        mBinding.two.setOnKeyListener { _: View?, keCode: Int, event: KeyEvent ->
            if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
            if (keCode == KeyEvent.KEYCODE_DEL) {
                if (mBinding.two.length() == 1) {
                    mBinding.two.setText("")
                } else {
                    mBinding.one.isEnabled = true
                    mBinding.one.requestFocus()
                    mBinding.two.setText("")
                    mBinding.two.isEnabled = false
                }
            } else {
                if (mBinding.two.length() == 1) mBinding.three.isEnabled = true
                mBinding.three.requestFocus()
            }
            false
        }
        mBinding.one.setOnKeyListener { _: View?, keCode: Int, event: KeyEvent ->
            if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
            // Field one has no previous field, so only non-delete keys are handled, moving focus
            // to two.
            if (keCode != KeyEvent.KEYCODE_DEL) {
                if (mBinding.one.length() == 1) mBinding.two.isEnabled = true
                mBinding.two.requestFocus()
            }
            false
        }
    }

    /**
     * Filters run before the text changes, so these callbacks see the edit as source plus the
     * range dstart to dend of the existing text.
     */
    private fun filterListener() {
        val filter1 =
            InputFilter { source: CharSequence, _: Int, end: Int, _: Spanned?, dstart: Int, dend: Int ->
                if ((end == 0 || dstart < dend) && dend != 1) {
                    mBinding.five.isEnabled = true
                    mBinding.five.requestFocus()
                    mBinding.six.isEnabled = false
                }
                // Returning source leaves the edit itself unchanged; the filter only moves focus
                // and enabled state.
                source
            }
        // LengthFilter(1) runs after the focus filter and caps the field at one character.
        mBinding.six.filters = arrayOf(filter1, LengthFilter(1))
        val filter2 =
            InputFilter { source: CharSequence, _: Int, end: Int, _: Spanned?, dstart: Int, dend: Int ->
                if ((end == 0 || dstart < dend) && dend != 1) {
                    mBinding.four.isEnabled = true
                    mBinding.four.requestFocus()
                    mBinding.five.isEnabled = false
                }
                source
            }
        mBinding.five.filters = arrayOf(filter2, LengthFilter(1))
        val filter3 =
            InputFilter { source: CharSequence, _: Int, end: Int, _: Spanned?, dstart: Int, dend: Int ->
                if ((end == 0 || dstart < dend) && dend != 1) {
                    mBinding.three.isEnabled = true
                    mBinding.three.requestFocus()
                    mBinding.four.isEnabled = false
                }
                source
            }
        mBinding.four.filters = arrayOf(filter3, LengthFilter(1))
        val filter4 =
            InputFilter { source: CharSequence, _: Int, end: Int, _: Spanned?, dstart: Int, dend: Int ->
                if (end == 0 || dstart < dend) {
                    if (mBinding.three.length() != 1) {
                        mBinding.two.isEnabled = true
                        mBinding.two.requestFocus()
                        mBinding.three.isEnabled = false
                    }
                }
                source
            }
        mBinding.three.filters = arrayOf(filter4, LengthFilter(1))
        val filter5 =
            InputFilter { source: CharSequence, _: Int, _: Int, _: Spanned?, _: Int, _: Int ->
                if (mBinding.two.length() != 1) {
                    mBinding.one.isEnabled = true
                    mBinding.one.requestFocus()
                    mBinding.two.isEnabled = false
                }
                source
            }
        mBinding.two.filters = arrayOf(filter5, LengthFilter(1))
        // Field one gets the same forward-only key listener as in onKeyListener, since filters
        // handle only backward moves.
        mBinding.one.setOnKeyListener { _: View?, keCode: Int, event: KeyEvent ->
            if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
            if (keCode != KeyEvent.KEYCODE_DEL) {
                if (mBinding.one.length() == 1) mBinding.two.isEnabled = true
                mBinding.two.requestFocus()
            }
            false
        }
    }

    /**
     * A null success is logged as false; the event goes to the base class recordEvent under the
     * name "login".
     */
    private fun recordLoginAttempt(loginType: String, success: Boolean?) {
        // Create event parameters.
        val params = mapOf(
            "login_type" to loginType,
            "login_success" to (success ?: false)
        )
        recordEvent(params, "login")
    }

    override fun onDestroyView() {
        // Unregistering twice throws, so the reference is cleared after unregistering and a second
        // onDestroyView does nothing.
        otpReceiver?.let { context?.unregisterReceiver(it) }
        otpReceiver = null
        super.onDestroyView()
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_verification
    }

}
