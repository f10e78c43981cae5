// Stand-in for KProgressHUD (com.kaopiz.kprogresshud), a progress dialog library no registry
// here serves. Only the members the app calls: a dialog showing the given view over a dimmed
// screen.
package com.kaopiz.kprogresshud

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar

class KProgressHUD private constructor(private val context: Context) {

    enum class Style { SPIN_INDETERMINATE }

    private var customView: View? = null
    private var cancellable = true
    private var dimAmount = 0f
    private var dialog: Dialog? = null

    /**
     * Ignored here: the dialog shows the custom view or a plain ProgressBar, where the library
     * draws its spinner for this style.
     */
    fun setStyle(style: Style) = this
    fun setCustomView(view: View) = apply { customView = view }
    fun setCancellable(isCancellable: Boolean) = apply { cancellable = isCancellable }
    /**
     * Ignored here; the library scales its spinner's animation speed.
     */
    fun setAnimationSpeed(scale: Int) = this
    fun setDimAmount(dimAmount: Float) = apply { this.dimAmount = dimAmount }

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    fun show(): KProgressHUD {
        if (!isShowing) {
            val content = FrameLayout(context)
            val view = customView ?: ProgressBar(context)
            (view.parent as? ViewGroup)?.removeView(view)
            content.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            dialog = Dialog(context).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(content)
                setCancelable(cancellable)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window?.setDimAmount(dimAmount)
                show()
            }
        }
        return this
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

    companion object {
        @JvmStatic
        fun create(context: Context) = KProgressHUD(context)
    }
}
