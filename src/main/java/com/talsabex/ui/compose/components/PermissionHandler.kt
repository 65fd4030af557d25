/*
 * Requests runtime permissions through PermissionManager for a fragment. The suspend call returns
 * the PermissionResult, while the callback form launches a coroutine and hands the result to
 * onResult.
 */
package com.talsabex.ui.compose.components

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.eazypermissions.common.model.PermissionResult
import com.eazypermissions.coroutinespermission.PermissionManager
import kotlinx.coroutines.launch

class PermissionHandler(private val actualHandler: Fragment) {
    suspend fun requestPermissionsSuspend(requestCode: Int, permissions: Array<String>): PermissionResult {
        return PermissionManager.requestPermissions(actualHandler, requestCode, *permissions)
    }

    fun requestPermissionsWithCallback(requestCode: Int, permissions: Array<String>, onResult: (result: PermissionResult) -> Unit) {
        // lifecycleScope is cancelled when the fragment is destroyed, which can stop onResult from
        // running.
        actualHandler.lifecycleScope.launch {
            onResult(PermissionManager.requestPermissions(actualHandler, requestCode, *permissions))
        }
    }
}
