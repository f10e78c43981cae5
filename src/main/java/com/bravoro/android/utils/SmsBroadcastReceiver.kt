/*
 * Receives the SMS Retriever broadcast, pulls the first six-digit run out of the delivered message
 * and hands it to the registered listener, or tells the listener the wait timed out. A caller
 * registers the listener through initOTPListener before the broadcast arrives; with no listener
 * set, results are dropped. Other status codes and other intent actions are ignored.
 */
package com.bravoro.android.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Matcher
import java.util.regex.Pattern

class SmsBroadcastReceiver : BroadcastReceiver() {
    private var otpReceiver: OTPReceiveListener? = null
    fun initOTPListener(receiver: OTPReceiveListener) {
        otpReceiver = receiver
    }

    override fun onReceive(context: Context, intent: Intent) {
        Log.e("otp", "cdf " + intent.action)
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            Log.e("OTP_Message", "cdf $extras")
            if (extras != null) {
                val smsRetrieverStatus: Status =
                    extras.get(SmsRetriever.EXTRA_STATUS) as Status
                Log.e("OTP_Message", "cdf $smsRetrieverStatus")
                when (smsRetrieverStatus.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get SMS message contents
                        val message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                        // Matches any six consecutive digits, even inside a longer number: "Code
                        // 1234567" yields "123456", and a message with only five digits in a row
                        // yields nothing.
                        val pat: Pattern = Pattern.compile("\\d{6}")
                        val matcher: Matcher = pat.matcher(message)
                        if (matcher.find()) {
                            otpReceiver?.let {
                                val msg: String = matcher.group(0)
                                it.onOTPReceived(msg)
                            }
                        }
                    }
                    CommonStatusCodes.TIMEOUT -> {
                        // Reported when the retriever's wait ends without a matching message
                        // arriving.
                        otpReceiver?.onOTPTimeOut()
                    }
                }
            }
        }
    }

    interface OTPReceiveListener {
        fun onOTPReceived(otp: String)
        fun onOTPTimeOut()
    }
}
