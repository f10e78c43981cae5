// Stand-in for showcaseview (smartdevelop.ir.eram.showcaseviewlib), served only from JitPack. Only
// the members the app calls: a dimmed layer over the activity with a box holding the title and
// text below the target view (above it where there is no room below); tapping dismisses it
// (anywhere, or only the target's area, which also clicks the target) and then tells the listener.
package smartdevelop.ir.eram.showcaseviewlib

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.PointerType
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

class GuideView private constructor(context: Context, private val builder: Builder) : FrameLayout(context) {

    class Builder(internal val context: Context) {
        internal var title: String? = null
        internal var contentText: String? = null
        internal var targetView: View? = null
        internal var titleTypeFace: Typeface? = null
        internal var contentTypeFace: Typeface? = null
        internal var dismissType = DismissType.targetView
        internal var guideListener: GuideListener? = null

        fun setTitle(title: String) = apply { this.title = title }
        fun setContentText(contentText: String) = apply { this.contentText = contentText }
        fun setTargetView(view: View) = apply { targetView = view }
        fun setTitleTypeFace(typeface: Typeface?) = apply { titleTypeFace = typeface }
        fun setContentTypeFace(typeface: Typeface?) = apply { contentTypeFace = typeface }
        fun setDismissType(dismissType: DismissType) = apply { this.dismissType = dismissType }
        /**
         * This stub ignores the pointer type and never draws a pointer. The library draws the
         * chosen pointer between the target and the message box, and draws none only for
         * PointerType.none.
         */
        fun setPointerType(pointerType: PointerType) = this
        fun setGuideListener(listener: GuideListener) = apply { guideListener = listener }
        fun build() = GuideView(context, this)
    }

    private val targetRect = Rect()

    init {
        // This stub dims the whole activity, including the target. The library clears the target's
        // area out of the dimmed layer so that it stands out.
        setBackgroundColor(Color.argb(180, 0, 0, 0))
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(32, 24, 32, 24)
            addView(TextView(context).apply { text = builder.title; typeface = builder.titleTypeFace; textSize = 18f })
            addView(TextView(context).apply { text = builder.contentText; typeface = builder.contentTypeFace })
        }
        addView(box, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL))
    }

    fun show() {
        val activity = findActivity(context) ?: return
        val root = activity.window.decorView as ViewGroup
        root.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        viewTreeObserver.addOnGlobalLayoutListener(placer)
    }

    /** After each layout: where the target is, and the box by it. */
    private val placer = ViewTreeObserver.OnGlobalLayoutListener {
        val target = builder.targetView ?: return@OnGlobalLayoutListener
        val location = IntArray(2)
        val own = IntArray(2)
        target.getLocationInWindow(location)
        getLocationInWindow(own)
        targetRect.set(location[0] - own[0], location[1] - own[1], location[0] - own[0] + target.width, location[1] - own[1] + target.height)
        val box = getChildAt(0)
        val below = targetRect.bottom + 16
        val top = if (below + box.height <= height) below else (targetRect.top - 16 - box.height).coerceAtLeast(0)
        val params = box.layoutParams as LayoutParams
        if (params.topMargin != top) box.layoutParams = params.apply { topMargin = top }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val onTarget = targetRect.contains(event.x.toInt(), event.y.toInt())
            if (builder.dismissType == DismissType.anywhere) dismiss()
            else if (onTarget) {
                builder.targetView?.performClick()
                dismiss()
            }
        }
        return true
    }

    private fun dismiss() {
        viewTreeObserver.removeOnGlobalLayoutListener(placer)
        (parent as? ViewGroup)?.removeView(this)
        builder.guideListener?.onDismiss(builder.targetView ?: this)
    }

    private fun findActivity(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
