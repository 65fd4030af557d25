/*
 * Builds a stateless, dismissible alert for a curbside customer who checks in before reaching the
 * store. It stacks a large location icon, a title, a fixed message and a full-width OK button in
 * one centered column. Unlike the early-arrival alert, it takes no data, only the dismiss
 * callback, and the caller must hide it.
 */
package com.talsabex.ui.compose.orders.alerts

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
import com.talsabex.ui.compose.theme.TalsabexTheme

@Preview
@Composable
fun CurbsideTooFarAwayViewPreview() {
    // The theme wrapper lets the h3 and body2 typography below resolve to the app's styles in the
    // preview.
    TalsabexTheme {
        // The empty lambda means tapping OK in the preview does nothing.
        CurbsideTooFarAwayView {}
    }
}

@Composable
fun CurbsideTooFarAwayView(dismiss: () -> Unit) {
    Column(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = R.drawable.ic_location_icon_large),
            contentDescription = null
        )

        Text(
            text = "You’re a Little Far Away",
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 10.dp),
            style = MaterialTheme.typography.h3,
            textAlign = TextAlign.Center
        )

        // The message is fixed text and shows no distance or store location.
        Text(
            text = "Please wait until you are actually at the store to tap “I’m Here.”",
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 20.dp),
            style = MaterialTheme.typography.body2,
            textAlign = TextAlign.Center
        )

        // The button forwards dismiss without wrapping it, so the caller's lambda decides what
        // tapping OK does.
        Button(
            onClick = dismiss,
            modifier = Modifier
                .padding(horizontal = 0.dp, vertical = 10.dp)
                .fillMaxWidth()
                .height(50.dp)
        ) {
            Text(text = "OK")
        }
    }
}
