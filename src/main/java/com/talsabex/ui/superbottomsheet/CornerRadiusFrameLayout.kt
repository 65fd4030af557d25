/*
 * Clips its children to a rectangle whose top corners are rounded. onSizeChanged stores the bounds
 * and setCornerRadius stores the radius, and both rebuild the shared clip path. draw applies that
 * path around normal drawing unless the radius is zero.
 */
package com.talsabex.ui.superbottomsheet

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ui.bottomsheet.BuildUtils

class CornerRadiusFrameLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    private val clipPath: Path = Path()
    private val bounds = RectF()
    /**
     * Holds x/y pairs for Path.addRoundRect, starting at top-left and going clockwise. Only the
     * first four entries are set, so the bottom corners stay square.
     */
    private val radii = FloatArray(8)

    private var hasNoRadius: Boolean = true

    init {
        setSoftwareLayerIfNeeded()
    }

    private fun setSoftwareLayerIfNeeded() {
        if (BuildUtils.isSdkAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1)) {
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }
    }

    private fun updateClipPath() {
        clipPath.reset()
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW)
        clipPath.close()
    }

    override fun draw(canvas: Canvas) {
        if (hasNoRadius) {
            super.draw(canvas)
            return
        }
        val state = canvas.save()
        canvas.clipPath(clipPath)
        super.draw(canvas)
        canvas.restoreToCount(state)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds[0f, 0f, w.toFloat()] = h.toFloat()
        updateClipPath()
    }

    /**
     * For example, radius 16 gives radii of 16,16,16,16,0,0,0,0. Before layout the path is not
     * rebuilt, because onSizeChanged rebuilds it from these radii once the size is known.
     */
    internal fun setCornerRadius(radius: Float) {
        radii[0] = radius
        radii[1] = radius
        radii[2] = radius
        radii[3] = radius

        hasNoRadius = radius == 0f
        if (width != 0 && height != 0) {
            updateClipPath()
            invalidate()
        }
    }
}
