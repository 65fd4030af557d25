/*
 * Gates composable content behind Android runtime permissions tracked by Accompanist's
 * multiple-permissions state. Permissions asks once, then on each recomposition shows the granted
 * content, the Rationale dialog that asks again, or fallback content.
 */
package com.talsabex.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.talsabex.R
import com.talsabex.compose.components.activity_dialog.PermissionDialogScreen
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun Permissions(
    permissions: List<String>,
    rationale: String = "This permission is important for this app. Please grant the permission.",
    permissionsNotAvailableContent: @Composable () -> Unit = { },
    content: @Composable () -> Unit = { }
) {
    val state = rememberMultiplePermissionsState(permissions.toList())

    // Keyed on Unit, so the request runs only on first composition, not on each recomposition.
    LaunchedEffect(Unit) {
        state.launchMultiplePermissionRequest()
    }

    if (state.allPermissionsGranted) {
        content()
    } else {
        // Set when at least one permission needs a rationale before asking again; the dialog's
        // button relaunches the request.
        if (state.shouldShowRationale) {
            Rationale(
                onRequestPermission = {
                    state.launchMultiplePermissionRequest()
                },
                body = rationale
            )
        } else if (!state.allPermissionsGranted) {
            // Also reached before the first request is answered, since nothing is granted or needs
            // a rationale yet.
            permissionsNotAvailableContent()
        }

    }
}

@Composable
private fun Rationale(
    title: String? = stringResource(R.string.permission_rationale_general_title),
    body: String? = null,
    icon: Int? = null,
    buttonText: String? = "Ok",
    onRequestPermission: () -> Unit, onPermissionDenied: (() -> Unit)? = null
) {
    // Dismiss requests are ignored, so the dialog stays until the permission state changes.
    Dialog(onDismissRequest = {}) {
        PermissionDialogScreen(
            title.orEmpty(),
            body.orEmpty(),
            icon,
            buttonText.orEmpty(),
            { onRequestPermission() },
            { onPermissionDenied?.invoke() }
        )
    }
}
