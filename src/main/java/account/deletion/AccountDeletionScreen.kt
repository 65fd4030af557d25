package account.deletion

import androidx.compose.runtime.Composable
import app.destinations.AccountDeletionReasonScreenDestination
import app.navigation.Navigator
import com.talsabex.compose.account_details.DeleteAccountScreen

/**
 * First step of account deletion, opened from the account settings: tells what deleting the
 * account removes. Closing goes back; continuing opens the reason screen, which submits the
 * deletion.
 */
@Composable
fun AccountDeletionScreen(navigator: Navigator) {
    DeleteAccountScreen(
        onClose = { navigator.navigateUp() },
        onContinue = { navigator.navigate(AccountDeletionReasonScreenDestination) },
    )
}
