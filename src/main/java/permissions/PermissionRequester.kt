/*
 * Adds a PermissionFragment as a child, then requests all given permissions through it if any is
 * missing, otherwise runs runWith at once.
 */
package permissions

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Fragment.requestPermissions(
    permissions: Array<String>,
    rationale: PermissionRationale? = null,
    isRequired: Boolean = true,
    runWith: () -> Unit = {}
) {
    val permissionFragment = PermissionFragment(runWith, rationale, isRequired)
    childFragmentManager.beginTransaction().add(permissionFragment, "PermissionFragment").commit()
    // Runs the add synchronously so the fragment is created before its launcher is used.
    childFragmentManager.executePendingTransactions()
    for (permission in permissions) {
        if(ContextCompat.checkSelfPermission(requireContext(),permission) != PackageManager.PERMISSION_GRANTED) {
            permissionFragment.permissionLauncher.launch(arrayOf(*permissions))
            return
        }
    }
    // Also reached for an empty array, since the loop never runs.
    runWith.invoke()
}
