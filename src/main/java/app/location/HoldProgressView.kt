/*
 * Draws a filled circle inside a stroked ring and, while a hold is active, a clockwise arc whose
 * sweep comes from wall-clock time since the hold began minus time spent paused. A single tap
 * starts or finishes a hold. A long press pauses it, and lifting after the long press resumes it;
 * these gestures arrive through the touch listener built by the nested gesture class. Four value
 * animators drive the circle size, the ring size and the hold timer, and each update requests a
 * redraw. onDraw then recomputes the arc and posts progress to the listener. A hold ends on a
 * second tap or when the hold animator reaches its end value, and the listener hears cancel or
 * complete depending on whether one second of unpaused time passed.
 */
package app.location

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import androidx.core.view.GestureDetectorCompat
import app.animation.CustomInterpolator
import app.di2.ResourceIds
import kotlin.math.min

class HoldProgressView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * progress and remaining are in milliseconds and always add up to the hold duration.
     */
    interface HoldListener {
        fun onHoldStart()
        fun onHoldProgress(progress: Long, remaining: Long)
        fun onHoldCancel()
        fun onHoldComplete()
        fun onPause()
        fun onResume()
    }

    companion object

    /**
     * Built once at construction; onTouchEvent forwards every event here, and taps and long
     * presses are routed to the hold methods below.
     */
    private var touchListener: OnTouchListener = HoldGestureListener.createTouchListener(
        context = context,
        onSingleTap = { toggleHold() },
        onLongPressDown = { pauseHold() },
        onLongPressUp = { resumeHold() }
    )

    @ColorInt
    private var ringColor: Int = Color.BLACK
    /**
     * Read from a dimension resource in init before the paints are built, because the ring and arc
     * paints copy this value once and do not follow later changes.
     */
    private var strokeWidth: Float = 0f
    private var isHolding = false
    private var isPaused = false
    /**
     * Wall-clock times in milliseconds. pausedDuration accumulates every finished pause of the
     * current hold, and all four are zeroed by resetTimes when a hold finishes.
     */
    private var holdStartTime: Long = 0L
    private var pauseStartTime: Long = 0L
    private var pausedDuration: Long = 0L
    private var releaseTime: Long = 0L

    /**
     * These sizes act as diameters because onDraw halves them: in a 200 px view maxRadius is 160
     * and the fill circle is drawn with radius 80.
     */
    private var maxRadius: Float = 0f
    private var midRadius: Float = 0f
    private var currentRadius: Float = 0f
    private var viewSize: Float = 0f
    private var minRadius: Float = 0f
    private var ringRadius: Float = 0f

    private var isRingEnabled: Boolean = false
    private var isHoldEnabled: Boolean = false

    /**
     * Hold length in milliseconds; it sets the hold animator's range and duration and is the
     * divisor of the sweep angle.
     */
    private var holdDuration: Long = 0

    var actionListener: HoldListener? = null

    private lateinit var fillPaint: Paint
    private lateinit var ringPaint: Paint
    private lateinit var arcPaint: Paint
    private val arcBounds = RectF()

    private lateinit var ringAnimator: ValueAnimator
    private lateinit var holdAnimator: ValueAnimator
    private lateinit var pulseAnimator: ValueAnimator
    private lateinit var shrinkAnimator: ValueAnimator

    init {
        ringColor = Color.BLACK
        strokeWidth = context.resources.getDimension(R.dimen.dimen_4)
        isRingEnabled = true
        isHoldEnabled = true
        holdDuration = 10000

        fillPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor("#F53333")
        }

        ringPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            // The qualified this is needed because inside apply a bare strokeWidth would refer to
            // the Paint's own property.
            strokeWidth = this@HoldProgressView.strokeWidth
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            color = Color.parseColor("#E8E8E8")
        }

        arcPaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            color = Color.BLACK
            strokeWidth = this@HoldProgressView.strokeWidth
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            pathEffect = CornerPathEffect(30f)
        }

        // Created with no values; onSizeChanged and the hold methods supply start and end sizes
        // before it runs.
        ringAnimator = ValueAnimator.ofFloat().apply {
            interpolator = CustomInterpolator()
            duration = 1000L
            addUpdateListener { onRingUpdate(this@HoldProgressView, it) }
        }

        // Counts from 0 to holdDuration over holdDuration milliseconds. Its values only decide
        // when the hold finishes by itself, while the drawn arc uses real elapsed time.
        holdAnimator = ValueAnimator.ofInt(0, holdDuration.toInt()).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = holdDuration
            addUpdateListener { onHoldUpdate(this@HoldProgressView, it) }
        }

        pulseAnimator = ValueAnimator.ofFloat().apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 280L
            addUpdateListener { onPulseUpdate(this@HoldProgressView, it) }
        }

        shrinkAnimator = ValueAnimator.ofFloat().apply {
            interpolator = CustomInterpolator()
            duration = 280L
            addUpdateListener { onShrinkUpdate(this@HoldProgressView, it) }
        }

        // The first entry of the styleable array is read as the arc colour, falling back to white,
        // so it replaces the black set above; the typed array is recycled right after.
        val a = context.theme.obtainStyledAttributes(attrs, ResourceIds.holdProgressViewAttrs, defStyleAttr, defStyleAttr)
        ringColor = a.getColor(0, Color.WHITE)
        arcPaint.color = ringColor
        a.recycle()
    }

    fun setHoldEnabled(enabled: Boolean) {
        isHoldEnabled = enabled
    }

    fun setRingEnabled(enabled: Boolean) {
        isRingEnabled = enabled
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawing order is fill, ring, then arc, so the arc sits on top.
        canvas.drawCircle(viewSize / 2, viewSize / 2, currentRadius / 2, fillPaint)
        canvas.drawCircle(viewSize / 2, viewSize / 2, ringRadius / 2, ringPaint)
        if (isHolding) {
            // Starts at the top (-90 degrees) and sweeps clockwise. calculateSweepAngle also posts
            // a progress report, so every redraw during a hold notifies the listener.
            canvas.drawArc(arcBounds, -90f, calculateSweepAngle(), false, arcPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // All sizes come from the shorter side, so the drawing stays circular in a non-square
        // view. For example, 200x300 gives 200, maxRadius 160, midRadius 140 and minRadius 190.
        val availableSpace = min(w, h).toFloat()
        maxRadius = 0.8f * availableSpace
        midRadius = 0.7f * availableSpace
        // Every size change resets the fill to full size, even during a hold.
        currentRadius = maxRadius
        pulseAnimator.setFloatValues(maxRadius, midRadius, maxRadius)

        viewSize = availableSpace
        minRadius = 0.95f * availableSpace
        ringRadius = minRadius

        // Calculate arc bounds
        val startPoint = (viewSize - minRadius) / 2
        val strokeOffset = strokeWidth / 2
        // With viewSize 100 and minRadius 95, start is 2.5 and the far edge is 100 - 2.5 = 97.5.
        arcBounds.set(
            startPoint,
            startPoint,
            viewSize - startPoint,
            viewSize - startPoint
        )
        // Preset to grow the ring from minRadius to the full view size; startHold and finishHold
        // replace these values with their own.
        ringAnimator.setFloatValues(minRadius, viewSize)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Default View handling runs only when the gesture listener reports the event unhandled.
        if (touchListener.onTouch(this, event)) {
            return true
        }
        return super.onTouchEvent(event)
    }

    /**
     * The animator's end value is duration.toInt(), the same truncated value onHoldUpdate compares
     * against, so the end-of-hold check stays consistent even when toInt wraps a value above
     * Int.MAX_VALUE.
     */
    fun setVideoDuration(@IntRange(from = 0) duration: Long) {
        holdDuration = duration
        holdAnimator.setIntValues(0, duration.toInt())
        holdAnimator.duration = duration
    }

    /**
     * Only the arc uses this colour; the fill and ring colours are fixed in init.
     */
    fun setRingColor(@ColorInt color: Int) {
        ringColor = color
        arcPaint.color = color
    }

    /**
     * Bound to single tap: one tap starts a hold and the next one finishes it.
     */
    private fun toggleHold() {
        if (isHolding) {
            finishHold()
        } else {
            startHold()
        }
    }

    private fun finishHold() {
        // This guard turns a second finish into a no-op, for example a tap that arrives after the
        // hold animator already ended the hold.
        if (!isHolding) return
        isHolding = false
        releaseTime = System.currentTimeMillis()
        // The fill grows back from its current size to full, and the ring returns to minRadius;
        // both changes are animated.
        shrinkAnimator.setFloatValues(currentRadius, maxRadius)
        shrinkAnimator.start()

        ringAnimator.setFloatValues(ringRadius, minRadius)
        ringAnimator.start()

        // Cancelling stops further onHoldUpdate calls for this hold.
        holdAnimator.cancel()

        val validWindow = 1000L
        // Example: a start at 0 and a release at 1500 with 700 ms paused give 800 ms of active
        // time. That is under the 1000 ms window, so the listener hears onHoldCancel; 1200 ms of
        // active time would report onHoldComplete.
        if (isWithinWindow(holdStartTime, releaseTime, validWindow)) {
            actionListener?.onHoldCancel()
        } else {
            actionListener?.onHoldComplete()
        }
        // Runs only after isWithinWindow, which still needs this hold's pausedDuration.
        resetTimes()
    }

    private fun startHold() {
        isHolding = true
        // onHoldStart fires before holdStartTime is recorded, so time spent in the listener is not
        // counted as hold time.
        actionListener?.onHoldStart()
        holdStartTime = System.currentTimeMillis()
        // The fill shrinks to 60% of full size, for example from 160 to 96 in a 200 px view, which
        // is drawn with radius 48.
        shrinkAnimator.setFloatValues(currentRadius, maxRadius * 0.6f)
        shrinkAnimator.start()
        ringAnimator.setFloatValues(ringRadius, minRadius)
        ringAnimator.start()
        holdAnimator.start()
    }

    /**
     * The shrink, ring and hold animators pause, and the paused time is subtracted from the drawn
     * elapsed time.
     */
    private fun pauseHold() {
        // There is no isHolding check, so a long press with no active hold still pauses the
        // animators and reports onPause.
        pauseStartTime = System.currentTimeMillis()
        isPaused = true
        shrinkAnimator.pause()
        ringAnimator.pause()
        holdAnimator.pause()
        actionListener?.onPause()
    }

    private fun resumeHold() {
        // Adds this pause to the running total. For example, pausing at 5000 and resuming at 5800
        // adds 800 ms, which calculateSweepAngle and isWithinWindow subtract.
        val pauseDuration = System.currentTimeMillis() - pauseStartTime
        pauseStartTime = 0L
        pausedDuration += pauseDuration
        isPaused = false
        shrinkAnimator.resume()
        ringAnimator.resume()
        holdAnimator.resume()
        actionListener?.onResume()
    }

    private fun resetTimes() {
        holdStartTime = 0
        releaseTime = 0
        pauseStartTime = 0
        pausedDuration = 0
    }

    private fun calculateSweepAngle(): Float {
        // Includes the running pause when currently paused
        val pausedDuration = if (isPaused) {
            System.currentTimeMillis() - pauseStartTime + this.pausedDuration
        } else {
            this.pausedDuration
        }
        val actualElapsed = System.currentTimeMillis() - holdStartTime - pausedDuration
        postProgress(actualElapsed)
        // Example: with holdDuration 10000, a hold started 4000 ms ago with 1000 ms paused gives
        // 3000 ms elapsed and a sweep of 108 degrees.
        return actualElapsed * 360f / holdDuration
    }

    fun postProgress(elapsed: Long) {
        // Nothing is reported while paused. The elapsed value is captured now, and the callback is
        // posted to the view's message queue instead of running inside onDraw.
        if (isPaused) return
        post {
            // Reports stop once elapsed passes holdDuration, so remaining never goes negative.
            if (elapsed <= holdDuration) {
                actionListener?.onHoldProgress(elapsed, holdDuration - elapsed)
            }
        }
    }

    // True when the active (non-paused) hold time is shorter than the window
    private fun isWithinWindow(h: Long, w: Long, window: Long): Boolean {
        return (w - h - pausedDuration) < window
    }

    private fun onHoldUpdate(view: HoldProgressView, it: ValueAnimator) {
        val value = it.animatedValue as Int
        // The animator's last frame lands exactly on its end value, so reaching holdDuration ends
        // the hold by itself.
        if (value == view.holdDuration.toInt()) {
            view.finishHold()
        }
        // Each animator tick schedules a redraw, and the redraw is what advances the arc.
        view.postInvalidate()
    }

    private fun onPulseUpdate(view: HoldProgressView, it: ValueAnimator) {
        view.currentRadius = it.animatedValue as Float
        view.postInvalidate()
    }

    /**
     * The shrink and pulse animators both write currentRadius, so whichever updates last sets the
     * fill size.
     */
    private fun onShrinkUpdate(view: HoldProgressView, it: ValueAnimator) {
        view.currentRadius = it.animatedValue as Float
        view.postInvalidate()
    }

    private fun onRingUpdate(view: HoldProgressView, it: ValueAnimator) {
        view.ringRadius = it.animatedValue as Float
        view.postInvalidate()
    }

    /**
     * Turns detector callbacks into hold actions. isLongPressed is set when a long press begins
     * and cleared by handleTouch when its end is reported.
     */
    class HoldGestureListener(
        private val onSingleTap: () -> Unit,
        private val onLongPressDown: () -> Unit
    ) : GestureDetector.SimpleOnGestureListener() {

        var isLongPressed = false

        override fun onDown(e: MotionEvent): Boolean {
            // Returning true marks the down event as handled, so the detector's result for
            // ACTION_DOWN is true and the gesture can go on to a tap or a long press.
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onSingleTap()
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)
            isLongPressed = true
            onLongPressDown()
        }

        companion object {
            fun createTouchListener(
                context: Context,
                onSingleTap: () -> Unit,
                onLongPressDown: () -> Unit,
                onLongPressUp: () -> Unit
            ): OnTouchListener {
                // Each call builds its own listener and detector, so the long-press flag is not
                // shared between views.
                val listener = HoldGestureListener(onSingleTap, onLongPressDown)
                val detector = GestureDetectorCompat(context, listener)

                return OnTouchListener { view, event ->
                    handleTouch(detector, listener, onLongPressUp, view, event)
                }
            }

            // Reports the end of a long press once the detector no longer consumes the event
            private fun handleTouch(
                detector: GestureDetectorCompat,
                listener: HoldGestureListener,
                onLongPressUp: () -> Unit,
                view: View,
                e: MotionEvent
            ): Boolean {
                var result = true
                // Any non-down event the detector leaves unhandled while a long press is flagged,
                // such as lifting the finger, ends the long press. The flag is cleared first, so
                // onLongPressUp runs only once per long press.
                if (!detector.onTouchEvent(e) &&
                    listener.isLongPressed &&
                    e.action != MotionEvent.ACTION_DOWN
                ) {
                    listener.isLongPressed = false
                    onLongPressUp()
                }
                return result
            }
        }
    }
}
