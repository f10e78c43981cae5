// Stand-in for Firebase Authentication's phone sign-in (com.google.firebase.auth), which no
// registry here serves. Only the members the app calls. No SMS can be sent from here: a
// verification code is made up, "sent" by writing it to the log (tag FirebaseAuth), and kept.
// Signing in with the code that was sent for a verification id succeeds; any other code fails
// with FirebaseAuthInvalidCredentialsException; a resend with the ForceResendingToken sends a new
// code for the same verification id, and the earlier one stops working. A signed-in user's ID token is
// "phone-id-token:<phone number>", or "google-id-token:<email>" after a Google sign-in through
// the FirebaseUI stand-in.
package com.google.firebase.auth

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.random.Random

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

class FirebaseAuthInvalidCredentialsException(errorCode: String, message: String) :
    FirebaseAuthException(errorCode, message)

class FirebaseUser internal constructor(val phoneNumber: String?, val email: String? = null) {
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> =
        Tasks.forResult(GetTokenResult(if (email != null) "google-id-token:$email" else "phone-id-token:$phoneNumber"))
}

class GetTokenResult internal constructor(val token: String?)

class AuthResult internal constructor(val user: FirebaseUser?)

class PhoneAuthCredential internal constructor(val verificationId: String, val smsCode: String)

class FirebaseAuth private constructor() {
    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCredential(credential: PhoneAuthCredential): Task<AuthResult> {
        val sent = PhoneAuthProvider.sentCodes[credential.verificationId]
        if (sent == null || sent.second != credential.smsCode) {
            return Tasks.forException(
                FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_VERIFICATION_CODE",
                    "The sms verification code used to create the phone auth credential is invalid."
                )
            )
        }
        val user = FirebaseUser(sent.first)
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    /** A Google account chosen on the FirebaseUI sign-in screen signs in. */
    internal fun signInWithGoogle(email: String): FirebaseUser = FirebaseUser(null, email).also { currentUser = it }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class PhoneAuthOptions private constructor(
    val auth: FirebaseAuth,
    val phoneNumber: String,
    val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
) {
    class Builder internal constructor(private val auth: FirebaseAuth) {
        private var phoneNumber: String? = null
        private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null

        fun setPhoneNumber(phoneNumber: String) = apply { this.phoneNumber = phoneNumber }
        fun setTimeout(timeout: Long, unit: TimeUnit) = this
        fun setActivity(activity: Activity) = this
        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) =
            apply { this.callbacks = callbacks }

        fun build() = PhoneAuthOptions(
            auth,
            requireNotNull(phoneNumber) { "phone number is required" },
            requireNotNull(callbacks) { "callbacks are required" }
        )
    }

    companion object {
        @JvmStatic
        fun newBuilder(auth: FirebaseAuth) = Builder(auth)
    }
}

class PhoneAuthProvider private constructor() {

    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(e: FirebaseException)
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
    }

    /** Resends within the same verification: the verification id stays, a new code is sent for it. */
    class ForceResendingToken internal constructor(val phoneNumber: String, val verificationId: String) : Parcelable {
        constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(phoneNumber)
            parcel.writeString(verificationId)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<ForceResendingToken> {
            override fun createFromParcel(parcel: Parcel) = ForceResendingToken(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ForceResendingToken>(size)
        }
    }

    fun verifyPhoneNumber(
        phoneNumber: String,
        timeout: Long,
        unit: TimeUnit,
        activity: Activity,
        callbacks: OnVerificationStateChangedCallbacks,
        forceResendingToken: ForceResendingToken?
    ) = sendCode(phoneNumber, callbacks, forceResendingToken?.verificationId)

    companion object {
        /** verification id -> (phone number, code sent) */
        internal val sentCodes = HashMap<String, Pair<String, String>>()
        private val instance = PhoneAuthProvider()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun verifyPhoneNumber(options: PhoneAuthOptions) = sendCode(options.phoneNumber, options.callbacks)

        @JvmStatic
        fun getCredential(verificationId: String, smsCode: String) = PhoneAuthCredential(verificationId, smsCode)

        private fun sendCode(phoneNumber: String, callbacks: OnVerificationStateChangedCallbacks, resendFor: String? = null) {
            Handler(Looper.getMainLooper()).post {
                // E.164: a plus sign and 8 to 15 digits.
                if (!Regex("\\+\\d{8,15}").matches(phoneNumber)) {
                    callbacks.onVerificationFailed(
                        FirebaseAuthInvalidCredentialsException(
                            "ERROR_INVALID_PHONE_NUMBER",
                            "The format of the phone number provided is incorrect."
                        )
                    )
                    return@post
                }
                val verificationId = resendFor ?: UUID.randomUUID().toString()
                val code = Random.nextInt(0, 1_000_000).toString().padStart(6, '0')
                sentCodes[verificationId] = phoneNumber to code
                Log.i("FirebaseAuth", "Verification code for $phoneNumber: $code")
                callbacks.onCodeSent(verificationId, ForceResendingToken(phoneNumber, verificationId))
            }
        }
    }
}
