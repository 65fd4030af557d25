/*
 * Shows a brand dialog whose title, message, button text, button colour and badge all come from
 * the hometown-pick values of the reward tiers. The primary button first calls onConfirm and then
 * checks the login state read during composition. A logged-in user is sent to the loyalty
 * destination through the host activity's deep-link handler. A logged-out user gets the auth
 * screen, and a successful result from that screen dismisses the dialog. The close button and any
 * outside dismissal both call onDismiss.
 */
package app.flavors.notifications

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import app.data.AuthRepository
import app.compose.dialog.BrandDialog
import app.data.RewardsRepository
import app.navigation4.AppDestination
import app.sourcelabel.ColorParser
import app.ui.components.rememberResizedImagePainter
import com.talsabex.R
import com.talsabex.ui.main.BaseMainActivity
import com.talsabex.ui.main.authentication.AuthActivity
import com.talsabex.util.extensions.hometownPickBackgroundColor
import com.talsabex.util.extensions.hometownPickBadgeUrl
import com.talsabex.util.extensions.hometownPickName
import theme.appTypography

@Composable
fun TierRequiredDialog(
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit
) {
    // Collecting the tiers flow as state makes the dialog recompose whenever the repository
    // publishes new tiers, so the names, colour and badge follow it.
    val tiers by RewardsRepository.tiers.collectAsState()
    val context = LocalContext.current
    // Only an OK result from the auth activity dismisses the dialog, so a cancelled login leaves
    // it open.
    val loginLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) onDismiss()
    }
    // This is null when the host is any other activity, and then the logged-in primary action only
    // runs onConfirm.
    val activity = context as? BaseMainActivity

    val isLoggedIn = AuthRepository.isLoggedIn()
    BrandDialog (
        title = if (isLoggedIn)
            stringResource(R.string.tier_required_dialog_title_logged_in, tiers.hometownPickName())
        else
            stringResource(R.string.tier_required_dialog_title_logged_out, tiers.hometownPickName()),
        message = stringResource(R.string.tier_required_dialog_reason, tiers.hometownPickName()),
        titleStyle = MaterialTheme.appTypography.headlineSmall,
        primaryButtonText = if (isLoggedIn) stringResource(R.string.see_tier, tiers.hometownPickName()) else stringResource(R.string.log_in_or_make_an_account),
        secondaryButtonText = stringResource(R.string.close),
        primaryButtonColor = tiers.hometownPickBackgroundColor()?.let { ColorParser.parseHexColor(it) } ?: MaterialTheme.colorScheme.primary,
        headerContent = {
            tiers.hometownPickBadgeUrl()?.let { url ->
                Image(
                    rememberResizedImagePainter(url),
                    contentDescription = null,
                    modifier = Modifier.size(75.dp),
                )
            }
        },
        onPrimaryAction = {
            onConfirm()

            if (isLoggedIn)
                activity?.deepLinkHandler?.handleAction(AppDestination.Loyalty)
            else {
                // The launch goes through loginLauncher, so the result callback above decides
                // whether the dialog closes.
                loginLauncher.launch(
                    Intent(context, AuthActivity::class.java)
                        .apply { action = "pending.authentication.nav" }
                )
            }
        },
        secondaryAction = onDismiss,
        onDismissRequest = onDismiss,
    )
}
