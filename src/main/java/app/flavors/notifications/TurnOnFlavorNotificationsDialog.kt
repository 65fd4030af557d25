package app.flavors.notifications

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.compose.dialog.BrandDialog
import com.talsabex.R
import theme.AppTypography
import theme.Grey60
import theme.NillaBean

/**
 * Confirm / deny dialog for turning on a flavor's notifications.
 */
@Composable
fun TurnOnFlavorNotificationsDialog(onDismiss: () -> Unit, onAccept: () -> Unit) {

    // Back press, tapping outside and the dismiss button all call onDismiss; only the action
    // button calls onAccept. The brand image comes from a shared singleton, so every instance
    // shows the same icon content.
    BrandDialog(
        title = stringResource(R.string.turn_on_flavor_notifications_copy_title),
        titleStyle = AppTypography.of(MaterialTheme).title,
        text = stringResource(id = R.string.turn_on_flavor_notifications_copy),
        textStyle = AppTypography.of(MaterialTheme).body.copy(color = Color.Grey60),
        subtitleText = stringResource(id = R.string.turn_on_push_notifications_copy),
        buttonText = stringResource(R.string.action_turn_on),
        autoBrandingScheme = Color.NillaBean,
        brandImage = FlavorNotificationsDialogSingletons.flavorIconContent,
        onDismissRequest = onDismiss,
        onDismissClick = onDismiss,
        onActionClick = onAccept
    )

}
