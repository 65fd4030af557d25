/*
 * Requests runtime permissions through a coroutine-based permission manager and shows composable
 * content that matches the outcome. PermissionHandler wraps either a fragment or an activity and
 * is supplied through LocalPermissions. WithPermission reads the handler from LocalPermissions,
 * launches one suspending request for each pair of permission array and request code, and stores
 * the result in remembered state. Recomposition on that state then picks which slot to show.
 */
package com.talsabex.compose.components

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.eazypermissions.common.model.PermissionResult
import com.eazypermissions.coroutinespermission.PermissionManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * If both a fragment and an activity are given, the fragment is used. If neither is given, every
 * request resolves to a denial without asking the user.
 */
class PermissionHandler(
    private val actualHandlerFragment: Fragment? = null,
    private val actualHandlerActivity: AppCompatActivity? = null,
) {
    suspend fun requestPermissionsSuspend(requestCode: Int, permissions: Array<String>): PermissionResult {
        return when {
            actualHandlerFragment != null -> PermissionManager
                .requestPermissions(
                    fragment = actualHandlerFragment,
                    requestCode = requestCode,
                    permissions = *permissions
                )
            actualHandlerActivity != null -> PermissionManager
                .requestPermissions(
                    activity = actualHandlerActivity,
                    requestCode = requestCode,
                    permissions = *permissions
                )
            else -> PermissionResult.PermissionDenied(requestCode, permissions.asList())
        }

    }
}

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
    // Arrays compare by reference, so passing a newly created array on each recomposition counts
    // as a key change, which resets this state to null and restarts the request.
    val permissionResult: MutableState<PermissionResult?> = remember(permissions, requestCode) {
        mutableStateOf(null)
    }

    // Sends one request per set of permissions and request code; the result is kept until
    // either changes.
    LaunchedEffect(permissions, requestCode) {
        if (permissionResult.value is PermissionResult.PermissionGranted) return@LaunchedEffect

        // Suspends until the user answers. If the keys change or the composable leaves
        // composition, the coroutine is cancelled and no result is stored.
        permissionResult.value = manager.requestPermissionsSuspend(requestCode, permissions)
    }

    // A rationale result with no rational slot, or a pending null result with no awaitResult slot,
    // shows nothing.
    when (permissionResult.value) {
        is PermissionResult.PermissionGranted -> granted()
        is PermissionResult.PermissionDenied -> denied()
        is PermissionResult.PermissionDeniedPermanently -> deniedPermanently?.invoke() ?: denied()
        is PermissionResult.ShowRational -> rational?.invoke()
        null -> awaitResult?.invoke()
    }
}
