package animation.view

import app.rive.runtime.kotlin.controllers.RiveFileController
import app.rive.runtime.kotlin.core.PlayableInstance

/**
 * Empty bodies let subclasses override only the callbacks they need.
 */
abstract class RiveListenerAdapter : RiveFileController.Listener {
    override fun notifyLoop(animation: PlayableInstance) {}

    override fun notifyPause(animation: PlayableInstance) {}

    override fun notifyPlay(animation: PlayableInstance) {}

    override fun notifyStateChanged(stateMachineName: String, stateName: String) {}
}
