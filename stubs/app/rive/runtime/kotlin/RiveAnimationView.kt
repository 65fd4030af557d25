// Stand-in for app.rive.runtime.kotlin.RiveAnimationView (library app.rive:rive-android, a renderer whose native
// library a JVM can't load). A plain View with the members the app calls: it keeps the resource and settings it is
// given, its listeners and the state inputs set; it draws nothing and reads no state machines from the file, so
// `stateMachines` stays empty.
package app.rive.runtime.kotlin

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.RawRes
import app.rive.runtime.kotlin.controllers.RiveFileController
import app.rive.runtime.kotlin.core.Alignment
import app.rive.runtime.kotlin.core.Fit
import app.rive.runtime.kotlin.core.Loop
import app.rive.runtime.kotlin.core.StateMachineInstance

open class RiveAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    var autoplay: Boolean = true
    var fit: Fit = Fit.CONTAIN
    var alignment: Alignment = Alignment.CENTER
    var artboardName: String? = null
    val stateMachines: List<StateMachineInstance> = emptyList()
    var isPlaying: Boolean = false
        private set

    @RawRes private var resource: Int = 0
    private val inputs = mutableMapOf<Pair<String, String>, Any>()
    private val listeners = mutableListOf<RiveFileController.Listener>()

    fun setRiveResource(
        @RawRes resId: Int,
        artboardName: String? = null,
        animationName: String? = null,
        stateMachineName: String? = null,
        autoplay: Boolean = this.autoplay,
        autoBind: Boolean = false,
        fit: Fit = Fit.CONTAIN,
        alignment: Alignment = Alignment.CENTER,
        loop: Loop = Loop.AUTO,
    ) {
        resource = resId
        this.artboardName = artboardName
        this.autoplay = autoplay
        this.fit = fit
        this.alignment = alignment
        inputs.clear()
        isPlaying = autoplay
    }

    fun stop() {
        isPlaying = false
    }

    fun setBooleanState(stateMachineName: String, inputName: String, value: Boolean) {
        inputs[stateMachineName to inputName] = value
        isPlaying = true
    }

    fun setNumberState(stateMachineName: String, inputName: String, value: Float) {
        inputs[stateMachineName to inputName] = value
        isPlaying = true
    }

    open fun registerListener(listener: RiveFileController.Listener) {
        if (listener !in listeners) listeners += listener
    }

    open fun unregisterListener(listener: RiveFileController.Listener) {
        listeners -= listener
    }
}
