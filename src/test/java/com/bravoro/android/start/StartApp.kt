package com.bravoro.android.start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.bravoro.android.testing.TestBackend
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start command: launches the app the way its host does (the Application from the manifest,
 * then the launcher activity) against the local stand-ins, runs the steps given in the system
 * property `steps` and prints what the screen shows after each; at the end it writes a PNG.
 *
 * Steps, separated by `;`: `tap:<view id name or shown text>`, `type:<view id name>=<text>`,
 * `back`, `wait:<seconds>`. Run: mvn -q test -Dtest=StartApp -Dsteps='tap:btnNext;wait:2'
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    private val controllers = mutableListOf<ActivityController<out Activity>>()

    private val current: Activity?
        get() = controllers.lastOrNull { !it.get().isFinishing }?.get()

    @Test
    fun start() {
        TestBackend.start()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest")
        open(launch)
        settle()
        show("launch")
        val steps = System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        for (step in steps) {
            run(step)
            settle()
            show(step)
        }
        screenshot(File(System.getProperty("screenshot") ?: "target/screen.png"))
    }

    private fun open(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        controllers += Robolectric.buildActivity(cls, intent).setup()
    }

    private fun run(step: String) {
        val verb = step.substringBefore(':')
        val arg = step.substringAfter(':', "")
        when (verb) {
            "tap" -> (find(arg) ?: error("nothing to tap named '$arg'")).let { tapTarget(it).performClick() }
            "type" -> {
                val view = find(arg.substringBefore('=')) as? TextView ?: error("no text field '${arg.substringBefore('=')}'")
                view.requestFocus()
                view.text = arg.substringAfter('=')
            }
            "back" -> topDialog()?.onBackPressed() ?: current?.onBackPressed()
            "wait" -> idleFor(Duration.ofMillis(((arg.toDoubleOrNull() ?: 1.0) * 1000).toLong()))
            else -> error("unknown step '$step'")
        }
    }

    /** Lets the app work: the main looper in small steps of its clock, real time for network calls. */
    private fun settle() {
        var quiet = 0
        var last = ""
        repeat(400) {
            idleFor(Duration.ofMillis(100))
            Thread.sleep(25)
            val next = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
            if (next != null && next.component != null) {
                open(next)
                quiet = 0
            }
            controllers.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
            val now = describe()
            quiet = if (now == last) quiet + 1 else 0
            last = now
            if (quiet >= 40) return
        }
    }

    private fun idleFor(duration: Duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration)
    }

    private fun roots(): List<View> {
        val views = mutableListOf<View>()
        current?.window?.decorView?.let { views += it }
        shownDialogs().mapNotNullTo(views) { it.window?.decorView }
        return views
    }

    private fun shownDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    private fun topDialog(): Dialog? = shownDialogs().lastOrNull()

    private fun find(name: String): View? {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        for (root in roots().reversed()) {
            if (id != 0) root.findViewById<View>(id)?.takeIf { it.isShown }?.let { return it }
            walk(root).firstOrNull { it is TextView && it.isShown && it.text.toString().trim() == name }?.let { return it }
        }
        return null
    }

    private fun tapTarget(view: View): View {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        return v ?: view
    }

    private fun walk(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(walk(view.getChildAt(i)))
    }

    private fun idName(view: View): String =
        if (view.id == View.NO_ID) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")

    private fun describe(): String = buildString {
        val activity = current
        appendLine("activity: ${activity?.javaClass?.simpleName}")
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.let { fragments(it, this, "") }
        shownDialogs().forEach { appendLine("dialog: ${it.javaClass.simpleName}") }
        for (root in roots()) {
            walk(root).filter { it.isShown }.forEach { v ->
                val id = idName(v)
                when {
                    v is EditText -> appendLine("  [$id] field: '${v.text}'" + (v.hint?.let { " hint '$it'" } ?: ""))
                    v is TextView && v.text.isNotBlank() -> appendLine("  [$id] ${v.text.toString().replace('\n', ' ')}")
                    v.isClickable && id.isNotEmpty() -> appendLine("  [$id] (tappable ${v.javaClass.simpleName})")
                }
            }
        }
    }

    private fun fragments(list: List<Fragment>, out: StringBuilder, indent: String) {
        list.filter { it.isAdded && (it.isVisible || it is DialogFragment) }.forEach {
            out.appendLine("${indent}fragment: ${it.javaClass.simpleName}")
            fragments(it.childFragmentManager.fragments, out, "$indent  ")
        }
    }

    private fun show(step: String) {
        println("== after $step")
        print(describe())
    }

    private fun screenshot(file: File) {
        val root = topDialog()?.window?.decorView ?: current?.window?.decorView ?: return
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }
}
