/*
 * A Lottie refresh spinner that fades in and out and starts from a random frame each time it is
 * shown. Construction loads the raw animation at 1.3x speed in restart repeat mode, then picks a
 * starting frame, either at once if the composition is already loaded or when loading finishes.
 * showProgress plays from that frame and fades to full opacity. hideProgress fades out, then
 * pauses and picks a new frame for the next show. In edit mode none of this setup runs.
 */
package com.talsabex.ui.components.refresh

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.talsabex.R
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import kotlin.random.Random

class TalsabexProgressBar(
    context: Context?,
    attrs: AttributeSet?
) : LottieAnimationView(context, attrs) {

    /**
     * A frame index in the composition, written by pickRandomFrame and read by showProgress.
     */
    var startingFrame: Int = 0

    init {
        if (!isInEditMode) {
            setAnimation(R.raw.talsabex_refresh_lottie)
            speed = 1.3f
            repeatMode = LottieDrawable.RESTART
            randomizeStartingFrame()
        }
    }

    private fun randomizeStartingFrame() {
        val loaded = composition
        if (loaded != null) {
            pickRandomFrame(this, loaded)
        } else {
            addLottieOnCompositionLoadedListener { composition ->
                pickRandomFrame(this, composition)
            }
        }
    }

    fun showProgress() {
        playAnimation()
        frame = startingFrame
        // ViewPropertyAnimator starts by itself, so no start() call is needed.
        animate().alpha(1f).setDuration(300L)
    }

    fun hideProgress() {
        animate().alpha(0f).setDuration(200L).withEndAction {
            restartAfterFadeOut(this)
        }
    }

    fun applyTint(colorRes: Int) {
        val color = context.getColor(colorRes)
        val clr = SimpleColorFilter(color)
        // The "**" key path matches every layer, so the filter tints the whole animation.
        val keypath = KeyPath("**")
        val value = LottieValueCallback<android.graphics.ColorFilter>(clr)
        addValueCallback(keypath, LottieProperty.COLOR_FILTER, value)
    }

    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            showProgress()
        } else {
            hideProgress()
        }
    }

    companion object {
        private fun restartAfterFadeOut(progressBar: TalsabexProgressBar) {
            progressBar.pauseAnimation()
            progressBar.randomizeStartingFrame()
        }

        // Picks a random starting frame aligned to a 2-second step of the animation.
        private fun pickRandomFrame(
            progressBar: TalsabexProgressBar,
            composition: LottieComposition
        ) {
            val loopDuration = 2000
            // duration is the animation length in milliseconds, so starts are picked from 0 up to
            // 2000 ms before the end.
            val endOfStartRangeMs = progressBar.duration - loopDuration
            val startOfRangeMs = 0
            val randomStartMs = LongRange(startOfRangeMs.toLong(), endOfStartRangeMs).random(Random.Default)
            // Integer truncation rounds down to a 2000 ms step: 5300 gives 2.65, then 2, then
            // 4000.
            val roundedToNearestStep = (randomStartMs / loopDuration.toFloat()).toInt() * loopDuration
            // Fraction of the run; with a 10000 ms duration, 4000 ms gives 0.4, which then scales
            // composition.durationFrames.
            val boundedFrame = roundedToNearestStep / progressBar.duration.toFloat()
            // With 300 frames and a fraction of 0.4, the starting frame is 120.
            progressBar.startingFrame = (composition.durationFrames * boundedFrame).toInt()
        }
    }
}
