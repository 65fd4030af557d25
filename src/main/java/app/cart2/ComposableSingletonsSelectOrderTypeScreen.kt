/*
 * Holds a single composable lambda for `AnimatedVisibility` content. It shows the Google voice
 * reminder with 20 dp of vertical padding.
 */
package app.cart2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsabex.managers.UserManager
import receipt.items.GoogleVoiceReminderView

val googleVoiceReminderContent: @Composable AnimatedVisibilityScope.() -> Unit = @Composable {
    // Hiding the reminder sets the shared `UserManager.displayGoogleVoiceReminder` flag to false.
    // Code that reads that flag then stops showing the reminder.
    GoogleVoiceReminderView(
        modifier = Modifier.padding(vertical = 20.dp),
        onHide = {
            UserManager.displayGoogleVoiceReminder = false
        }
    )
}
