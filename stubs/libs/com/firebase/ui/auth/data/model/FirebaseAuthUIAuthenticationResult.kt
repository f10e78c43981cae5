// Stand-in for FirebaseUI Auth (com.firebase.ui.auth.data.model): the sign-in screen's result.
package com.firebase.ui.auth.data.model

import com.firebase.ui.auth.IdpResponse

class FirebaseAuthUIAuthenticationResult(val resultCode: Int?, val idpResponse: IdpResponse?)
