// Stand-in for com.eazypermissions.coroutinespermission.PermissionManager (library com.sagar:coroutinespermission,
// not served by the registry). As the library does, it adds a headless fragment that asks the system for the
// permissions and suspends until the answer comes back.
package com.eazypermissions.coroutinespermission

import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.eazypermissions.common.model.PermissionResult
import kotlinx.coroutines.CompletableDeferred

class PermissionManager : Fragment() {

    private var requestCode = 0
    private var permissions: Array<out String> = emptyArray()
    private val result = CompletableDeferred<PermissionResult>()

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        requestPermissions(permissions, requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(code: Int, asked: Array<out String>, grantResults: IntArray) {
        if (code != requestCode) return
        val denied = asked.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
        result.complete(
            when {
                denied.isEmpty() -> PermissionResult.PermissionGranted(code)
                denied.any { shouldShowRequestPermissionRationale(it) } -> PermissionResult.ShowRational(code)
                // No rationale to show after a denial: the user chose not to be asked again.
                else -> PermissionResult.PermissionDeniedPermanently(code, denied)
            }
        )
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        private const val TAG = "PermissionManager"

        suspend fun requestPermissions(fragment: Fragment, requestCode: Int, vararg permissions: String): PermissionResult =
            request(fragment.requireContext(), fragment.childFragmentManager, requestCode, permissions)

        suspend fun requestPermissions(activity: AppCompatActivity, requestCode: Int, vararg permissions: String): PermissionResult =
            request(activity, activity.supportFragmentManager, requestCode, permissions)

        private suspend fun request(
            context: android.content.Context,
            manager: FragmentManager,
            requestCode: Int,
            permissions: Array<out String>
        ): PermissionResult {
            if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
                return PermissionResult.PermissionGranted(requestCode)
            }
            val fragment = PermissionManager()
            fragment.requestCode = requestCode
            fragment.permissions = permissions
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
            return fragment.result.await()
        }
    }
}
