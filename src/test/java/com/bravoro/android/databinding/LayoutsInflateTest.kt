/*
 * One Robolectric test. It lists the layouts that the generated DataBinderMapperImpl knows and
 * inflates each one through DataBindingUtil into a detached FrameLayout. It collects one message
 * per failing layout instead of stopping at the first. A layout fails if inflation throws, if the
 * binding is of another class than the one named from the layout, or if a final view or
 * nested-binding field stays null.
 */
package com.bravoro.android.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bravoro.android.DataBinderMapperImpl
import com.bravoro.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import java.lang.reflect.Modifier

/**
 * Every layout the data-binding mapper names opens through DataBindingUtil, in an activity with the
 * app's theme, as its own binding class with every view of that binding found.
 */
@RunWith(AndroidJUnit4::class)
class LayoutsInflateTest {

    @Test
    fun everyLayoutOfTheMapperInflatesToItsBinding() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before create, so theme attributes in the layouts resolve when they
        // inflate.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.create().get()
        // The nav hosts of the activity layouts start their graphs; the screens in them are not
        // what this test opens, so they come up as empty fragments.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.startsWith("com.bravoro.")) Fragment()
                else super.instantiate(classLoader, className)
        }
        val parent = FrameLayout(activity)
        val mapper = DataBinderMapperImpl()
        // The mapper knows a layout by the tag key layout/<name>_0; a result of 0 means it is not
        // a data-binding layout.
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        // A fixed count: adding or removing a data-binding layout makes this fail until the number
        // is updated.
        assertEquals(145, layouts.size)

        // Builds the binding name by capitalising each underscore part, so activity_main gives
        // ActivityMainBinding.
        val failures = layouts.mapNotNull { layout ->
            val expected = Class.forName(
                "com.bravoro.android.databinding." +
                    layout.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            )
            try {
                // With attachToParent false, parent only supplies layout params, so one
                // FrameLayout serves every layout.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    activity.layoutInflater, layout.getInt(null), parent, false
                )
                when {
                    !expected.isInstance(binding) -> "${layout.name}: ${binding?.javaClass?.name}"
                    else -> expected.fields
                        .filter {
                            // Only final instance fields of a View or binding type are checked,
                            // the kind a generated binding holds for its views.
                            Modifier.isFinal(it.modifiers) && !Modifier.isStatic(it.modifiers) &&
                                (View::class.java.isAssignableFrom(it.type) ||
                                    ViewDataBinding::class.java.isAssignableFrom(it.type))
                        }
                        .filter { it.get(binding) == null }
                        .takeIf { it.isNotEmpty() }
                        ?.let { missing -> "${layout.name}: no view for ${missing.joinToString { it.name }}" }
                }
            } catch (e: Throwable) {
                "${layout.name}: $e${e.cause?.let { " / $it" } ?: ""}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
