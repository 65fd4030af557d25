/*
 * Gates an action behind a runtime permission in Compose. RunWithPermission gives its content a
 * trigger lambda that runs the action at once if the permission is held. Otherwise the trigger
 * sets two state flags, and the next recomposition calls RequestPermission. RequestPermission
 * launches the system prompt through Accompanist and sends the result to a granted, rationale or
 * permanently-denied callback. Both denial callbacks switch RunWithPermission to an in-app dialog
 * that opens settings. The shared RequestPermissionState's requestPermission flag is cleared as
 * soon as it is read.
 */
package app.ui.components

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.app.ActivityCompat
import app.compose.dialog.Dialog
import com.talsabex.R
import com.talsabex.util.extensions.findAppCompatActivity
import com.talsabex.util.extensions.openAppSettings
import com.talsabex.util.extensions.openNotificationSettings
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import permissiondialog.PermissionDialogScreen
import permissions.PermissionRationale
import com.talsabex.compose.components.RequestPermissionState

@ExperimentalPermissionsApi
@Composable
fun RequestPermission(
    context: Context,
    requestState: RequestPermissionState,
    granted: () -> Unit,
    showRational: () -> Unit,
    permanentlyDenied: () -> Unit,
) {
    // This callback runs only after the system dialog returns a result. At that point, a denial
    // with shouldShowRequestPermissionRationale false means the system will no longer prompt.
    // findActivity throws if context wraps no Activity.
    val permissionsState = rememberPermissionState(
        requestState.permission,
    ) { isGranted ->
        if (!ActivityCompat.shouldShowRequestPermissionRationale(context.findActivity(), requestState.permission) && !isGranted) {
            // then user denied and also Don't ask again was selected
            permanentlyDenied()
        } else if (!isGranted) {
            // then user denied but there is room to show system dialog again, display our rationale
            showRational()
        } else {
            // permission granted
            granted()
        }
    }

    // Reading and clearing the flag in the same composition makes the request one-shot. Without
    // the reset, every recomposition would call granted again or re-enter the request branch.
    if (requestState.requestPermission) {
        requestState.requestPermission = false
        if (permissionsState.status.isGranted) {
            granted()
        } else {
            // The request is started from an effect rather than directly during composition. The
            // Unit key means it starts once each time this branch enters composition.
            LaunchedEffect(Unit) {
                permissionsState.launchPermissionRequest()
            }
        }
    }
}

/**
 * The trigger passed to content checks the permission live with checkSelfPermission, not the
 * remembered state. So a permission granted in settings takes effect on the next trigger call.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RunWithPermission(
    permission: String,
    run: () -> Unit,
    rationale: PermissionRationale,
    content: @Composable (() -> Unit) -> Unit,
) {
    val context = LocalContext.current
    // whether the system permission prompt should be requested
    var permissionsPromptSystem by remember { mutableStateOf(false) }
    // whether our own rationale dialog is shown
    var permissionsRationale by remember { mutableStateOf(false) }
    // The trigger writes to this object and RequestPermission reads it, so it must survive
    // recomposition instead of being recreated.
    val permissionState = rememberRequestPermissionsState(permission = permission)

    if (permissionsRationale) {
        // These are the notification texts, and they act as defaults. A PermissionString whose
        // permission matches none of the three branches below keeps them.
        var resourceTitle = stringResource(R.string.notification_permission_dialog_title)
        var resourceMessage = stringResource(R.string.notification_permission_dialog_message)
        var imageResource = R.drawable.ic_bell_graphic
        var confirmText = stringResource(R.string.notification_permission_dialog_open_settings)
        // The notification permission opens the notification settings page, and any other
        // permission opens the app settings page. If no AppCompat activity is found, the ?. call
        // skips navigation, but the dialog still closes.
        var openSettings = {
            if (permission == Manifest.permission.POST_NOTIFICATIONS) {
                context.findAppCompatActivity()?.openNotificationSettings()
            } else {
                context.findAppCompatActivity()?.openAppSettings()
            }

            permissionsRationale = false
        }

        var dismissRationale = {
            permissionsRationale = false
        }

        when (rationale) {
            is PermissionRationale.PermissionString -> {
                when (rationale.permission) {
                    // Fine and coarse location use identical texts, icon and button.
                    Manifest.permission.ACCESS_FINE_LOCATION -> {
                        resourceTitle = stringResource(R.string.location_access_permission_dialog_title)
                        resourceMessage = stringResource(R.string.location_permission_dialog_message)
                        imageResource = R.drawable.ic_location_on_fill
                        confirmText = stringResource(R.string.location_permission_dialog_button)
                    }
                    Manifest.permission.ACCESS_COARSE_LOCATION -> {
                        resourceTitle = stringResource(R.string.location_access_permission_dialog_title)
                        resourceMessage = stringResource(R.string.location_permission_dialog_message)
                        imageResource = R.drawable.ic_location_on_fill
                        confirmText = stringResource(R.string.location_permission_dialog_button)
                    }
                    Manifest.permission.POST_NOTIFICATIONS -> {
                        resourceTitle = stringResource(R.string.notification_settings_dialog_title)
                        resourceMessage = stringResource(R.string.notification_settings_dialog_message)
                        imageResource = R.drawable.ic_graphic_notifications
                        confirmText = stringResource(R.string.notification_settings_dialog_button)
                    }
                }
            }
            is PermissionRationale.ResourceRationale -> {
                // All four values come from the rationale, so titleRes, messageRes and buttonRes
                // must be string resource ids.
                resourceTitle = stringResource(rationale.titleRes)
                resourceMessage = stringResource(rationale.messageRes)
                imageResource = rationale.iconRes
                confirmText = stringResource(rationale.buttonRes)
            }
        }

        var onDismiss = {
            permissionsRationale = false
        }

        // A dialog dismissal and the screen's own dismiss action both only clear the flag. Nothing
        // is requested again until the trigger is called.
        Dialog(
            onDismissRequest = onDismiss,
            content = {
                PermissionDialogScreen(
                    resourceTitle,
                    resourceMessage,
                    imageResource,
                    confirmText,
                    onPositive = {
                        openSettings.invoke()
                    },
                    onDismiss = {
                        dismissRationale.invoke()
                    },
                )
            },
        )
    }

    // This branch is active only from a trigger call until a result arrives. Every callback clears
    // the flag, which takes RequestPermission out of composition.
    if (permissionsPromptSystem) {
        var onPermissionGranted = {
            run.invoke()
            permissionsPromptSystem = false
        }

        // Both denial outcomes do the same thing: show the settings dialog and stop prompting.
        var onShowRationale = {
            // flip rationale to check but toggle system prompt
            permissionsRationale = true
            permissionsPromptSystem = false
        }

        var permanentlyDenied = {
            // flip rationale to check but toggle system prompt
            permissionsRationale = true
            permissionsPromptSystem = false
        }

        RequestPermission(
            context = context,
            requestState = permissionState,
            granted = onPermissionGranted,
            showRational = onShowRationale,
            permanentlyDenied = permanentlyDenied,
        )
    }

    // Setting both flags causes a recomposition, in which the permissionsPromptSystem branch calls
    // RequestPermission with requestPermission true.
    content {
        if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            run.invoke()
        } else {
            permissionState.requestPermission = true
            permissionsPromptSystem = true
        }
    }
}

/**
 * Follows baseContext links through ContextWrapper layers until an Activity is found. A chain that
 * ends in a context that is not a wrapper throws.
 */
fun Context.findActivity(): Activity {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    throw IllegalStateException("Permissions should be called in the context of an Activity")
}

/**
 * remember has no keys, so if permission or granted later changes at the same call site, the first
 * state is kept.
 */
@Composable
fun rememberRequestPermissionsState(
    granted: Boolean = true,
    permission: String,
): RequestPermissionState {
    return remember {
        RequestPermissionState(granted, permission)
    }
}
