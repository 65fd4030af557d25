/*
 * Requests runtime permissions and reacts to the result map: when every permission is granted it
 * runs the stored callback, otherwise it shows a rationale dialog or a settings dialog.
 * requestPermissions adds this fragment as a child and launches permissionLauncher, whose results
 * go to handlePermissionResult. Dialog text and icon come from built-in strings chosen by
 * permission name or from the IDs in a ResourceRationale.
 */
package permissions

import android.Manifest
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.talsabex.R
import com.talsabex.util.extensions.openAppSettings
import permissiondialog.showPermissionDialog

class PermissionFragment(
    private var onPermissionGranted: (() -> Unit)?,
    private val rationale: PermissionRationale?,
    private val isRequired: Boolean
) : Fragment() {

    /**
     * The FragmentManager recreates fragments through this constructor; such a fragment has no
     * callback or rationale and isRequired false, so a grant does nothing and a permanent denial
     * shows no dialog.
     */
    constructor(): this(null, null, false)

    /**
     * Registered as a field because androidx requires registerForActivityResult to be called
     * before the fragment is created; it is public so requestPermissions can launch it directly.
     */
    val permissionLauncher = registerForActivityResult(
          ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionMap ->
        handlePermissionResult(permissionMap)
    }

    private fun launchPermissions(vararg permissions: String){
        permissionLauncher.launch(arrayOf(*permissions))
    }

    private fun handlePermissionResult(permissionMap: Map<String, Boolean>){
        // all is true on an empty map, so an empty result counts as granted and runs the callback.
        val isGranted = permissionMap.all { it.value }
        // True only when the system wants a rationale shown for each requested permission.
        val isRational = permissionMap.all { shouldShowRequestPermissionRationale(it.key) }
        when {

            isGranted -> {
                onPermissionGranted?.invoke()

            }

            // && binds tighter than ||, so an exact-alarm rationale enters this branch even when
            // isRational is false.
            isRational || rationale is PermissionRationale.PermissionString && rationale.permission == Manifest.permission.SCHEDULE_EXACT_ALARM -> {
                // These location texts stay when rationale is null or names a permission not
                // listed below.
                var title = getString(R.string.location_permission)
                var message = getString(R.string.location_permission_message)
                var button = getString(R.string.permission_grant)
                var icon = R.drawable.ic_location_info
                when (rationale) {
                    is PermissionRationale.PermissionString -> {
                        when (rationale.permission) {
                            Manifest.permission.POST_NOTIFICATIONS -> {
                                title = getString(R.string.notification_permission)
                                message = getString(R.string.notification_permission_message)
                                button = getString(R.string.flavor_picker_ok)
                                icon = R.drawable.ic_notifications_info
                            }
                            Manifest.permission.ACCESS_FINE_LOCATION -> {
                                title = getString(R.string.account_settings_location_title)
                                message = getString(R.string.location_accurate_message)
                                button = getString(R.string.allow_loc)
                                icon = R.drawable.ic_location_permission
                            }
                            Manifest.permission.ACCESS_COARSE_LOCATION -> {
                                title = getString(R.string.account_settings_location_title)
                                message = getString(R.string.location_accurate_message)
                                button = getString(R.string.allow_loc)
                                icon = R.drawable.ic_location_permission
                            }
                            Manifest.permission.SCHEDULE_EXACT_ALARM -> {
                                title = getString(R.string.alarm_permission)
                                message = getString(R.string.alarm_permission_message)
                                button = getString(R.string.alarm_button)
                                icon = R.drawable.ic_notifications_info
                            }
                        }
                    }
                    is PermissionRationale.ResourceRationale -> {
                        title = getString(rationale.titleRes)
                        message = getString(rationale.messageRes)
                        button = getString(rationale.buttonRes)
                        icon = rationale.iconRes
                    }
                    null ->{

                    }
                }

                // The callback either opens the exact-alarm settings screen or requests the same
                // permissions again, whose result comes back through handlePermissionResult.
                showPermissionDialog(title, message, icon, button) {
                    when {
                        rationale is PermissionRationale.PermissionString && rationale.permission == Manifest.permission.SCHEDULE_EXACT_ALARM -> {
                            // The settings action needs API level S or later; below it the
                            // callback does nothing.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                requireContext().startActivity(
                                    Intent(
                                        Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                                    )
                                )
                            }
                        }
                        else -> {
                            // Relaunches every key of the result, including ones already granted.
                            launchPermissions(*permissionMap.keys.toTypedArray())
                        }
                    }
                }
            }

            // Reached only when something was denied and no rationale branch applies; with
            // isRequired false too, the result is dropped.
            isRequired -> {
                val title = getString(R.string.permission_required)
                val message = getString(R.string.permission_required_message)
                val button = getString(R.string.permission_setting)
                showPermissionDialog(title, message, R.drawable.ic_location_info, button) {
                    requireActivity().openAppSettings()
                }
            }
        }
    }

    override fun onDestroy() {
        // Clearing the callback keeps a late result from running it and releases what the lambda
        // captured.
        onPermissionGranted = null
        super.onDestroy()
    }

}
