package com.bravoro.android.start

import android.content.Intent
import android.net.Uri
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bravoro.android.testing.Phone
import com.bravoro.android.testing.TestBackend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.time.LocalDate
import java.time.LocalTime

/**
 * The start command: launches the app the way its host does (the Application from the manifest,
 * then the launcher activity) against the local stand-ins, runs the steps given in the system
 * property `steps` and prints what the screen shows after each; at the end it writes a PNG
 * (system property `screenshot`, by default target/screen.png).
 *
 * Steps, separated by `;`: `tap:<view id name or shown text>`, `type:<view id name>=<text>`,
 * `clear:<view id name>`, `rate:<shown text>=<stars>` (tap that star of the star bar in the text's row),
 * `date:+<days>` or `date:<yyyy-MM-dd>` and `time:<HH:mm>` (pick that day or time in the open picker and press OK), `back`, `wait:<seconds>`, `sms` (the phone receives the sign-in code
 * the stand-in sent), `photo` (the gallery the app opened hands back a picked photo),
 * `token[:<token>]` (Play services hands the app a new push token),
 * `push:<data>` (a push message with that data entry reaches the messaging service),
 * `notification[:<channel>]` (tap the newest notification on the app's channel or that one), `link:<url>` (a link opened from outside the app),
 * `allow` or `deny` (answer the system's permission prompt), `relaunch`
 * (close the app's screens and tap its icon again),
 * `switch:<name>=<value>` (a switch of the backend stand-in, see TestBackend.switch). With -Dlog the app's log and the calls the backend stand-in received are
 * printed as well. Run: mvn -q -B -o test -Dtest=StartApp -Dsteps='tap:tvSkip;wait:2'
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        if (System.getProperty("log") != null) ShadowLog.stream = System.out
        val phone = Phone().launch()
        show(phone, "launch")
        val steps = System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        for (step in steps) {
            val arg = step.substringAfter(':', "")
            when (step.substringBefore(':')) {
                "tap" -> phone.tap(arg)
                "type" -> phone.type(arg.substringBefore('='), arg.substringAfter('='))
                "clear" -> phone.clear(arg)
                "rate" -> phone.rate(arg.substringBefore('='), arg.substringAfter('=').toInt())
                "date" -> phone.pickDate(if (arg.startsWith('+')) LocalDate.now().plusDays(arg.toLong()) else LocalDate.parse(arg))
                "time" -> phone.pickTime(LocalTime.parse(arg))
                "back" -> phone.back()
                "wait" -> phone.wait(arg.toDoubleOrNull() ?: 1.0)
                "sms" -> phone.receiveSms()
                "photo" -> phone.pickPhoto()
                "relaunch" -> phone.relaunch()
                "token" -> phone.newPushToken(arg.ifEmpty { "fcm-token-refreshed" })
                "push" -> phone.push(arg)
                "notification" -> phone.tapNotification(arg.ifEmpty { "Update_Notification" })
                "link" -> phone.deliver(Intent(Intent.ACTION_VIEW, Uri.parse(arg)))
                "allow" -> phone.answerPermissions(true)
                "deny" -> phone.answerPermissions(false)
                "switch" -> phone.switch(arg.substringBefore('=') to value(arg.substringAfter('=')))
                else -> error("unknown step '$step'")
            }
            show(phone, step)
        }
        if (System.getProperty("threads") != null) Thread.getAllStackTraces().forEach { (th, st) ->
            println("THREAD ${th.name} ${th.state}"); st.take(25).forEach { println("    $it") } }
        val file = File(System.getProperty("screenshot") ?: "target/screen.png")
        phone.screenshot(file)
        println("screenshot: ${file.absolutePath}")
    }

    /** A switch's value: null, true, false, a whole number, or else the text. */
    private fun value(text: String): Any? = when (text) {
        "null" -> null
        "true" -> true
        "false" -> false
        else -> text.toIntOrNull() ?: text
    }

    private var callsSeen = 0

    private fun show(phone: Phone, step: String) {
        println("== after $step")
        print(phone.report())
        if (System.getProperty("log") != null) {
            val calls = TestBackend.requests()
            calls.drop(callsSeen).forEach { println("call: ${it["method"]} ${it["path"]}") }
            callsSeen = calls.size
        }
    }
}
