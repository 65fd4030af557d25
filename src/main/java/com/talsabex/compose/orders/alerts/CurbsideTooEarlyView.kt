/*
 * Shows a centered alert telling a curbside customer they tapped too early, with the given pickup
 * time in the message. The view keeps no state: it stacks a clock icon, a heading, the message and
 * a "Got It" button, and leaves closing the alert to the caller's dismiss callback.
 */
package com.talsabex.compose.orders.alerts

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.theme.TalsabexTheme

@Composable
fun CurbsideTooEarlyView(pickupTime: String, dismiss: () -> Unit) {
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it and the heading carries the meaning.
        Image(painter = painterResource(id = R.drawable.clock_icon), contentDescription = null)
        Text(
            text = "You’re a Little Early", modifier = Modifier.padding(10.dp),
            textAlign = TextAlign.Center, style = MaterialTheme.typography.h3
        )
        Text(
            text = "Please wait until after your pickup time of $pickupTime to tap “I’m Here.”",
            modifier = Modifier.padding(vertical = 20.dp),
            textAlign = TextAlign.Center, style = MaterialTheme.typography.body2
        )
        // The button only calls dismiss and does not hide the view itself, so nothing changes on
        // screen unless the caller removes the alert.
        Button(
            onClick = { dismiss() }, modifier = Modifier
                .padding(vertical = 10.dp)
                .fillMaxWidth()
                .height(50.dp)
        ) {
            Text(text = "Got It")
        }
    }
}

@Preview
@Composable
fun CurbsideTooEarlyViewPreview() {
    // TalsabexTheme supplies the app's MaterialTheme.typography styles.
    TalsabexTheme {
        // The empty lambda means tapping "Got It" in the preview does nothing.
        CurbsideTooEarlyView("11AM") {}
    }
}
