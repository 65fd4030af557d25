/*
 * Shows a modal dialog saying a mystery cookie could not be found, with a choice to restart the
 * order for the time window's start date or cancel the date change. A remembered flag controls
 * whether the dialog is shown. The flag starts true, and each way of closing sets it false. Each
 * button runs its caller callback before hiding the dialog.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.checkout.TimeWindow
import app.compose.dialog.Dialog
import com.talsabex.util.extensions.formatDate

@Composable
fun MysteryCookieNotAvailableDialog(
    timeWindow: TimeWindow,
    onRestartOrder: () -> Unit,
    onCancelDateChange: () -> Unit
) {
    // Remembered per composition, so the dialog stays hidden across recompositions once closed,
    // but a new entry into composition shows it again.
    val showMysteryCookieNotAvailableDialog = remember { mutableStateOf(true) }
    if (showMysteryCookieNotAvailableDialog.value) {
        // Taps outside do not close it, and any other dismissal request only hides it without
        // calling either callback.
        Dialog(
            dismissOnClickOutside = false,
            onDismissRequest = { showMysteryCookieNotAvailableDialog.value = false }
        ) {
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(5))
                    .background(MaterialTheme.colors.surface)
                    .fillMaxWidth()
                    .padding(32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Image(painter = painterResource(id = R.drawable.mystery_trying), contentDescription = "")

                Text(
                    stringResource(id = R.string.mysterycookie_could_not_be_found),
                    style = MaterialTheme.typography.h6,
                    modifier = Modifier.padding(vertical = 8.dp)
                )
                Text(
                    stringResource(id = R.string.no_longer_deliver_friday_select_date),
                    style = MaterialTheme.typography.body2
                )
                // The time window's start is formatted with the pattern "MMM d" and placed in the
                // label, and the whole label is then upper-cased.
                PrimaryButton(
                    text = stringResource(id = R.string.restart_order_for_day, timeWindow.start.formatDate("MMM d"))
                        .uppercase(),
                    modifier = Modifier
                        .padding(top = 48.dp, bottom = 16.dp),
                    onClick = {
                        onRestartOrder()
                        showMysteryCookieNotAvailableDialog.value = false
                    }
                )
                // Cancel runs onCancelDateChange and then hides the dialog, just as restart does.
                SecondaryButtonWithOutline(
                    text = stringResource(id = R.string.label_cancel).uppercase(java.util.Locale.ROOT)
                ) { onCancelDateChange(); showMysteryCookieNotAvailableDialog.value = false }
            }
        }
    }
}
