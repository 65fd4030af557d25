/*
 * Shows a prompt with an icon, a centred title and description, and two full-width buttons: the
 * filled button calls askForPermission and then dismiss, and the text button only calls dismiss.
 * The view holds no state of its own, so the caller decides what requesting permission and
 * dismissing actually do. The preview function renders it inside the app theme with empty
 * callbacks.
 */
package com.talsabex.ui.compose.orders.alerts

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.ui.compose.theme.TalsabexTheme
import com.talsabex.ui.compose.theme.andrewGray

@Composable
fun CurbsideLocationRequiredView(
    dismiss: () -> Unit,
    askForPermission: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it and the title is read first.
        Image(
            painter = painterResource(R.drawable.ic_curbside_and_location_services_icon),
            contentDescription = null
        )
        Text(
            text = stringResource(R.string.location_services_required_title),
            style = MaterialTheme.typography.h3,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 10.dp)
        )
        Text(
            text = stringResource(R.string.location_services_required_description),
            style = MaterialTheme.typography.body2,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(vertical = 20.dp)
        )
        Button(
            onClick = remember(askForPermission, dismiss) {{
                askForPermission()
                dismiss()
            }},
            modifier = Modifier
                .padding(vertical = 10.dp)
                .fillMaxWidth()
                .height(50.dp)
        ) {
            Text(text = stringResource(R.string.curbside_order_location_services_ask_for_permission))
        }
        TextButton(
            onClick = remember(dismiss) {{ dismiss() }},
            modifier = Modifier
                .padding(vertical = 10.dp)
                .fillMaxWidth()
                .height(50.dp),
            colors = ButtonDefaults.textButtonColors(
                contentColor = Color.andrewGray
            )
        ) {
            Text(text = stringResource(R.string.curbside_order_location_services_dismiss))
        }
    }
}

@Preview
@Composable
fun CurbsideLocationRequiredViewPreview() {
    // Wrapped in TalsabexTheme so the MaterialTheme typography resolves as it does in the app.
    TalsabexTheme {
        // Empty lambdas let both buttons render in the preview without any side effects when
        // clicked.
        CurbsideLocationRequiredView(
            dismiss = { },
            askForPermission = { }
        )
    }
}
