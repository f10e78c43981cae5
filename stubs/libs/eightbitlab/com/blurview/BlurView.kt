// Stand-in for BlurView (eightbitlab.com.blurview), served only from JitPack. Only the members the
// app calls. RenderScript blurring is not available here, so while blur is enabled the view
// covers what it holds with a frosted (mostly opaque white) layer, which hides it just as the
// blur does; setBlurEnabled(false) removes the layer.
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

interface BlurAlgorithm

class RenderScriptBlur(context: Context) : BlurAlgorithm

interface BlurViewFacade {
    fun setFrameClearDrawable(frameClearDrawable: Drawable?): BlurViewFacade
    fun setBlurAlgorithm(algorithm: BlurAlgorithm): BlurViewFacade
    fun setBlurAutoUpdate(enabled: Boolean): BlurViewFacade
    fun setHasFixedTransformationMatrix(hasFixedTransformationMatrix: Boolean): BlurViewFacade
}

class BlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), BlurViewFacade {

    private var blurEnabled = false

    init {
        setWillNotDraw(false)
    }

    fun setupWith(rootView: ViewGroup): BlurViewFacade {
        blurEnabled = true
        invalidate()
        return this
    }

    fun setBlurEnabled(enabled: Boolean): BlurViewFacade {
        blurEnabled = enabled
        invalidate()
        return this
    }

    override fun setFrameClearDrawable(frameClearDrawable: Drawable?) = this
    override fun setBlurAlgorithm(algorithm: BlurAlgorithm) = this
    override fun setBlurAutoUpdate(enabled: Boolean) = this
    override fun setHasFixedTransformationMatrix(hasFixedTransformationMatrix: Boolean) = this

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (blurEnabled) canvas.drawColor(Color.argb(230, 255, 255, 255))
    }
}
