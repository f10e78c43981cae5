// Stand-in for FirebaseUI Auth (com.firebase.ui.auth), whose served artifact needs the unserved
// firebase-auth. Only the members the app calls. The Google sign-in screen (KickoffActivity) lists
// the phone's Google accounts (AccountManager, type com.google); choosing one signs it in to the
// FirebaseAuth stand-in and the screen returns RESULT_OK; with no account, or on back, it closes
// as cancelled. Signing out clears the sign-in of the FirebaseAuth stand-in.
package com.firebase.ui.auth

import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth

class AuthUI private constructor() {

    class IdpConfig private constructor(val providerId: String) {
        class GoogleBuilder {
            fun build() = IdpConfig("google.com")
        }
    }

    inner class SignInIntentBuilder {
        fun setLogo(logo: Int) = this
        fun setAvailableProviders(idpConfigs: List<IdpConfig>) = this
        fun build(): Intent = Intent(getApplicationContext(), KickoffActivity::class.java)
    }

    fun createSignInIntentBuilder() = SignInIntentBuilder()

    fun signOut(context: Context): Task<Void?> {
        FirebaseAuth.getInstance().signOut()
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = AuthUI()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun getApplicationContext(): Context = FirebaseApp.getInstance().applicationContext
    }
}

/** The provider's answer to a sign-in: the provider and the account's email. */
class IdpResponse internal constructor(val providerType: String, val email: String?)

class FirebaseAuthUIActivityResultContract :
    ActivityResultContract<Intent, FirebaseAuthUIAuthenticationResult>() {
    override fun createIntent(context: Context, input: Intent) = input

    override fun parseResult(resultCode: Int, intent: Intent?) =
        FirebaseAuthUIAuthenticationResult(
            resultCode,
            intent?.getStringExtra(EXTRA_EMAIL)?.let { IdpResponse("google.com", it) }
        )
}

private const val EXTRA_EMAIL = "com.firebase.ui.auth.EMAIL"

/** The sign-in screen: the phone's Google accounts to choose from. */
class KickoffActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        val accounts = AccountManager.get(this).getAccountsByType("com.google")
        if (accounts.isEmpty()) {
            finish()
            return
        }
        val list = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 96, 48, 48)
        }
        list.addView(TextView(this).apply {
            text = "Choose an account"
            textSize = 22f
            setPadding(0, 0, 0, 48)
        })
        for (account in accounts) {
            list.addView(TextView(this).apply {
                text = account.name
                textSize = 18f
                setPadding(0, 24, 0, 24)
                setOnClickListener { choose(account.name) }
            })
        }
        setContentView(list)
    }

    private fun choose(email: String) {
        FirebaseAuth.getInstance().signInWithGoogle(email)
        setResult(RESULT_OK, Intent().putExtra(EXTRA_EMAIL, email))
        finish()
    }
}
