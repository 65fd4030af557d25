/*
 * Shows a generic error dialog whose visibility follows the current lifecycle. The lifecycle
 * tracking stops when this composable leaves the composition.
 */
package app.loyalty.earncrumb

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.talsabex.R

@Composable
fun ShowError() {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // remember keeps one dialog across recompositions, so the observer registered once below
    // always holds the dialog being configured.
    val dialog = remember { MaterialDialog(context) }

    // Keyed on Unit, the observer is added only once. The returned disposable removes it on exit.
    // If the lifecycle has already started, adding the observer brings it up to date and shows the
    // dialog.
    DisposableEffect(Unit) {
        val observer = LifecycleDialogObserver(dialog)
        lifecycleOwner.lifecycle.addObserver(observer)
        LifecycleObserverDisposable(lifecycleOwner, observer)
    }

    dialog.title(text = context.getString(R.string.s_modal_title_generic_error))
    dialog.message(text = context.getString(R.string.s_modal_message_generic_error))
    dialog.positiveButton(text = context.getString(android.R.string.ok))
}
