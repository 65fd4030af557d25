/*
 * Extension helpers that switch a view's visibility, add a spring-driven shrink while the view is
 * pressed, and slide a view vertically, showing it as an upward slide starts and hiding it once a
 * downward slide ends.
 */
package com.talsabex.util.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.MotionEvent
import android.view.View
import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringSystem

/**
 * Writing false uses GONE, so the view also gives up its layout space; reading treats INVISIBLE as
 * not visible.
 */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }
/**
 * Reads and writes exactly as visible does; no animation is run.
 */
var View.animateVisible
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }
fun View.visible() {
    this.visibility = View.VISIBLE
}
fun View.invisible() {
    this.visibility = View.INVISIBLE
}
fun View.gone() {
    this.visibility = View.GONE
}

fun View.makeBouncy() {
    // Each call builds its own spring system, and the touch listener it sets replaces any earlier
    // one on the view.
    val spring = SpringSystem.create().createSpring()
    spring.addListener(object : SimpleSpringListener() {
        override fun onSpringUpdate(spring: Spring) {
            val currentValue = spring.currentValue
            // Spring value 0 keeps full size, value 1 shrinks the view to 0.9, and overshoot past
            // 1 shrinks it slightly further.
            val scale = (1f - currentValue * 0.1f).toFloat()
            scaleX = scale
            scaleY = scale
        }
    })

    // Returning true consumes every touch, so the view's click handling never sees it; any action
    // other than ACTION_DOWN springs it back.
    setOnTouchListener { view, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            spring.endValue = 1.0
        } else {
            spring.endValue = 0.0
        }
        true
    }
}

/**
 * y is an absolute translation target, not an offset, reached over 100 ms.
 */
fun View.slideUp(y: Float) {
    animate()
        .translationY(y)
        .setDuration(100)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                visible = true
            }
        })
        .start()
}

/**
 * The view is set to GONE only after the slide finishes, so the motion stays visible.
 */
fun View.slideDown(y: Float) {
    animate()
        .translationY(y)
        .setDuration(100)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                visible = false
            }
        })
        .start()
}
