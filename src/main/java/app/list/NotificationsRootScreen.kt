/*
 * Obtains a NotificationSettingsViewModel from a factory that builds one with no arguments, and
 * passes it to NotificationSettingsScreen.
 */
package app.list

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun NotificationsRootScreen() {
    val viewModel: NotificationSettingsViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast is unchecked because this type is returned whatever class is requested.
                @Suppress("UNCHECKED_CAST")
                return NotificationSettingsViewModel() as T
            }
        }
    )
    NotificationSettingsScreen(viewModel)
}
