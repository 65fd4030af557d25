package com.talsabex.ui

import android.animation.Animator
import androidx.core.splashscreen.SplashScreenViewProvider as s_2

class SplashFadeListener(
    private val splashScreenView: s_2,
) : Animator.AnimatorListener {
    /**
     * Android also calls this after a cancel, so b() runs in both cases.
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
