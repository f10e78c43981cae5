/*
 * Confirms a phone-number change by checking a six-digit SMS code with Firebase phone
 * authentication. init reads the target number, the Firebase verification id and the resend token
 * from the fragment arguments. setListeners wires the back, verify and resend clicks, the
 * per-field focus handling and an SMS Retriever receiver that can fill the fields automatically.
 * Each text change that leaves all six fields filled builds the code and calls verifyOtp. A
 * successful sign-in stores the PHONE_CHANGED flag in TinyDB and pops back. Resending replaces
 * verificationString and resendToken, and onDestroyView unregisters the receiver that
 * startSmsListener registered.
 */
package com.bravoro.android.ui.fragment.home.more

import android.content.IntentFilter
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextWatcher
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
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentVerificationBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.SmsBroadcastReceiver
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.setHtmlText
import com.bravoro.android.utils.showError
import com.bravoro.android.viewmodel.VerifyCodeViewModel
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.utils.TinyDB
import java.util.concurrent.TimeUnit

/**
 * A single onClick serves the back arrow, the verify button and the resend link, choosing the
 * action by the clicked view's id.
 */
class ChangePhoneNumberOTPFragment : BaseFragment(), View.OnClickListener {
    private lateinit var mBinding: FragmentVerificationBinding
    private lateinit var viewModel: VerifyCodeViewModel

    private var user: UserResponse? = null
    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null
    /**
     * Shown in tvOtpNumber and passed to resendVerificationCode; resending does nothing while it
     * is null.
     */
    private var phoneNumber: String? = null
    lateinit var firebaseAuth: FirebaseAuth
    /**
     * Starts as the token passed in the arguments and is replaced in onCodeSent after each resend;
     * resending needs it to be non-null.
     */
    var resendToken: PhoneAuthProvider.ForceResendingToken? = null

    /**
     * Firebase verification id that is paired with the typed code in verifyOtp. It is empty until
     * init runs. If the argument is absent, calling toString on the null result stores the text
     * "null".
     */
    var verificationString: String = ""
    internal var smsBroadcastReceiver: SmsBroadcastReceiver? = null
    /**
     * Holds the receiver registered in startSmsListener so that onDestroyView can unregister it.
     * It stays null when there was no context at registration time.
     */
    private var otpReceiver: SmsBroadcastReceiver? = null

    override fun onDestroyView() {
        // The field is cleared after unregistering, so a second call skips unregisterReceiver,
        // which throws for a receiver that is not registered.
        otpReceiver?.let { context?.unregisterReceiver(it) }
        otpReceiver = null
        super.onDestroyView()
    }

    override fun getFragmentLayout(): Int = R.layout.fragment_verification

    override fun getViewBinding() {
        // The base class inflates the layout from getFragmentLayout, so this cast only holds while
        // that method returns fragment_verification.
        mBinding = binding as FragmentVerificationBinding
    }

    override fun getViewModel() {
        // Scoped to the activity, so the same VerifyCodeViewModel instance is shared with other
        // fragments of that activity.
        viewModel = ViewModelProvider(requireActivity()).get(VerifyCodeViewModel::class.java)
    }

    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        mBinding.apply {
            tvVerification.text = getSafe(language?.oTP?.otpVerification)
            tvOtpDesc.text = getSafe(language?.oTP?.pleaseEnterOtp)
            // editNumber is set as HTML and only when the language data has it; the other texts
            // are assigned even when their values are missing.
            language?.oTP?.editNumber?.let { tvEditNumber.setHtmlText(it) }
            bVerify.text = getSafe(language?.oTP?.verify)
            tvReceiveOtp.text = getSafe(language?.oTP?.didnTReceiveOtpCode)
            tvResendCode.text = getSafe(language?.oTP?.resend)
        }
    }

    override fun init() {
        firebaseAuth = FirebaseAuth.getInstance()
        arguments?.let {
            // The cast to a non-null UserResponse throws if the USER argument is missing, so the
            // caller must always supply it.
            user = (it.getSerializable(Constants.USER) as UserResponse)
            phoneNumber = it.getString(Constants.PHONE)
            verificationString = it.getString(Enums.BundleKeys.FIREBASE_VERIFICATION_STRING.key).toString()
            resendToken = it.getParcelable(Enums.BundleKeys.FIREBASE_FORCE_RESEND_TOKEN.key)
            mBinding.tvOtpNumber.text = phoneNumber.toString()
        }
        // The edit-number link is always hidden on this screen, whatever the arguments hold.
        mBinding.tvEditNumber.visibility = View.GONE
    }

    /**
     * verificationCode is the Firebase verification id and code is the six typed digits, for
     * example "123456".
     */
    fun verifyOtp(verificationCode: String, code: String) {
        val credential = PhoneAuthProvider.getCredential(verificationCode, code)
        signInWithPhoneAuthCredential(credential)
    }

    private fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        this.activity?.let {
            // Skips the sign-in when the activity is finishing or the fragment is detached.
            // Registering the listener with the activity ties its lifetime to that activity.
            if (!it.isFinishing && isAdded) {
                showLoader()
                firebaseAuth.signInWithCredential(credential)
                    .addOnCompleteListener(it) { task ->
                        if (task.isSuccessful) {
                            hideLoader()
                            // The stored flag records the successful change for code that reads
                            // TinyDB after this screen is popped.
                            TinyDB.getInstance()
                                .putBoolean(com.bravoro.network_module.utils.Enums.TinyDBKeys.PHONE_CHANGED.key, true)
                            findNavController().popBackStack()
                        } else {
                            // An invalid code shows the exception's own message only when that
                            // message is non-null. Any other failure shows its localized message.
                            hideLoader()
                            // Sign in failed, display a message
                            if (task.exception is FirebaseAuthInvalidCredentialsException) {
                                // The verification code entered was invalid
                                (task.exception as FirebaseAuthInvalidCredentialsException).message?.let { msg ->
                                    requireContext().showError(msg)
                                }
                            } else {
                                requireContext().showError(getSafe(task.exception?.localizedMessage))
                            }
                        }
                    }
            }
        }
    }

    override fun setListeners() {
        mBinding.apply {
            toolbarBack.findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener(this@ChangePhoneNumberOTPFragment)
            bVerify.setOnClickListener(this@ChangePhoneNumberOTPFragment)
            tvResendCode.setOnClickListener(this@ChangePhoneNumberOTPFragment)
            textWatcherListener()
            fieldKeyListener()
            // A new receiver is registered on every call, while otpReceiver keeps only the latest
            // one for onDestroyView to unregister.
            startSmsListener()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                // The keypad is closed before navigating up, so it does not stay open over the
                // previous screen.
                closeKeypad()
                findNavController().navigateUp()
            }
            R.id.bVerify -> {
                // The button verifies only when all six fields hold text. Digits 1, 2, 3 and 4, 5,
                // 6 make "123" and "456", which join into "123456".
                if (checkFilled()) {
                    val codeFirstNumber =
                        mBinding.one.text.toString() + mBinding.two.text.toString() + mBinding.three.text.toString()
                    val digitSecond =
                        mBinding.four.text.toString() + mBinding.five.text.toString() + mBinding.six.text.toString()
                    val code = codeFirstNumber + digitSecond
                    verifyOtp(verificationString , code)
                }
            }
            R.id.tvResendCode -> {
                // The loader shown here is hidden in whichever of the three Firebase callbacks
                // runs.
                if (phoneNumber != null && resendToken != null) {
                    showLoader()
                    resendVerificationCode(phoneNumber!!, resendToken!!)
                }
            }
        }
    }

    private fun resendVerificationCode(
        phoneNumber: String,
        token: PhoneAuthProvider.ForceResendingToken
    ) {
        // Passing the earlier token makes Firebase send a new code to the same number within the
        // timeout from Constants.TIMEOUTSECONDS. onVerificationCompleted signs in directly with
        // the credential Firebase supplies. onCodeSent stores the new id and token, so the next
        // verifyOtp and the next resend use them.
        PhoneAuthProvider.getInstance()
            .verifyPhoneNumber(
                phoneNumber,
                Constants.TIMEOUTSECONDS,
                TimeUnit.SECONDS,
                requireActivity(),
                object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                    override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
                        hideLoader()
                        signInWithPhoneAuthCredential(phoneAuthCredential)
                    }

                    override fun onVerificationFailed(e: FirebaseException) {
                        hideLoader()
                        requireContext().showError(e.localizedMessage)
                    }

                    override fun onCodeSent(firebaseVerification: String, token: PhoneAuthProvider.ForceResendingToken) {
                        hideLoader()
                        resendToken = token
                        verificationString = firebaseVerification
                    }
                },
                token)
    }

    private fun textWatcherListener() {
        // One watcher is attached to each field, and the watcher uses the field's id to decide
        // where focus moves.
        mBinding.one.addTextChangedListener(GenericTextWatcher(mBinding.one))
        mBinding.two.addTextChangedListener(GenericTextWatcher(mBinding.two))
        mBinding.three.addTextChangedListener(GenericTextWatcher(mBinding.three))
        mBinding.four.addTextChangedListener(GenericTextWatcher(mBinding.four))
        mBinding.five.addTextChangedListener(GenericTextWatcher(mBinding.five))
        mBinding.six.addTextChangedListener(GenericTextWatcher(mBinding.six))
    }

    private fun fieldKeyListener() {
        // Only API level 19 exactly uses input filters to move focus back on delete; every other
        // level uses key listeners.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            filterListener()
        } else {
            onKeyListener()
        }
    }

    /**
     * On a delete key press, a field that holds a digit is only cleared. An empty field enables
     * and focuses the previous field, then disables itself. For example, pressing delete in an
     * empty field five moves focus to four and disables five. Clearing a field with setText also
     * fires GenericTextWatcher, which moves focus back one field as well. Each listener returns
     * false, so the EditText still handles the key.
     */
    private fun onKeyListener() {
        // keyboard key listener
        mBinding.six.setOnKeyListener { v, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) {
                return@setOnKeyListener false
            }
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (mBinding.six.length() == 1) {
                    mBinding.six.setText("")
                } else {
                    mBinding.five.isEnabled = true
                    mBinding.five.requestFocus()
                    mBinding.six.setText("")
                    mBinding.six.isEnabled = false
                }
            }
            // Returning false even for delete leaves the key event for the EditText to process as
            // usual.
            false
        }
        mBinding.five.setOnKeyListener { v, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) {
                return@setOnKeyListener false
            }
            if (keyCode == KeyEvent.KEYCODE_DEL) {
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
        mBinding.four.setOnKeyListener { v, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) {
                return@setOnKeyListener false
            }
            if (keyCode == KeyEvent.KEYCODE_DEL) {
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
        mBinding.three.setOnKeyListener { v, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) {
                return@setOnKeyListener false
            }
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (mBinding.three.length() == 1) {
                    mBinding.three.setText("")
                } else {
                    mBinding.two.isEnabled = true
                    mBinding.two.requestFocus()
                    mBinding.three.setText("")
                    mBinding.three.isEnabled = false
                }
            } else {
                // Fields three, two and one also handle non-delete keys. If they already hold a
                // digit, they enable the next field, and they always focus it.
                if (mBinding.three.length() == 1) {
                    mBinding.four.isEnabled = true
                }
                mBinding.four.requestFocus()
            }
            false
        }
        mBinding.two.setOnKeyListener { v, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) {
                return@setOnKeyListener false
            }
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (mBinding.two.length() == 1) {
                    mBinding.two.setText("")
                } else {
                    mBinding.one.isEnabled = true
                    mBinding.one.requestFocus()
                    mBinding.two.setText("")
                    mBinding.two.isEnabled = false
                }
            } else {
                if (mBinding.two.length() == 1) {
                    mBinding.three.isEnabled = true
                }
                mBinding.three.requestFocus()
            }
            false
        }
        mBinding.one.setOnKeyListener { v, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) {
                return@setOnKeyListener false
            }
            if (keyCode != KeyEvent.KEYCODE_DEL) {
                if (mBinding.one.length() == 1) {
                    mBinding.two.isEnabled = true
                }
                mBinding.two.requestFocus()
            }
            false
        }
    }

    /**
     * Each filter is paired with LengthFilter(1), which caps its field at one character. Every
     * filter returns source unchanged, so it only moves focus and never alters the input. The
     * condition matches an edit that deletes (empty source, end == 0) or replaces a range (dstart
     * < dend).
     */
    private fun filterListener() {
        // filter key listener
        mBinding.six.filters = arrayOf<InputFilter>(InputFilter { source, start, end, dest, dstart, dend ->
            if ((end == 0 || dstart < dend) && dend != 1) {
                mBinding.five.isEnabled = true
                mBinding.five.requestFocus()
                mBinding.six.isEnabled = false

            }
            source
        }, InputFilter.LengthFilter(1))
        mBinding.five.filters = arrayOf<InputFilter>(InputFilter { source, start, end, dest, dstart, dend ->
            if ((end == 0 || dstart < dend) && dend != 1) {
                mBinding.four.isEnabled = true
                mBinding.four.requestFocus()
                mBinding.five.isEnabled = false

            }
            source
        }, InputFilter.LengthFilter(1))
        mBinding.four.filters = arrayOf<InputFilter>(InputFilter { source, start, end, dest, dstart, dend ->
            if ((end == 0 || dstart < dend) && dend != 1) {
                mBinding.three.isEnabled = true
                mBinding.three.requestFocus()
                mBinding.four.isEnabled = false

            }
            source
        }, InputFilter.LengthFilter(1))
        mBinding.three.filters = arrayOf<InputFilter>(InputFilter { source, _, end, dest, dstart, dend ->
            if ((end == 0 || dstart < dend)) {
                if (mBinding.three.length() != 1) {
                    mBinding.two.isEnabled = true
                    mBinding.two.requestFocus()
                    mBinding.three.isEnabled = false
                }
            }
            source
        }, InputFilter.LengthFilter(1))
        mBinding.two.filters = arrayOf<InputFilter>(InputFilter { source, _, _, _, _, _ ->
            if (mBinding.two.length() != 1) {
                mBinding.one.isEnabled = true
                mBinding.one.requestFocus()
                mBinding.two.isEnabled = false
            }
            source
        }, InputFilter.LengthFilter(1))
        // Field one has no earlier field to return to, so in both modes it only moves focus
        // forward with a key listener.
        mBinding.one.setOnKeyListener { v, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) {
                return@setOnKeyListener false
            }
            if (keyCode != KeyEvent.KEYCODE_DEL) {
                if (mBinding.one.length() == 1) {
                    mBinding.two.isEnabled = true
                }
                mBinding.two.requestFocus()
            }
            false
        }
    }

    /**
     * After every edit, fields one to five move focus forward when they hold one character. Fields
     * two to six move focus back when they become empty. The check that follows then runs on each
     * change, whichever field changed.
     */
    inner class GenericTextWatcher(private val view: View) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            when (view.id) {
                R.id.one -> if (text.length == 1) {
                    mBinding.two.isEnabled = true
                    mBinding.two.requestFocus()
                }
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
                R.id.six -> if (text.isEmpty()) {
                    mBinding.five.isEnabled = true
                    mBinding.five.requestFocus()
                }
            }

            //Check OTP
            if (checkFilled()) {
                mBinding.bVerify.isEnabled = true
                mBinding.bVerify.setBackgroundResource(R.drawable.round_solid_light_blue)
                val codeFirstNumber =
                    mBinding.one.text.toString() + mBinding.two.text.toString() + mBinding.three.text.toString()
                val digitSecond =
                    mBinding.four.text.toString() + mBinding.five.text.toString() + mBinding.six.text.toString()
                val code = codeFirstNumber + digitSecond

                verifyOtp(verificationString, code)

            } else {
                mBinding.bVerify.isEnabled = false
                mBinding.bVerify.setBackgroundResource(R.drawable.round_item_grey)
            }
        }
    }

    /**
     * This checks only that each field is non-empty; it does not check that the text is a digit or
     * exactly one character long.
     */
    private fun checkFilled(): Boolean {
        return mBinding.one.text.toString().isNotEmpty()
                && mBinding.two.text.toString().isNotEmpty()
                && mBinding.three.text.toString().isNotEmpty()
                && mBinding.four.text.toString().isNotEmpty()
                && mBinding.five.text.toString().isNotEmpty()
                && mBinding.six.text.toString().isNotEmpty()
    }

    /**
     * A receiver for SMS_RETRIEVED_ACTION is registered before the retriever starts, and each code
     * it delivers goes to setOTPtoTextFields. A failure to start the retriever shows a localized
     * error. A success also registers the smsBroadcastReceiver field for the same action.
     */
    private fun startSmsListener() {
        val receiver = SmsBroadcastReceiver()
        receiver.initOTPListener(object : SmsBroadcastReceiver.OTPReceiveListener {
            override fun onOTPReceived(otp: String) {
                setOTPtoTextFields(otp)
            }

            override fun onOTPTimeOut() {}
        })
        // Without a context, the receiver is neither registered nor stored in otpReceiver, and the
        // retriever client stays null.
        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        context?.let {
            it.registerReceiver(receiver, intentFilter)
            otpReceiver = receiver
        }
        val client: SmsRetrieverClient? =
            context?.let { SmsRetriever.getClient(it) }
        val task: Task<Void>? = client?.startSmsRetriever()
        task?.addOnSuccessListener {
            val intent = IntentFilter()
            intent.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            context?.registerReceiver(smsBroadcastReceiver, intent)
        }
        task?.addOnFailureListener {
            requireContext().showError(getSafe(language?.oTP?.smsRetrieverError))
        }
    }

    /**
     * The fields are listed in screen order, so index i of the code goes to the i-th field.
     */
    private fun setOTPtoTextFields(otp: String) {
        val otpList: MutableList<EditText> = ArrayList()
        otpList.add(mBinding.one)
        otpList.add(mBinding.two)
        otpList.add(mBinding.three)
        otpList.add(mBinding.four)
        otpList.add(mBinding.five)
        otpList.add(mBinding.six)
        // Only a code of exactly six characters is used; any other length is ignored without a
        // message.
        if (otpList.size == 6 && otp.length == 6) {
            for (i in 0..5) {
                // Each assignment fires that field's watcher. For "482913", field one gets "4" and
                // field six gets "3", and filling the sixth field triggers verifyOtp.
                otpList[i].text = SpannableStringBuilder(otp[i].toString())
            }
        }
    }
}
