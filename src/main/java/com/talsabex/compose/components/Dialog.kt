/*
 * Shows content in a platform dialog inside a themed, rounded surface 85% of the window width, and
 * builds a title, body and confirm-button alert on top of it. AlertDialog passes its dismiss and
 * confirm outcomes through one callback as an AlertDialogResponse value.
 */
package com.talsabex.compose.components

import androidx.compose.foundation.background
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog as AndroidDialog
import androidx.compose.ui.window.DialogProperties

import com.talsabex.R
import com.talsabex.compose.theme.TalsabexTheme

@Composable
fun Dialog(
    modifier: Modifier = Modifier,
    dismissOnClickOutside: Boolean = true,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
) {
    AndroidDialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnClickOutside = dismissOnClickOutside,
            usePlatformDefaultWidth = false
        )
    ) {
        TalsabexTheme {
            Surface(
                modifier = modifier.fillMaxWidth(0.85f),
                shape = RoundedCornerShape(8.dp),
                color = Color.Transparent,
            ) {
                content()
            }
        }
    }
}

@Composable
fun AlertDialog(
    modifier: Modifier = Modifier,
    title: String,
    body: String?,
    confirmText: String = stringResource(id = R.string.ok),
    response: (AlertDialogResponse) -> Unit,
) {
    Dialog(
        onDismissRequest = { response(AlertDialogResponse.DISMISS) },
        modifier = modifier,
    ) {
        Column(Modifier.background(MaterialTheme.colors.background)) {
            Column(
                Modifier.padding(16.dp)
            ) {
                Text(
                    title,
                    style = MaterialTheme.typography.h5,
                    modifier = Modifier.padding(bottom = 8.dp),
                )
                // A null body still composes an empty Text below the title.
                Text(
                    body ?: "",
                    color = Color.Gray,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.body2,
                )
            }
            TextButton(
                onClick = { response(AlertDialogResponse.CONFIRM) },
                modifier = Modifier.align(Alignment.End),
            ) {
                Text(text = confirmText)
            }
        }
    }
}
