// Stand-in for com.livinglifetechway.quickpermissions_kotlin's runWithPermissions (library QuickPermissions-Kotlin,
// served by JitPack only, not by the registry). As the library does, it runs the block at once when the permissions
// are held; otherwise it asks for them (through the eazypermissions stand-in's headless fragment) and runs the block
// once they are granted. A denial goes to the options: a dialog offering to ask again (handleRationale), the
// permanentDeniedMethod or a dialog leading to the app's settings (handlePermanentlyDenied), else permissionsDeniedMethod.
package com.livinglifetechway.quickpermissions_kotlin

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.eazypermissions.common.model.PermissionResult
import com.eazypermissions.coroutinespermission.PermissionManager
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import kotlinx.coroutines.launch

private const val REQUEST_CODE = 199

fun Context?.runWithPermissions(
    vararg permissions: String,
    options: QuickPermissionsOptions = QuickPermissionsOptions(),
    callback: () -> Unit
): Any? = (this as? AppCompatActivity)?.let { activity ->
    run(activity, activity, permissions, options, callback) { PermissionManager.requestPermissions(activity, REQUEST_CODE, *permissions) }
}

fun Fragment?.runWithPermissions(
    vararg permissions: String,
    options: QuickPermissionsOptions = QuickPermissionsOptions(),
    callback: () -> Unit
): Any? = this?.context?.let { context ->
    run(context, this, permissions, options, callback) { PermissionManager.requestPermissions(this, REQUEST_CODE, *permissions) }
}

private fun run(
    context: Context,
    owner: LifecycleOwner,
    permissions: Array<out String>,
    options: QuickPermissionsOptions,
    callback: () -> Unit,
    request: suspend () -> PermissionResult
): Any? {
    if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
        callback()
        return null
    }
    val denied = { options.permissionsDeniedMethod?.invoke() }
    owner.lifecycleScope.launch {
        when (request()) {
            is PermissionResult.PermissionGranted -> callback()
            is PermissionResult.ShowRational -> if (options.handleRationale) {
                AlertDialog.Builder(context)
                    .setMessage(options.rationaleMessage.ifEmpty { "These permissions are needed for this feature." })
                    .setPositiveButton("Try again") { _, _ -> run(context, owner, permissions, options, callback, request) }
                    .setNegativeButton(android.R.string.cancel) { _, _ -> denied() }
                    .show()
            } else denied()
            is PermissionResult.PermissionDeniedPermanently -> when {
                options.permanentDeniedMethod != null -> options.permanentDeniedMethod?.invoke()
                options.handlePermanentlyDenied -> AlertDialog.Builder(context)
                    .setMessage("The permissions were denied. Allow them in the app's settings.")
                    .setPositiveButton("Settings") { _, _ ->
                        context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
                    }
                    .setNegativeButton(android.R.string.cancel) { _, _ -> denied() }
                    .show()
                else -> denied()
            }
            is PermissionResult.PermissionDenied -> denied()
        }
    }
    return null
}
