/*
 * Requests runtime permissions through the host activity's result registry and runs a callback
 * once all are granted. request checks every permission first; if one is missing it registers a
 * one-off launcher under a fresh key and launches it, and on the result calls onGranted or, given
 * an alert config, shows the denial alert.
 */
package de

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.talsabex.R
import com.talsabex.util.extensions.findAppCompatActivity
import ee.AlertConfig
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks for runtime permissions from any context inside an activity. [onGranted] runs at once when
 * all are held, otherwise after the user grants all of them. A refusal with an [AlertConfig] shows
 * an alert that offers the app settings.
 */
object PermissionRequester {
    /**
     * Each request gets its own registry key, e.g. permission_requester_1 then
     * permission_requester_2, so requests made at once don't share a launcher.
     */
    private val nextKey = AtomicInteger()

    fun request(
        context: Context,
        permissions: Array<String>,
        alertConfig: AlertConfig? = null,
        onGranted: () -> Unit,
    ) {
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return
        }
        // With no AppCompatActivity in the context chain, nothing is asked and onGranted never
        // runs.
        val activity = context.findAppCompatActivity() ?: return
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permission_requester_${nextKey.incrementAndGet()}",
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            // An empty result map counts as refused, so onGranted runs only when every requested
            // permission came back granted.
            if (result.isNotEmpty() && result.values.all { it }) {
                onGranted()
            } else if (alertConfig != null) {
                AlertDialog.Builder(activity)
                    .setTitle(R.string.alert_permission_title_denied)
                    .setMessage(R.string.alert_permission_description)
                    .setCancelable(alertConfig.dismissible)
                    .setPositiveButton(R.string.account_settings) { _, _ -> alertConfig.onOpenSettings() }
                    .setNegativeButton(android.R.string.cancel) { _, _ -> alertConfig.onCancel() }
                    .setOnCancelListener { alertConfig.onCancel() }
                    .show()
            }
        }
        launcher.launch(permissions)
    }
}
