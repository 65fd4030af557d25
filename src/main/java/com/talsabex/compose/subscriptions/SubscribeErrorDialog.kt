/*
 * Shows a Material alert dialog telling the user that subscribing is blocked. The message is
 * chosen from `SubscriptionsManager.daysTillAllowedToSubscribe`. Both dismissal and the single
 * button call `onClose`, so the caller owns whether the dialog stays on screen.
 */
package com.talsabex.compose.subscriptions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.talsabex.R
import com.talsabex.managers.subscriptions.SubscriptionsManager

internal val lambda1: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.ok))
}

internal val lambda2: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.uh_oh),
        style = MaterialTheme.typography.h5
    )
}

@Composable
fun SubscribeErrorDialog(
    onClose: () -> Unit
) {
    // A positive day count is formatted into the message, so 3 yields the days message with 3 as
    // its argument. Zero or a negative value falls back to the generic error text.
    val text = if (SubscriptionsManager.daysTillAllowedToSubscribe > 0) {
        stringResource(R.string.subscriptions_subscribe_days_error_msg, SubscriptionsManager.daysTillAllowedToSubscribe)
    } else {
        stringResource(R.string.subscriptions_subscribe_error_msg)
    }
    // The dialog never hides itself; the caller must stop composing it inside `onClose`.
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = {
            TextButton(onClick = onClose) {
                Text(
                    text = stringResource(
                        R.string.go_back_title
                    )
                )
            }
        },
        title = {
            Text(
                text = stringResource(R.string.subscribe_error_msg_title)
            )
        },
        text = {
            Text(
                text = text,
                style = MaterialTheme.typography.subtitle1,
                textAlign = TextAlign.Start
            )
        }
    )
}
