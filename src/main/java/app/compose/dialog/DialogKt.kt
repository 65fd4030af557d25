/*
 * Shows a modal alert with a title, an optional message and one confirm button, on top of a shared
 * wrapper that sets the dialog's width, shape and colors. AlertDialog hands its modifier to the
 * local Dialog, which opens the platform dialog and places the content inside ColorAdapter and a
 * rounded Surface. Results leave only through response: CONFIRM from the button and DISMISS from a
 * dismiss request. Neither path hides the dialog itself, so the caller must stop composing it.
 */
package app.compose.dialog

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import theme.ColorAdapter
import com.talsabex.R

@Composable
fun AlertDialog(
    modifier: Modifier = Modifier,
    title: String,
    message: String?,
    confirmLabel: String = stringResource(R.string.android_ok),
    response: (AlertAction) -> Unit
) {
    // Outside taps are turned off, so DISMISS comes only from other dismiss requests, such as the
    // back button.
    Dialog(
        modifier = modifier,
        dismissOnClickOutside = false,
        onDismissRequest = { response(AlertAction.DISMISS) }
    ) {
        Column(
            modifier = Modifier.background(MaterialTheme.colors.surface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    modifier = Modifier.padding(bottom = 8.dp),
                    text = title,
                    style = MaterialTheme.typography.h6
                )
                // A null message still renders, as an empty Text under the title.
                Text(
                    text = message ?: "",
                    style = MaterialTheme.typography.body2,
                    color = Color.DarkGray,
                    textAlign = TextAlign.Start
                )
            }
            TextButton(
                modifier = Modifier.align(Alignment.End),
                onClick = {
                    response(AlertAction.CONFIRM)
                }
            ) {
                Text(text = confirmLabel)
            }
        }
    }
}

@Composable
fun Dialog(
    modifier: Modifier = Modifier,
    dismissOnClickOutside: Boolean = true,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit
) {
    // This call resolves to the platform Dialog, because only that overload takes properties.
    // Turning off the platform default width lets the Surface below set its own width.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnClickOutside = dismissOnClickOutside,
            usePlatformDefaultWidth = false
        )
    ) {
        ColorAdapter {
            // The width is 85% of the window, so a 400dp window gives a 340dp surface.
            Surface(
                modifier = modifier.fillMaxWidth(fraction = 0.85f),
                shape = RoundedCornerShape(8.dp),
                color = Color.LightGray
            ) {
                content()
            }
        }
    }
}
