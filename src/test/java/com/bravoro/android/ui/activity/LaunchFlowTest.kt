package com.bravoro.android.ui.activity

import android.hardware.Sensor
import android.hardware.SensorManager
import android.widget.CompoundButton
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bravoro.android.testing.Phone
import com.bravoro.android.testing.TestBackend
import com.bravoro.network_module.utils.Enums.TinyDBKeys
import com.bravoro.network_module.utils.TinyDB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import com.bravoro.android.utils.Constants as AppConstants

/**
 * The launch and sign-in jobs, each from the launcher icon against the stand-ins: the first
 * launch, phone and Google sign-in, a returning user, session expiry, maintenance, update prompts
 * and the special note, and the clubs home.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class LaunchFlowTest {

    /** A fresh stand-in, and API clients made for this test's application, as in a new process. */
    @Before
    fun freshBackend() = TestBackend.connect(ApplicationProvider.getApplicationContext())

    /**
     * Skips the landing, picks English and proceeds, which leaves the phone on LoginFragment; each
     * later step assumes that form is on top.
     */
    private fun signInScreen() = Phone().launch().tap("tvSkip").tap("English").tap("btnProceed")

    /** Signed in by phone and on the clubs home, with the location prompt closed. */
    private fun signedIn() = signInScreen().type("etEmail", "Sara").type("etPhone", "512345678")
        .tap("bSignIn").receiveSms().back()

    /**
     * The screen is described once, and every text is checked against that one snapshot; a failure
     * message carries the whole description, so a mismatch shows what was actually on screen.
     */
    private fun Phone.shows(vararg texts: String) = describe().let { screen ->
        texts.forEach { assertTrue("'$it' not shown on\n$screen", screen.contains(it)) }
    }

    /**
     * A getter, read again from TinyDB on every use, so a value that must survive a relaunch has
     * to be copied first, as aReturningUser does with token; after sign-out it reads as an empty
     * string.
     */
    private val session: String get() = TinyDB.getInstance().getString(TinyDBKeys.TOKEN_USER.key)

    @Test
    fun firstLaunchStoresTheMetadataAndLeadsThroughLandingAndLanguageToSignIn() {
        val phone = Phone().launch()
        assertEquals(listOf("NavHostFragment", "LandingFragment"), phone.fragments())
        // takeIf yields null unless the stored metadata contains Riyadh, so this fails both when
        // no metadata was stored and when it was stored without that city.
        assertNotNull(TinyDB.getInstance().getString(TinyDBKeys.META.key).takeIf { it.contains("Riyadh") })

        phone.tap("tvSkip")
        assertEquals("LanguageSelectFragment", phone.fragments().last())
        phone.tap("English").tap("btnProceed")

        assertTrue(phone.activity is AuthActivity)
        assertEquals("LoginFragment", phone.fragments().last())
        // Recorded header names are lower-case, hence lang; the path must match the recorded one
        // exactly as written.
        assertEquals("en", TestBackend.lastRequest("api/v1/update-langauage")!!["headers"].let { (it as Map<*, *>)["lang"] })
    }

    @Test
    fun phoneSignInChecksTheFormVerifiesTheSentCodeAndOpensHome() {
        // The geolocation lookup is recorded under the path json, and its answer fills the country
        // code field.
        val phone = signInScreen()
        // The country comes from the geolocation lookup.
        assertNotNull(TestBackend.lastRequest("json"))
        assertEquals("+966", phone.text("etCountryCode"))

        // Each tap validates again in the order name, phone present, phone valid, so every step
        // fixes one field and expects the error for the next.
        phone.tap("bSignIn").shows("error 'Please enter your name.'")
        phone.type("etEmail", "Sara").tap("bSignIn").shows("error 'Please enter your phone number.'")
        phone.type("etPhone", "12").tap("bSignIn").shows("error 'Please enter a valid phone number.'")
        phone.clear("etPhone").type("etPhone", "512345678").tap("bSignIn")
        assertEquals("OtpVerificationFragment", phone.fragments().last())
        val firstCode = phone.sentCode()

        // Picks a code that cannot match the sent one: if 000000 was sent, 111111 is typed,
        // otherwise 000000, so the invalid-code path runs whatever code was sent.
        phone.type("one", if (firstCode == "000000") "111111" else "000000")
        assertEquals("The sms verification code used to create the phone auth credential is invalid.", phone.toasts().last())
        assertTrue(phone.activity is AuthActivity)

        phone.tap("tvResendCode")
        // A resend must produce a different code; the later SMS completes sign-in with the new
        // one.
        assertNotEquals(firstCode, phone.sentCode())
        phone.receiveSms()

        assertTrue(phone.activity is HomeActivity)
        // The login body is kept as a string and passed as the assertion message, so a failure
        // shows what was sent.
        val login = TestBackend.lastRequest("api/v2/login")!!["body"] as String
        assertTrue(login, login.contains("512345678") && login.contains("Sara"))
        assertTrue(session.isNotEmpty())
        // Keep me signed in was on: the form is filled in next time.
        assertTrue(TinyDB.getInstance().getString(TinyDBKeys.AUTO_FILL_DATA.key).contains("512345678"))
    }

    @Test
    fun keepMeSignedInTurnedOffStaysOffAtTheNextSignIn() {
        // cbKeep is tapped before the form is filled, turning the keep-me-signed-in box off, since
        // it starts on.
        val phone = signInScreen().tap("cbKeep").type("etEmail", "Sara").type("etPhone", "512345678")
            .tap("bSignIn").receiveSms().back()
        assertTrue(phone.activity is HomeActivity)

        phone.switch("sessions" to "expired").relaunch()
        assertEquals("LoginFragment", phone.fragments().last())
        // The saved choice is shown again: unticked, and the form is not filled in.
        assertFalse("Keep me signed in is ticked again", (phone.find("cbKeep") as CompoundButton).isChecked)
        // The default passed is true, so this passes only if false was actually stored, not merely
        // when the key is missing.
        assertFalse(TinyDB.getInstance().getBoolean(TinyDBKeys.CACHE_USER_DATA.key, true))
        assertEquals("", phone.text("etPhone"))
    }

    @Test
    fun googleSignInGoesThroughTheAccountChoiceAndLoginToHome() {
        val phone = signInScreen()
        // Facebook sign-in only shows a toast; it never leaves the login form.
        phone.tap("ivFacebook")
        assertEquals("Coming soon", phone.toasts().last())

        phone.tap("ivGoogle")
        // Google sign-in goes through the FirebaseUI kickoff activity; tapping the account
        // completes it.
        assertTrue(phone.activity is com.firebase.ui.auth.KickoffActivity)
        phone.tap(Phone.GOOGLE_ACCOUNT)

        assertTrue(phone.activity is HomeActivity)
        val login = TestBackend.lastRequest("api/v2/login")!!["body"] as String
        assertTrue(login, login.contains("google-id-token:${Phone.GOOGLE_ACCOUNT}") && login.contains("google"))
        assertTrue(session.isNotEmpty())
    }

    @Test
    fun aReturningUserGoesStraightHomeAndARefusedSessionBackToSignIn() {
        val phone = signedIn()
        val token = session

        phone.relaunch()
        assertTrue(phone.activity is HomeActivity)
        val profile = TestBackend.lastRequest("api/v2/player-profile")!!["headers"] as Map<*, *>
        assertEquals("Bearer $token", profile["authorization"])

        phone.switch("sessions" to "expired").relaunch()
        assertTrue(phone.activity is AuthActivity)
        assertEquals("", session)
    }

    @Test
    fun anAuthCodeAnswerClearsTheSessionAndOpensSignIn() {
        val phone = signedIn()
        phone.switch("sessions" to "expired")

        // The next call that needs the session: the new push token is sent to the backend.
        phone.newPushToken("fcm-token-2")

        // The push-token call did reach the backend before its refused answer sent the app to
        // sign-in.
        assertTrue(TestBackend.lastRequest("api/v1/update-fcm")!!["body"].toString().contains("fcm-token-2"))
        assertTrue(phone.activity is AuthActivity)
        assertEquals("", session)
        // Clearing the session also removes the stored user object, not only the token.
        assertNull(TinyDB.getInstance().getObject(TinyDBKeys.USER.key, Any::class.java))
    }

    @Test
    fun maintenanceShowsThePortalTextAndCountdownThenRestarts() {
        val phone = signedIn()
        phone.switch("maintenance" to true, "maintenance_minutes" to 1).relaunch()

        assertTrue(phone.activity is MaintenanceModeActivity)
        phone.shows("We are improving the service and will be back soon.")
        // With one minute of maintenance the timer reads 00: followed by 00 to 59; the actual text
        // is the failure message.
        assertTrue(phone.text("tvPaymentTimer"), Regex("00:[0-5]\\d").matches(phone.text("tvPaymentTimer")))

        // Once maintenance is off, waiting out the minute lets the countdown end and the app
        // restart to home.
        phone.switch("maintenance" to false).wait(60.0)
        assertTrue(phone.activity is HomeActivity)

        // The maintenance status on any answer opens it too.
        phone.switch("forced_code" to 503).newPushToken("fcm-token-3")
        assertTrue(phone.activity is MaintenanceModeActivity)
    }

    @Test
    fun aShakeLeavesMaintenanceShown() {
        val phone = signedIn()
        // The accelerometer is registered before the relaunch, so the maintenance screen can find
        // it when it starts listening.
        val sensors = shadowOf(phone.app.getSystemService(SensorManager::class.java))
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        sensors.addSensor(accelerometer)
        phone.switch("maintenance" to true, "maintenance_minutes" to 1).relaunch()
        assertTrue(phone.activity is MaintenanceModeActivity)
        // A reading of 30 on one axis stands in for a shake; settle runs the pending work before
        // the check.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(30f, 0f, 0f)).build())
        phone.settle()
        assertTrue(phone.activity is MaintenanceModeActivity)
    }

    @Test
    fun updateOffersAndTheSpecialNoteShowTheirDialogs() {
        // A new process: no update dialog was shown yet.
        AppConstants.showUpdateDialog = true
        val phone = signedIn()

        // Update available 1 with version 80 gives an optional offer, which can be dismissed with
        // Not now.
        phone.switch("android_update_available" to 1, "android_version" to 80).newPushToken("fcm-token-4")
        phone.shows("Update available", "Not now")
        phone.tap("bNegative")

        phone.switch("android_update_available" to null, "special_note" to "<p>Courts 3 and 4 are closed on Friday.</p>")
            .newPushToken("fcm-token-5")
        phone.shows("page: <p>Courts 3 and 4 are closed on Friday.</p>")
        phone.tap("bPositive")

        // On the splash a forced update to a newer version stops the launch.
        phone.switch("special_note" to null, "android_update_available" to 2).relaunch()
        // Update available 2 on the splash blocks the launch: the app stays on SplashActivity, and
        // the dialog offers only Update.
        assertTrue(phone.activity is SplashActivity)
        phone.shows("Update available", "[bPositive] Update")
        assertTrue(!phone.describe().contains("Not now"))
    }

    @Test
    fun homeOpensOnTheClubsTabListingTheClubsOfTheChosenCity() {
        val phone = signedIn()

        assertTrue(phone.activity is HomeActivity)
        assertTrue(phone.fragments().containsAll(listOf("ClubsListParentFragment", "NewClubsHomeFragment")))
        val home = TestBackend.lastRequest("api/v5/home")!!
        // The home request carries the chosen city as a query string value, so 1 is compared as
        // text.
        assertEquals("1", (home["query"] as Map<*, *>)["city_id"])
        phone.shows("[tvTitle] Riyadh", "[tvName] Olympia Padel North", "[tvName] Olympia Padel South",
            "[navigation_bar_item_large_label_view] Clubs")
        // Corniche must not be listed, because home shows only the clubs of the chosen city.
        assertTrue(!phone.describe().contains("Corniche"))
    }
}
