/*
 * Pairs one permission name with a granted flag held in Compose state, so composables that read
 * isGranted recompose when setGranted changes it.
 */
package app.ui.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

internal class PermissionState(
    granted: Boolean,
    private val permission: String
) {
    private var granted: Boolean by mutableStateOf(granted)

    internal fun getPermission(): String {
        return permission
    }

    internal fun isGranted(): Boolean {
        return granted
    }

    internal fun setGranted(granted: Boolean) {
        this.granted = granted
    }
}
