package animation.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import androidx.annotation.RawRes
import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.core.Alignment
import app.rive.runtime.kotlin.core.Fit
import app.rive.runtime.kotlin.core.Loop
import app.rive.runtime.kotlin.core.StateMachineInstance

// Memiliki kemampuan akses ke sebuah state machine
@SuppressLint("ViewConstructor")
class StateMachineView(context: Context) : RiveAnimationView(context) {
    private var loadedStateMachines: List<StateMachineInstance>? = null

    // Exposes the stored state machines through getter and setter methods
    var states: List<StateMachineInstance>?
        get() = loadedStateMachines
        set(value) {
            loadedStateMachines = value
        }

    fun setRiveResource(@RawRes resId: Int, fit: Fit = Fit.CONTAIN) {
        super.setRiveResource(resId, null, null, null, autoplay, false, fit, Alignment.CENTER, Loop.AUTO)
        // Captured once after loading; `states` returns this stored list until it is reassigned or
        // another resource is loaded.
        loadedStateMachines = stateMachines
    }

    /**
     * Returning false without calling super skips the base view's touch handling, so touches pass
     * through to views beneath.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean = false
}
