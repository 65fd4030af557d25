/*
 * Gates composable content on a runtime permission request. WithPermission takes the handler from
 * LocalPermissions, which must be provided higher up or reading it throws. It sends one suspend
 * request when it enters composition, keeps the result in remembered state and renders the
 * matching slot; null means the result is still pending.
 */
package com.talsabex.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.eazypermissions.common.model.PermissionResult

val LocalPermissions = compositionLocalOf<PermissionHandler> {
    error("No permissions found!")
}

@Composable
fun WithPermission(
    permissions: Array<String>,
    requestCode: Int,
    denied: @Composable () -> Unit,
    deniedPermanently: (@Composable () -> Unit)? = null,
    rational: (@Composable () -> Unit)? = null,
    awaitResult: (@Composable () -> Unit)? = null,
    granted: @Composable () -> Unit,
) {
    val permissionHandler = LocalPermissions.current
    // The state is keyed on the array, so a different array instance resets the result to null,
    // but the effect below is keyed on Unit and does not request again.
    val (permissionResult, setPermissionResult) = remember(permissions) {
        mutableStateOf<PermissionResult?>(null)
    }

    LaunchedEffect(Unit) {
        setPermissionResult(permissionHandler.requestPermissionsSuspend(requestCode, permissions))
    }

    // A null optional slot renders nothing for its result.
    when (permissionResult) {
        is PermissionResult.PermissionGranted -> granted.invoke()
        is PermissionResult.PermissionDenied -> denied.invoke()
        is PermissionResult.PermissionDeniedPermanently -> deniedPermanently?.invoke()
        is PermissionResult.ShowRational -> rational?.invoke()
        null -> awaitResult?.invoke() ?: Unit
    }
}
