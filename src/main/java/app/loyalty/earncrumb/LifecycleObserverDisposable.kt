package app.loyalty.earncrumb

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

/**
 * Special class to add a DisposableEffect for LifecycleOwner and LifecycleDialogObserver that
 * will remove the observer of the LifecycleOwner if it gets disposed.
 *
 * @property owner The owner for the LifeCycle Dialog Observer
 * @property observer The LifeCycle Dialog Observer
 */
class LifecycleObserverDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleDialogObserver
) : DisposableEffectResult {

    /**
     * Called when the effect leaves the composition. It removes the observer, so the dialog no
     * longer follows the lifecycle after that.
     */
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
