/*
 * Asks for a list of runtime permissions when the composable first appears, then shows content
 * based on the result. Granted content is shown when every permission is granted. A rationale
 * dialog is shown when the library says one is needed, and confirming it asks again. Otherwise the
 * not-granted content is shown. Rationale wraps the shared PermissionDialogScreen in a Dialog.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import app.compose.dialog.Dialog
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.talsabex.R
import permissiondialog.PermissionDialogScreen

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun Permissions(
    permissions: List<String>,
    rationale: String = "This permission is important for this app. Please grant the permission.",
    notGrantedContent: @Composable (() -> Unit) = {},
    grantedContent: @Composable (() -> Unit) = {}
) {
    val permissionState = rememberMultiplePermissionsState(permissions.toList())
    // Keyed on Unit, so the request runs once when this enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        permissionState.launchMultiplePermissionRequest()
    }

    when {
        permissionState.allPermissionsGranted -> {
            grantedContent()
        }

        // This is checked before the plain not-granted branch, so a permission that needs a
        // rationale shows the dialog instead of notGrantedContent.
        permissionState.shouldShowRationale -> {
            Rationale(
                text = rationale,
                onConfirm = { permissionState.launchMultiplePermissionRequest() }
            )
        }

        !permissionState.allPermissionsGranted -> {
            notGrantedContent()
        }

        else -> {}
    }
}

@Composable
private fun Rationale(
    title: String = stringResource(R.string.permission_title),
    text: String? = null,
    icon: Int? = null,
    confirmText: String = "Ok",
    onConfirm: (() -> Unit),
    onDismiss: (() -> Unit)? = null
) {
    Dialog(onDismissRequest = {}) {
        // A null text is passed as an empty string, and a null onDismiss gives a dismiss callback
        // that does nothing.
        PermissionDialogScreen(title, text.orEmpty(), icon, confirmText, { onConfirm() }, { onDismiss?.invoke() })
    }
}
