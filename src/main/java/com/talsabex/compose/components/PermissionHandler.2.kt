package com.talsabex.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.eazypermissions.common.model.PermissionResult

/**
 * Provides the current [PermissionHandler]; fails when none has been provided.
 */
val LocalPermissions = compositionLocalOf<PermissionHandler> {
    error("No permissions found!")
}

/**
 * Requests the given permissions unless already granted and shows the slot matching the result.
 * A permanent denial falls back to [denied] when no [deniedPermanently] slot is given.
 */
@Composable
fun WithPermission(
    permissions: Array<String>,
    requestCode: Int,
    denied: @Composable () -> Unit,
    deniedPermanently: @Composable (() -> Unit)? = null,
    rational: @Composable (() -> Unit)? = null,
    awaitResult: @Composable (() -> Unit)? = null,
    granted: @Composable () -> Unit,
) {
    val manager = LocalPermissions.current
    // Keyed on the permissions and request code, so changing either resets the result to null and
    // shows the waiting slot until the new request returns.
    val permissionResult: MutableState<PermissionResult?> = remember(permissions, requestCode) {
        mutableStateOf(null)
    }

    // Restarts whenever the result changes, so every result other than a grant sends a fresh
    // request; requests stop only once granted.
    LaunchedEffect(permissions, requestCode, permissionResult.value) {
        if (permissionResult.value is PermissionResult.PermissionGranted) return@LaunchedEffect

        permissionResult.value = manager.requestPermissionsSuspend(requestCode, permissions)
    }

    // With no rational slot, a rationale result shows nothing.
    when (permissionResult.value) {
        is PermissionResult.PermissionGranted -> granted()
        is PermissionResult.PermissionDenied -> denied()
        is PermissionResult.PermissionDeniedPermanently -> deniedPermanently?.invoke() ?: denied()
        is PermissionResult.ShowRational -> rational?.invoke()
        null -> awaitResult?.invoke()
    }
}
