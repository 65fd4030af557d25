/*
 * Renders a centered, top-aligned column holding an image, a title, a message and one button for a
 * fully-booked state. The button only calls the caller's dismiss callback. Hiding the view is
 * therefore up to whoever shows it.
 */
package com.talsabex.compose.orders.alerts

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.PrimaryButton
import com.talsabex.R
import theme.appTypography

@Composable
fun CurbsideFullyBookedView(dismiss: () -> Unit) {
    Column(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = R.drawable.temp2),
            contentDescription = null
        )

        // The title gets 10dp padding on each side, on top of the column's 20dp.
        Text(
            text = stringResource(id = R.string.fully_booked_title),
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 10.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.appTypography.title
        )
        // The message has only vertical padding, so it relies on the column's 20dp horizontal
        // inset.
        Text(
            text = stringResource(id = R.string.fully_booked_mes),
            modifier = Modifier
                .padding(vertical = 20.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.appTypography.body
        )
        // The lambda just forwards to dismiss and adds no behaviour of its own.
        PrimaryButton(
            text = stringResource(id = R.string.fully_booked_button),
            onClick = { dismiss() }
        )
    }
}
