// Stand-in for FirebaseUI Auth (com.firebase.ui.auth), whose served artifact needs the unserved
// firebase-auth. Only the members the app calls. The Google sign-in screen cannot reach Google
// from here, so it closes at once as cancelled (KickoffActivity); signing out clears the phone
// sign-in of the FirebaseAuth stand-in.
package com.firebase.ui.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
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

class IdpResponse internal constructor()

class FirebaseAuthUIActivityResultContract :
    ActivityResultContract<Intent, FirebaseAuthUIAuthenticationResult>() {
    override fun createIntent(context: Context, input: Intent) = input

    // The stand-in sign-in screen never signs anyone in, so there is no provider response.
    override fun parseResult(resultCode: Int, intent: Intent?) =
        FirebaseAuthUIAuthenticationResult(resultCode, null)
}

/** The sign-in screen: Google is unreachable here, so it finishes as cancelled. */
class KickoffActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
