/*
 * Checks what the app does with events that come from outside it: a new messaging token, a push
 * message and a tap on its notification, and view intents for links. `SignedIn.home` gives a
 * signed-in phone. `newPushToken`, `push`, `tapNotification` and `deliver` feed the events in. The
 * test backend's recorded requests show which calls followed.
 */
package com.bravoro.android.utils

import android.content.Intent
import android.net.Uri
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bravoro.android.testing.SignedIn
import com.bravoro.android.testing.TestBackend
import com.bravoro.android.ui.activity.AuthActivity
import com.bravoro.android.ui.activity.HomeActivity
import com.bravoro.network_module.utils.Enums.TinyDBKeys
import com.bravoro.network_module.utils.TinyDB
import com.oppwa.mobile.connect.checkout.dialog.CheckoutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** The messaging token, a push message and its tap, and links opened from outside the app. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class PushAndLinksTest {

    /**
     * An ACTION_VIEW intent for the URL, the form a link opened in another app arrives in.
     */
    private fun link(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    @Test
    fun aNewTokenReachesTheBackendAndTheSupportChat() {
        SignedIn.home("+966512345678").newPushToken("fcm-token-9")

        // The new token is posted to the backend's update-fcm endpoint.
        assertTrue(TestBackend.lastRequest("api/v1/update-fcm")!!["body"].toString().contains("fcm-token-9"))
        // The support chat SDK is seen only through its log line under its own tag.
        assertTrue(ShadowLog.getLogsForTag("Zendesk").any { it.msg == "push token updated" })
    }

    @Test
    fun aPushIsShownOnTheAppsChannelAndItsTapOpensTheClubItNames() {
        val phone = SignedIn.home("+966512345678")
            .push("""{"title":"Court booked","data":{"model_type":2,"detailType":11}}""")
        // The tap on a payload with model_type 2 and detailType 11 leads to the club detail and a
        // fetch of branch 11, as asserted below.
        assertTrue(phone.notifications().any { it.channelId == "Update_Notification" })

        phone.tapNotification("Update_Notification")
        assertTrue(phone.activity is HomeActivity)
        assertTrue(phone.fragments().toString(), "ClubDetailedFragment" in phone.fragments())
        assertTrue(TestBackend.requests().any { it["path"] == "api/v5/branches/11" })
    }

    @Test
    fun linksOfBothFormsOpenTheirScreensAndASignedOutUserStartsOver() {
        val phone = SignedIn.home("+966512345678")

        // The path form carries type and id as segments: /app/2/11 reaches the same club detail as
        // the push above.
        phone.deliver(link("https://app.example/app/2/11"))
        assertTrue(phone.fragments().toString(), "ClubDetailedFragment" in phone.fragments())

        // The query form carries them as modelType and detailId; type 6 opens a product's detail.
        phone.deliver(link("https://app.example/share?modelType=6&detailId=1"))
        assertTrue(phone.fragments().toString(), "ProductDetailsFragment" in phone.fragments())

        // HyperPay's return to the app reaches its checkout screen.
        val callback = phone.app.packageManager.resolveActivity(link("com.bravoro.android://callback"), 0)
        // resolveActivity shows which activity the manifest routes the callback scheme to: the
        // payment SDK's checkout screen.
        assertEquals(CheckoutActivity::class.java.name, callback!!.activityInfo.name)

        // Signed out, as the More tab leaves it: the app starts over at sign-in.
        TinyDB.getInstance().remove(TinyDBKeys.USER.key)
        // With both the stored user and its token gone, a link opens AuthActivity instead of the
        // linked screen.
        TinyDB.getInstance().remove(TinyDBKeys.TOKEN_USER.key)
        phone.deliver(link("https://app.example/app/4/1"))
        assertTrue(phone.activity is AuthActivity)
    }
}
