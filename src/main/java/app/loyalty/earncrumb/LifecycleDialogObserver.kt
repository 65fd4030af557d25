/*
 * Ties a dialog to a lifecycle: it is shown on every start and dismissed on every stop, so it
 * comes back when the owner starts again.
 */
package app.loyalty.earncrumb

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog

class LifecycleDialogObserver(private val dialog: MaterialDialog): DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        dialog.show()
    }

    override fun onStop(owner: LifecycleOwner) {
        dialog.dismiss()
    }
}
