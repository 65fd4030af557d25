/*
 * Shows a branded confirm dialog asking the user to turn on notifications for a flavor. The dialog
 * has a title, a grey message, a centred body line about push notifications and a shared flavor
 * icon as its header. Only the primary button calls onAccept.
 */
package app.flavors.notifications

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.compose.dialog.BrandDialog
import com.talsabex.R
import theme.AppTypography
import theme.Grey60
import theme.NillaBean
import theme.appTypography
import androidx.compose.ui.text.style.TextAlign

/**
 * Confirm / deny dialog for turning on a flavor's notifications.
 */
@Composable
fun TurnOnFlavorNotificationsDialog(onDismiss: () -> Unit, onAccept: () -> Unit) {

    // onDismiss is passed both as the dismiss request and as the secondary action. The caller
    // therefore cannot tell an outside or back dismissal from a tap on the secondary button.
    BrandDialog(
        title = stringResource(R.string.turn_on_flavor_notifications_copy_title),
        titleStyle = MaterialTheme.appTypography.title,
        message = stringResource(id = R.string.turn_on_flavor_notifications_copy),
        messageStyle = MaterialTheme.appTypography.body.copy(color = Color.Grey60),
        bodyContent = { Text(stringResource(id = R.string.turn_on_push_notifications_copy), textAlign = TextAlign.Center, style = MaterialTheme.appTypography.body) },
        primaryButtonText = stringResource(R.string.action_turn_on),
        backgroundColor = Color.NillaBean,
        headerContent = FlavorNotificationsDialogSingletons.flavorIconContent,
        onDismissRequest = onDismiss,
        secondaryAction = onDismiss,
        onPrimaryAction = onAccept
    )

}
