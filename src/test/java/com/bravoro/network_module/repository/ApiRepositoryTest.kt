/*
 * Runs ApiRepository's real network calls against the local test backend. It checks the parsed
 * answers, the headers sent, and the local broadcasts the repository sends for session and
 * maintenance answers. `setUp` connects the client to the backend, clears any stored token, and
 * listens for broadcast_action_api_failure; `tearDown` stops listening. Each test drives one
 * repository call with runBlocking and then asserts on the result, the backend's record, or both.
 */
package com.bravoro.network_module.repository

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bravoro.android.testing.TestBackend
import com.bravoro.network_module.models.request.LoginAuthRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.models.response.metaDataResponse.MetaDataResponse
import com.bravoro.network_module.models.response.profileResponse.PlayerProfileResponse
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB
import com.bravoro.newtork_module.Constants
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class ApiRepositoryTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Every failure broadcast received, in arrival order.
     */
    private val broadcasts = mutableListOf<Intent>()
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            broadcasts += intent
        }
    }

    @Before
    fun setUp() {
        TestBackend.connect(context)
        // Clearing the token means a token stored by an earlier test is not sent with this one's
        // calls.
        TinyDB.getInstance().remove(Enums.TinyDBKeys.TOKEN_USER.key)
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(receiver, IntentFilter("broadcast_action_api_failure"))
    }

    @After
    fun tearDown() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
    }

    /**
     * Unwraps a Success result to its body envelope; any other result fails the cast and so the
     * test.
     */
    private fun body(result: ResponseResult<Any>): ResponseGeneral<*> =
        (result as ResponseResult.Success<*>).data as ResponseGeneral<*>

    /**
     * LocalBroadcastManager delivers through a handler on the main looper, so it must be idled
     * before broadcasts are counted.
     */
    private fun deliverBroadcasts() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun metadataArrivesParsed() {
        val meta = body(runBlocking { ApiRepository.metaData(lang = "en") }).data as MetaDataResponse

        // Cities arrive in the seeded order.
        assertEquals(listOf("Riyadh", "Jeddah"), meta.cities?.map { it.name })
        assertEquals("pk_test_local_stand_in", meta.keys.stripePublicKey)
        assertEquals(false, meta.cdns?.allowCdn)
        // Image URLs in the metadata point at the backend's own host.
        assertTrue(meta.clubDefaultImage.startsWith(TestBackend.host))
        // The language reaches the backend as the lang query parameter.
        assertEquals("en", (TestBackend.lastRequest("api/v3/metadata")!!["query"] as Map<*, *>)["lang"])
    }

    @Test
    fun theStoredLoginTokenIsSentAsBearerOnTheNextCall() {
        val login = runBlocking {
            ApiRepository.completeVerification(
                loginAuthRequest = LoginAuthRequest("id-token-1", "Sara", "500000001", "+966", "phone", "fcm-1")
            )
        }
        val user = body(login).data as UserResponse
        // The repository takes the token from TinyDB, so storing it here is what gives the next
        // call its Authorization header.
        TinyDB.getInstance().putString(Enums.TinyDBKeys.TOKEN_USER.key, user.authToken.toString())

        val profile = body(runBlocking { ApiRepository.getPlayerProfile() })

        assertEquals(200, profile.code)
        assertEquals("Sara", (profile.data as PlayerProfileResponse).player?.name)
        val headers = TestBackend.lastRequest("api/v2/player-profile")!!["headers"] as Map<*, *>
        // The backend records header names in lower case, hence the "authorization" key.
        assertEquals("Bearer ${user.authToken}", headers["authorization"])
    }

    @Test
    fun aBodyCodeOfAuthCodeBroadcastsTheLogout() {
        // No user has this token, so the profile route answers with HTTP 200 and the session error
        // as the body's code, instead of the call failing.
        TinyDB.getInstance().putString(Enums.TinyDBKeys.TOKEN_USER.key, "a-token-the-backend-never-issued")

        val profile = body(runBlocking { ApiRepository.getPlayerProfile() })
        deliverBroadcasts()

        assertEquals(Constants.AUTH_CODE, profile.code)
        // Exactly one broadcast results, carrying that body code under
        // api_broadcast_error_key_code.
        assertEquals(1, broadcasts.size)
        assertEquals(Constants.AUTH_CODE, broadcasts[0].getIntExtra("api_broadcast_error_key_code", 0))
    }

    @Test
    fun maintenanceInTheBodyBroadcastsTheMaintenanceScreen() {
        // With maintenance on, answers on paths under api/ have enabled_maintenance_mode set
        // unless the request carries a bypass token.
        TestBackend.maintenance(true)

        runBlocking { ApiRepository.metaData(lang = "en") }
        deliverBroadcasts()

        assertEquals(1, broadcasts.size)
        assertTrue(broadcasts[0].getBooleanExtra("api_broadcast_error_key_flag", false))
        // The maintenance broadcast carries the flag and no code extra, which tells it apart from
        // the logout broadcast.
        assertFalse(broadcasts[0].hasExtra("api_broadcast_error_key_code"))
    }
}
