package com.talsabex.compose.components

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.eazypermissions.common.model.PermissionResult
import com.eazypermissions.coroutinespermission.PermissionManager

class PermissionHandler(
    private val actualHandlerFragment: Fragment? = null,
    private val actualHandlerActivity: AppCompatActivity? = null,
) {
    suspend fun requestPermissionsSuspend(requestCode: Int, permissions: Array<String>): PermissionResult {
        // The fragment wins when both are given. With neither, every requested permission is
        // reported as denied without prompting the user.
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
