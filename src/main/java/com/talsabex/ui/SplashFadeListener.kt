package com.talsabex.ui

import android.animation.Animator
import androidx.core.splashscreen.SplashScreenViewProvider

class SplashFadeListener(
    private val splashScreenView: SplashScreenViewProvider,
) : Animator.AnimatorListener {
    /**
     * Android also calls this after a cancel, so remove() runs in both cases.
     */
    override fun onAnimationEnd(animation: Animator) {
        splashScreenView.remove()
    }

    override fun onAnimationStart(animation: Animator) {
        // No-op
    }

    override fun onAnimationCancel(animation: Animator) {
        // No-op
    }

    override fun onAnimationRepeat(animation: Animator) {
        // No-op
    }
}
