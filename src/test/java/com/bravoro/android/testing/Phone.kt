package com.bravoro.android.testing

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.app.Dialog
import android.app.DownloadManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.RatingBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.TimePicker
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.bravoro.android.R
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.firebase.messaging.FirebaseMessagingService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * A phone for the app under Robolectric, as the start command and the tests use it: it launches
 * the app the way the host does (the Application from the manifest is already made; this starts
 * the manifest's launcher activity) with the backend stand-in running, follows the activities the
 * app starts and finishes (handing results back), lets network calls and delayed work run, acts on
 * views as a user does, and tells what the screen shows.
 */
class Phone {

    private class Screen(
        val controller: ActivityController<out Activity>,
        val intent: Intent,
        val caller: Activity?,
        val requestCode: Int
    ) {
        val activity: Activity get() = controller.get()
        var resumed = true
    }

    private val screens = mutableListOf<Screen>()
    private var toastsSeen = 0
    private var logsSeen = 0
    private val notificationsSeen = mutableSetOf<Notification>()

    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** The activity on top: the last one started that is not finishing. */
    val activity: Activity? get() = screens.lastOrNull { !it.activity.isFinishing }?.activity

    /** Starts the backend stand-in and the launcher activity, as a tap on the app's icon does. */
    fun launch(): Phone {
        // The app's earlier run in this test JVM ends, as its process would: its screens close
        // (and stop receiving the app's broadcasts).
        previous?.close()
        previous = this
        TestBackend.start()
        // A phone has a device id; the API client sends it with every call.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // and a network that reaches the internet (here: the stand-ins on this machine).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Its Google account, and Play services' registration of the app for push messages (the
        // messaging token kept on the phone, which FirebaseMessaging hands out).
        shadowOf(AccountManager.get(app)).addAccount(Account(GOOGLE_ACCOUNT, "com.google"))
        val store = Class.forName("com.google.firebase.messaging.Store").getConstructor(Context::class.java)
            .apply { isAccessible = true }.newInstance(app)
        store.javaClass.getMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }
            .invoke(store, "", app.getString(R.string.gcm_defaultSenderId), "fcm-token-0123456789abcdef",
                app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString())
        // The app's content providers start with its process, as on a phone.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        ShadowLog.clear()
        return start()
    }

    /** Taps the app's icon: its launcher activity starts. */
    private fun start(): Phone {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest")
        open(launch, null, -1)
        settle()
        return this
    }

    /** Closes every screen of the app (its process and stored data stay) and taps its icon again. */
    fun relaunch(): Phone {
        close()
        return start()
    }

    private fun close() {
        for (screen in screens.reversed()) screen.activity.finish()
        closeFinished()
    }

    private fun open(intent: Intent, caller: Activity?, requestCode: Int) {
        val className = intent.component?.className ?: run { if (requestCode >= 0) elsewhere = intent; return }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(className) as Class<Activity>
        screens.lastOrNull { !it.activity.isFinishing && it.resumed }?.let {
            it.controller.windowFocusChanged(false).pause().stop()
            it.resumed = false
        }
        // The screen on top has the window focus, as on a phone (a field then shows its suggestions).
        screens += Screen(Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true), intent, caller, requestCode)
    }

    /**
     * Lets the app work: while a call is under way, real time passes and the main looper runs
     * what is due; then the app's clock moves on in steps of 100 ms, started activities are opened
     * and finished ones closed, until the screen has not changed for two seconds of that clock,
     * or five seconds have passed on it (a countdown changes the screen every second).
     */
    fun settle(): Phone {
        var quiet = 0
        var ticks = 0
        var last = ""
        val deadline = System.currentTimeMillis() + 120_000
        while (System.currentTimeMillis() < deadline) {
            if (working()) {
                step(Duration.ZERO)
                Thread.sleep(30)
                continue
            }
            step(Duration.ofMillis(100))
            Thread.sleep(10)
            val now = describe()
            quiet = if (now == last) quiet + 1 else 0
            last = now
            if (quiet >= 20 || ++ticks >= 50) break
        }
        return this
    }

    /** True while a call is under way: a coroutine worker or an HTTP client thread is running. */
    private fun working(): Boolean = Thread.getAllStackTraces().keys.any {
        (it.name.startsWith("DefaultDispatcher-worker") || it.name.startsWith("OkHttp")) &&
            (it.state == Thread.State.RUNNABLE || it.state == Thread.State.BLOCKED)
    }

    private fun step(duration: Duration) {
        if (duration.isZero) shadowOf(Looper.getMainLooper()).idle() else shadowOf(Looper.getMainLooper()).idleFor(duration)
        var started = shadowOf(app).nextStartedActivityForResult
        while (started != null) {
            val caller = activity
            open(started.intent, caller, started.requestCode)
            started = shadowOf(app).nextStartedActivityForResult
        }
        closeFinished()
        finishDownloads()
    }

    /**
     * The phone's download manager: each download the app enqueued is fetched (only from this
     * machine, where the stand-ins are), saved where the request says, and announced with the
     * system's completion broadcast.
     */
    private fun finishDownloads() {
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        for (id in 0L until downloads.requestCount) {
            val request = shadowOf(downloads.getRequest(id) ?: continue)
            if (request.status != 0) continue
            val saved = request.uri.host == "127.0.0.1" && runCatching {
                File(request.destination.path!!).apply { parentFile?.mkdirs() }.writeBytes(URL(request.uri.toString()).readBytes())
            }.isSuccess
            request.status = if (saved) DownloadManager.STATUS_SUCCESSFUL else DownloadManager.STATUS_FAILED
            app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        }
    }

    private fun closeFinished() {
        val finished = screens.filter { it.activity.isFinishing }
        if (finished.isEmpty()) return
        for (screen in finished) {
            if (screen.resumed) screen.controller.pause()
            if (screen.resumed) screen.controller.stop()
            screen.controller.destroy()
            screens.remove(screen)
            val caller = screen.caller
            if (screen.requestCode >= 0 && caller != null && !caller.isFinishing) {
                val shadow = shadowOf(screen.activity)
                shadowOf(caller).receiveResult(screen.intent, shadow.resultCode, shadow.resultIntent)
            }
        }
        screens.lastOrNull()?.let {
            if (!it.resumed) {
                it.controller.restart().resume().topActivityResumed(true).windowFocusChanged(true)
                it.resumed = true
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun tap(name: String): Phone {
        val view = find(name) ?: error("nothing to tap named '$name' on\n${describe()}")
        if (touchLayerOver(view)) return settle()
        var target: View? = view
        while (target != null && !target.isClickable && target.parent !is AdapterView<*>) target = target.parent as? View
        // A row of a list (a spinner's choices) is tapped through its list.
        val list = target?.parent as? AdapterView<*>
        if (target != null && list != null && !target.isClickable) {
            val position = list.getPositionForView(target)
            list.performItemClick(target, position, list.getItemIdAtPosition(position))
            return settle()
        }
        (target ?: view).performClick()
        return settle()
    }

    /**
     * A layer added over the activity's screen (a tour guide) takes a tap on what it covers as a
     * touch, as on a phone: whether one took it.
     */
    private fun touchLayerOver(view: View): Boolean {
        val decor = activity?.window?.decorView as? ViewGroup ?: return false
        if (view.rootView !== decor) return false
        // The decor's child holding the screen's content: the layers are the ones after it.
        val screen = generateSequence(decor.findViewById<View>(android.R.id.content)) { it.parent as? View }.firstOrNull { it.parent === decor }
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        for (i in decor.childCount - 1 downTo 0) {
            val layer = decor.getChildAt(i)
            if (layer === screen) return false
            if (!layer.isShown || x < layer.left || x >= layer.right || y < layer.top || y >= layer.bottom) continue
            val time = SystemClock.uptimeMillis()
            val down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x - layer.left, y - layer.top, 0)
            if (!layer.dispatchTouchEvent(down)) continue
            layer.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x - layer.left, y - layer.top, 0))
            return true
        }
        return false
    }

    /**
     * Taps the [stars]th star of the star bar in the row of the text [name], as a finger does (a
     * touch down and up on that star).
     */
    fun rate(name: String, stars: Int): Phone {
        val label = find(name) ?: error("no '$name' on\n${describe()}")
        val bar = generateSequence(label.parent as? View) { it.parent as? View }
            .firstNotNullOfOrNull { row -> walk(row).firstOrNull { it is RatingBar && it.isShown } } as RatingBar?
            ?: error("no star bar beside '$name'")
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * (stars - 0.25f) / bar.numStars
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, x, bar.height / 2f, 0)
            bar.dispatchTouchEvent(event)
            event.recycle()
        }
        return settle()
    }

    /**
     * Picks a day in the open date picker, as a finger does: its calendar moves to the day (one it
     * offers), then its OK button is pressed and the app's listener gets the day.
     */
    fun pickDate(date: LocalDate): Phone {
        val picker = pickerIn<DatePicker>()
        val at = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        check(at + 86_399_999 >= picker.minDate && at <= picker.maxDate) { "the date picker offers no $date" }
        picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        return pressOk(picker)
    }

    /** Picks an hour and minute in the open time picker, as a finger does, and presses its OK button. */
    fun pickTime(time: LocalTime): Phone {
        val picker = pickerIn<TimePicker>()
        picker.hour = time.hour
        picker.minute = time.minute
        return pressOk(picker)
    }

    private inline fun <reified T : View> pickerIn(): T =
        shownDialogs().reversed().firstNotNullOfOrNull { dialog -> dialog.window?.decorView?.let { walk(it).filterIsInstance<T>().firstOrNull() } }
            ?: error("no ${T::class.simpleName} is open on\n${describe()}")

    private fun pressOk(picker: View): Phone {
        val dialog = shownDialogs().first { it.window?.decorView === picker.rootView } as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return settle()
    }

    /**
     * Types as a keyboard does: the named field takes the focus, then each character goes to the
     * end of the text of the field that has the focus (the app may move it on, as a code entry does).
     */
    fun type(name: String, text: String): Phone {
        val field = find(name) as? TextView ?: error("no text field '$name' on\n${describe()}")
        field.requestFocus()
        for (c in text) {
            val focused = (field.rootView.findFocus() as? EditText) ?: field
            if (focused is EditText) focused.text.insert(focused.text.length, c.toString())
            else focused.append(c.toString())
            shadowOf(Looper.getMainLooper()).idle()
        }
        return settle()
    }

    /** Empties a text field. */
    fun clear(name: String): Phone {
        (find(name) as? TextView ?: error("no text field '$name'")).text = ""
        return settle()
    }

    fun back(): Phone {
        val dialog = shownDialogs().lastOrNull()
        if (dialog != null) dialog.onBackPressed() else activity?.onBackPressed()
        return settle()
    }

    /** Turns the phone a quarter: the top activity is made again in the other orientation, as Android does. */
    fun rotate(): Phone {
        val landscape = app.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        RuntimeEnvironment.setQualifiers(if (landscape) "+port" else "+land")
        screens.last { !it.activity.isFinishing }.controller.configurationChange().visible().windowFocusChanged(true)
        return settle()
    }

    /** Lets the given time pass on the app's clock. */
    fun wait(seconds: Double): Phone {
        var left = (seconds * 1000).toLong()
        while (left > 0) {
            while (working()) {
                step(Duration.ZERO)
                Thread.sleep(30)
            }
            val now = minOf(left, 500)
            step(Duration.ofMillis(now))
            Thread.sleep(5)
            left -= now
        }
        return settle()
    }

    /** The last screen of another app (a gallery, a camera) the app opened for a result. */
    private var elsewhere: Intent? = null

    private val answered = mutableSetOf<ShadowActivity.PermissionsRequest>()

    /** A permission request of the activity on top that the user has not answered yet. */
    private fun permissionRequest(): ShadowActivity.PermissionsRequest? =
        activity?.let { shadowOf(it).lastRequestedPermission }?.takeIf { it !in answered }

    /** Answers the system's permission prompt: allows or denies what the app asked for. */
    fun answerPermissions(allow: Boolean): Phone {
        val request = permissionRequest() ?: error("no permission is being asked for")
        answered += request
        if (allow) shadowOf(app).grantPermissions(*request.requestedPermissions)
        else shadowOf(app).denyPermissions(*request.requestedPermissions)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity!!.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
        return settle()
    }

    /** Play services hands the app a new push token: its messaging service's onNewToken runs. */
    fun newPushToken(token: String): Phone {
        messagingService().onNewToken(token)
        return settle()
    }

    /** Android hands the app an intent (a tapped link or notification): the activity it resolves to opens. */
    fun deliver(intent: Intent): Phone {
        val target = app.packageManager.resolveActivity(intent, 0)?.activityInfo ?: error("no activity takes $intent")
        open(Intent(intent).setClassName(target.packageName, target.name), activity, -1)
        return settle()
    }

    /** Play services delivers a push message: the app's messaging service gets its data as extras. */
    fun push(data: String): Phone {
        messagingService().handleIntent(Intent(MESSAGING_EVENT).setPackage(app.packageName).putExtra("data", data))
        return settle()
    }

    /** The app's messaging service, as the manifest names it for Play services' messaging events, started. */
    private fun messagingService(): FirebaseMessagingService {
        val intent = Intent(MESSAGING_EVENT).setPackage(app.packageName)
        val service = app.packageManager.queryIntentServices(intent, 0).firstOrNull()?.serviceInfo
            ?: error("no messaging service in the manifest")
        @Suppress("UNCHECKED_CAST")
        return Robolectric.setupService(Class.forName(service.name) as Class<FirebaseMessagingService>)
    }

    /** The notifications shown, newest last. */
    fun notifications(): List<Notification> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** Taps the newest notification on a channel: the intent it holds is delivered. */
    fun tapNotification(channelId: String): Phone = deliver(shadowOf(
        notifications().lastOrNull { it.channelId == channelId }?.contentIntent ?: error("no notification on $channelId")
    ).savedIntent)

    /** The last verification code the sign-in stand-in sent by SMS, from its log. */
    fun sentCode(): String? = ShadowLog.getLogsForTag("FirebaseAuth")
        .mapNotNull { Regex("(\\d{6})$").find(it.msg)?.groupValues?.get(1) }.lastOrNull()

    /** The phone receives the last SMS the sign-in stand-in sent; the SMS Retriever hands it on. */
    fun receiveSms(): Phone {
        val code = sentCode() ?: error("no code was sent")
        val intent = Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your verification code is $code")
        app.sendBroadcast(intent)
        return settle()
    }

    /** The gallery the app opened hands back the photo the user picks (a small JPEG file). */
    fun pickPhoto(): Phone {
        val asked = elsewhere?.takeIf { it.action == Intent.ACTION_PICK || it.action == Intent.ACTION_GET_CONTENT } ?: error("no gallery is open")
        elsewhere = null
        val photo = File(app.cacheDir, "photo.jpg")
        FileOutputStream(photo).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        return settle()
    }

    /** The open dialogs of the activity on top. */
    private fun shownDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing && owner(it.context) === activity }

    private fun owner(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> owner(context.baseContext)
        else -> null
    }

    private fun roots(): List<View> {
        val views = mutableListOf<View>()
        activity?.window?.decorView?.let { views += it }
        shownDialogs().mapNotNullTo(views) { it.window?.decorView }
        // and the popup windows over them (a spinner's choices).
        val windows = ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.view.WindowManagerGlobal"), "getInstance")
        ReflectionHelpers.getField<List<View>>(windows, "mViews")
            .filterTo(views) { it.javaClass.name.startsWith("android.widget.PopupWindow") && it.isShown && owner(it.context) === activity }
        return views
    }

    /**
     * A shown view by its id name, or else a shown text view by its text; `outer/inner` names the
     * view with id inner inside the one named outer (a row that repeats an included layout).
     */
    fun find(name: String): View? {
        if ('/' in name) {
            val id = app.resources.getIdentifier(name.substringAfter('/'), "id", app.packageName)
            return find(name.substringBefore('/'))?.let { outer -> walk(outer).firstOrNull { it.id == id && it.isShown } }
        }
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        for (root in roots().reversed()) {
            val shown = walk(root).filter { it.isShown && onScreen(it) }
            if (id != 0) shown.firstOrNull { it.id == id }?.let { return it }
            shown.firstOrNull { it is TextView && it.text.toString().trim() == name }?.let { return it }
        }
        // One further down a scrolling part of the screen is scrolled to, as a user does.
        for (root in roots().reversed()) {
            val below = walk(root).filter { it.isShown && !onScreen(it) && scroller(it)?.let(::onScreen) == true }
            val match = below.firstOrNull { id != 0 && it.id == id }
                ?: below.firstOrNull { it is TextView && it.text.toString().trim() == name }
            if (match != null) {
                match.requestRectangleOnScreen(Rect(0, 0, match.width, match.height), true)
                return match
            }
        }
        return null
    }

    private fun scroller(view: View): View? {
        var parent = view.parent as? View
        while (parent != null && parent !is ScrollView && parent !is NestedScrollView) parent = parent.parent as? View
        return parent
    }

    fun text(name: String): String = (find(name) as? TextView)?.text?.toString() ?: error("no text view '$name'")

    /** Whether a part of the view lies within its window (a pager's other pages do not). */
    private fun onScreen(view: View): Boolean = view.width == 0 && view.height == 0 || view.getGlobalVisibleRect(Rect())

    private fun walk(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(walk(view.getChildAt(i)))
    }

    private fun idName(view: View): String =
        if (view.id == View.NO_ID || view.id ushr 24 == 0) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")

    /** The fragments shown, outermost first, as simple class names. */
    fun fragments(): List<String> {
        val names = mutableListOf<String>()
        fun collect(list: List<Fragment>) = list.filter { it.isAdded && (it.isVisible || it is DialogFragment) }
            .forEach { names += it.javaClass.simpleName; collectChildren(it, names) }
        collect((activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty())
        return names
    }

    private fun collectChildren(fragment: Fragment, names: MutableList<String>) {
        fragment.childFragmentManager.fragments.filter { it.isAdded && (it.isVisible || it is DialogFragment) }
            .forEach { names += it.javaClass.simpleName; collectChildren(it, names) }
    }

    /** The toasts shown so far, oldest first. */
    fun toasts(): List<String> = shadowOf(app).shownToasts.mapNotNull {
        ReflectionHelpers.getField<String?>(Shadow.extract<ShadowToast>(it), "text")
    }

    /** What the screen shows: the activity, its fragments, open dialogs, and the shown texts with their view ids. */
    fun describe(): String = buildString {
        appendLine("activity: ${activity?.javaClass?.simpleName}")
        describeFragments((activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty(), this, "")
        shownDialogs().forEach { appendLine("dialog: ${it.javaClass.simpleName}") }
        permissionRequest()?.let { request ->
            appendLine("permission prompt (allow/deny): ${request.requestedPermissions.joinToString { it.substringAfterLast('.') }}")
        }
        for (root in roots()) {
            walk(root).filter { it.isShown && onScreen(it) }.forEach { v ->
                val id = idName(v)
                when {
                    v is WebView -> (shadowOf(v).lastLoadDataWithBaseURL?.data ?: shadowOf(v).lastLoadData?.data ?: shadowOf(v).lastLoadedUrl)
                        ?.let { appendLine("  [$id] page: $it") }
                    v is EditText -> appendLine("  [$id] field: '${v.text}'" + (v.hint?.let { " hint '$it'" } ?: "") +
                        (v.error?.let { " error '$it'" } ?: ""))
                    v is TextView && v.text.isNotBlank() -> appendLine("  [$id] ${v.text.toString().replace('\n', ' ')}")
                    v.isClickable && id.isNotEmpty() -> appendLine("  [$id] (tappable ${v.javaClass.simpleName})")
                }
            }
        }
    }

    private fun describeFragments(list: List<Fragment>, out: StringBuilder, indent: String) {
        list.filter { it.isAdded && (it.isVisible || it is DialogFragment) }.forEach {
            out.appendLine("${indent}fragment: ${it.javaClass.simpleName}")
            describeFragments(it.childFragmentManager.fragments, out, "$indent  ")
        }
    }

    /** The screen, with the toasts and sign-in messages that came up since the last report. */
    fun report(): String = buildString {
        append(describe())
        val toasts = toasts()
        toasts.drop(toastsSeen).forEach { appendLine("toast: ${it.replace('\n', ' ')}") }
        toastsSeen = toasts.size
        val logs = ShadowLog.getLogsForTag("FirebaseAuth")
        logs.drop(logsSeen).forEach { appendLine("sms sent: ${it.msg}") }
        logsSeen = logs.size
        notifications().filter { notificationsSeen.add(it) }.forEach {
            appendLine("notification (${it.channelId}): ${it.extras.getCharSequence(Notification.EXTRA_TITLE) ?: ""}")
        }
    }

    /** Sets switches of the backend stand-in (see [TestBackend.switch]). */
    fun switch(vararg values: Pair<String, Any?>): Phone {
        TestBackend.switch(*values)
        return this
    }

    /** Draws the screen into a PNG: the activity, and over it the open dialogs on a dimmed back. */
    fun screenshot(file: File) {
        val root = activity?.window?.decorView ?: return
        val width = root.width.takeIf { it > 0 } ?: 720
        val height = root.height.takeIf { it > 0 } ?: 1520
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        for (dialog in shownDialogs()) {
            val view = dialog.window?.decorView ?: continue
            canvas.drawColor(Color.argb(128, 0, 0, 0))
            canvas.save()
            // A dialog that does not fill the screen sits in its middle, a sheet at its bottom.
            val sheet = dialog.javaClass.name.contains("BottomSheet")
            canvas.translate(((width - view.width) / 2).toFloat(), if (sheet) (height - view.height).toFloat() else ((height - view.height) / 2).toFloat())
            view.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        private var previous: Phone? = null

        /** The Google account on the phone. */
        const val GOOGLE_ACCOUNT = "sara.player@example.com"

        /** The action Play services sends the app's messaging service. */
        private const val MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT"
    }
}
