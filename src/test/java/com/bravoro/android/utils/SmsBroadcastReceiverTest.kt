/*
 * Feeds SMS Retriever broadcasts straight into `SmsBroadcastReceiver.onReceive` and records what
 * reaches its listener: codes into `received` and timeouts into a counter. `deliver()` builds each
 * intent by hand with a Status and a message extra, so Play services never run.
 */
package com.bravoro.android.utils

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SmsBroadcastReceiverTest {

    private val received = mutableListOf<String?>()
    private var timeouts = 0
    /**
     * JUnit builds a new test instance for each test, so the receiver, the list and the counter
     * start fresh every time.
     */
    private val receiver = SmsBroadcastReceiver().apply {
        initOTPListener(object : SmsBroadcastReceiver.OTPReceiveListener {
            override fun onOTPReceived(otp: String) { received += otp }
            override fun onOTPTimeOut() { timeouts++ }
        })
    }

    private fun deliver(status: Int, message: String?, action: String = SmsRetriever.SMS_RETRIEVED_ACTION) {
        val intent = Intent(action)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(status))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message)
        receiver.onReceive(ApplicationProvider.getApplicationContext(), intent)
    }

    @Test
    fun theFirstSixDigitsOfTheSmsAreTheCode() {
        // A seven-digit run yields its first six digits, 482193.
        deliver(CommonStatusCodes.SUCCESS, "Your code is 4821937, do not share it")
        assertEquals(listOf<String?>("482193"), received)
    }

    @Test
    fun aTimeoutOrAnotherActionGivesNoCode() {
        // A TIMEOUT status reaches onOTPTimeOut and gives no code.
        deliver(CommonStatusCodes.TIMEOUT, null)
        // An intent with any other action is ignored, even with a success status and a six-digit
        // message.
        deliver(CommonStatusCodes.SUCCESS, "123456", action = "some.other.ACTION")
        // Five digits are too few: no code is delivered and, as the count of 1 shows, no timeout
        // is counted either.
        deliver(CommonStatusCodes.SUCCESS, "code 12345")
        assertEquals(1, timeouts)
        assertNull(received.firstOrNull())
    }
}
