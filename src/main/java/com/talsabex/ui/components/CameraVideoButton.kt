/*
 * Turns touches into a timed recording: a down starts it, an up or cancel ends it, and a runnable
 * reposted every 100 ms reports progress and ends the recording once videoDuration is reached. The
 * touch path, the tick and onDraw share recording and startedAt. startRecording and stopRecording
 * both check recording first, so a repeated down, or an up after the tick has already stopped,
 * does nothing. onDraw recomputes the ring from the clock each time the tick calls invalidate.
 */
package com.talsabex.ui.components

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A round record button: pressing it starts a video recording, releasing it (or reaching the
 * video duration) ends it. A ring shows the time used; onCountDown reports it while recording.
 * A release before MIN_DURATION_MS reports onDurationTooShortError instead of onEndRecord.
 */
class CameraVideoButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    interface ActionListener {
        fun onStartRecord()
        fun onEndRecord()
        fun onDurationTooShortError()
        fun onCountDown(timeElapsed: Long, timeRemaining: Long)
        fun onPause()
        fun onResume()
    }

    private var listener: ActionListener? = null
    /**
     * Milliseconds allowed before the tick ends the recording; 20 s unless setVideoDuration is
     * called.
     */
    private var videoDuration = 20_000L
    private var videoEnabled = true
    private var photoEnabled = true
    private var startedAt = 0L
    private var recording = false
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // A 4 dp stroke in pixels, e.g. 12 px at density 3; onDraw pulls the radius in by this
        // much so the ring stays inside the view.
        strokeWidth = 4f * resources.displayMetrics.density
        color = Color.RED
    }
    private val tick = object : Runnable {
        override fun run() {
            if (!recording) return
            // Uses the monotonic clock, so wall-clock changes don't skew it; remaining is clamped,
            // e.g. duration 20000 and elapsed 20050 reports 20050 and 0.
            val elapsed = SystemClock.elapsedRealtime() - startedAt
            listener?.onCountDown(elapsed, (videoDuration - elapsed).coerceAtLeast(0))
            invalidate()
            // Past the duration the tick stops the recording itself; otherwise it reposts, so
            // onCountDown fires about every 100 ms.
            if (elapsed >= videoDuration) stopRecording() else postDelayed(this, TICK_MS)
        }
    }

    fun setActionListener(listener: ActionListener) {
        this.listener = listener
    }

    fun setVideoDuration(duration: Long) {
        videoDuration = duration
    }

    fun setVideoDuration(duration: Int) = setVideoDuration(duration.toLong())

    fun enableVideoRecording(enable: Boolean) {
        videoEnabled = enable
    }

    fun enablePhotoTaking(enable: Boolean) {
        photoEnabled = enable
    }

    fun updateRecordingColor(color: Int) {
        ring.color = color
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While disabled, touches get plain View handling and never start a recording.
        if (!isEnabled || !videoEnabled) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> startRecording()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> stopRecording()
        }
        // Claiming the gesture makes the later up or cancel that ends the recording reach this
        // view.
        return true
    }

    private fun startRecording() {
        if (recording) return
        recording = true
        startedAt = SystemClock.elapsedRealtime()
        listener?.onStartRecord()
        post(tick)
    }

    private fun stopRecording() {
        if (!recording) return
        recording = false
        // The pending tick is removed first so no countdown is reported after the stop.
        removeCallbacks(tick)
        invalidate()
        // Elapsed time decides the callback, e.g. a release after 600 ms reports
        // onDurationTooShortError.
        if (SystemClock.elapsedRealtime() - startedAt < MIN_DURATION_MS) listener?.onDurationTooShortError()
        else listener?.onEndRecord()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // On a 200×160 px view with a 12 px stroke, r is 68, the white disc's radius 54.4 and the
        // arc box 136 px square, centred.
        val r = minOf(width, height) / 2f - ring.strokeWidth
        canvas.drawCircle(width / 2f, height / 2f, r * 0.8f, fill)
        if (recording) {
            // 5000 ms of 20000 gives a 90° arc drawn from 12 o'clock; the sweep is capped at a
            // full circle.
            val used = (SystemClock.elapsedRealtime() - startedAt).toFloat() / videoDuration
            val box = RectF(width / 2f - r, height / 2f - r, width / 2f + r, height / 2f + r)
            canvas.drawArc(box, -90f, 360f * used.coerceAtMost(1f), false, ring)
        }
    }

    companion object {
        const val MIN_DURATION_MS = 1_000L
        private const val TICK_MS = 100L
    }
}
