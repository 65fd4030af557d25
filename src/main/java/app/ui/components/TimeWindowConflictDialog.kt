package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.checkout.TimeWindow
import app.compose.dialog.BrandDialog
import com.talsabex.R

/**
 * Asks before a new time window for today is applied when items in the bag have options that are
 * not offered in it: confirming applies the window (the caller clears those items), cancelling
 * keeps the bag and the current window.
 */
@Composable
fun TimeWindowConflictDialog(timeWindow: TimeWindow, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    BrandDialog(
        title = stringResource(R.string.alert),
        message = stringResource(R.string.order_new_order_time_window_error_message),
        primaryButtonText = stringResource(R.string.ok),
        secondaryButtonText = stringResource(R.string.cancel),
        secondaryAction = onDismiss,
        onDismissRequest = onDismiss,
        onPrimaryAction = onConfirm,
    )
}
