/*
 * Shorthand for setting View visibility, plus a spring-driven press effect that scales a view
 * while it is touched. The boolean properties map false to GONE, and their getters report false
 * for both GONE and INVISIBLE.
 */
package com.talsabex.extensions

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringSystem

inline var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

/**
 * Applies the same visibility mapping as visible.
 */
inline var View.animateVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

@SuppressLint("ClickableViewAccessibility")
fun View.makeBouncy() {
    val spring = SpringSystem.create()
        .createSpring()
    spring.addListener(object : SimpleSpringListener() {
        override fun onSpringUpdate(spring: Spring) {
            // A spring value of 0 gives scale 1 and a value of 1 gives 0.9, so a press shrinks the
            // view by up to 10 percent.
            val value = (1f - spring.currentValue * .1f).toFloat()
            scaleX = value
            scaleY = value
        }
    })
    // Any action other than ACTION_DOWN, including moves, sends the spring back to 0.
    setOnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            spring.endValue = 1.0
        } else {
            spring.endValue = 0.0
        }
        // Returning true consumes every touch event, so the view's own click handling does not run
        // from touches.
        true
    }
}
