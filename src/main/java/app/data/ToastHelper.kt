/*
 * Shows short toasts, cancelling the previous one first so they do not queue up.
 */
package app.data

import android.content.Context
import android.widget.Toast

object ToastHelper {
    private var toast: Toast? = null

    fun Context.showToast(message: String) {
        // Cancel any existing toast
        toast?.cancel()
        toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast?.show()
    }
}
