/*
 * Shows a modal dialog saying the mystery cookie is not available and offers two choices: restart
 * the order for the start date of the given time window, or cancel the date change. Whether the
 * dialog is visible is local state that is remembered across recompositions. Each button first
 * runs its caller callback and then hides the dialog, so the caller's work happens before the
 * dialog leaves the screen.
 */
package com.talsabex.compose.components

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.ui.main.order.TimeWindow
import com.talsabex.extensions.format

@Composable
fun MysteryCookieNotAvailableDialog(timeWindow: TimeWindow, onRestartOrder:()-> Unit, onCancelDateChange:()-> Unit) {
    // Starts as true. Because it is remembered, once it is set to false it stays false for as long
    // as this call stays in composition, so the dialog does not come back on later recompositions.
    var openDialog by remember { mutableStateOf(true) }

    if (openDialog){
        // A dismiss request only hides the dialog, and neither callback runs on that path.
        Dialog(dismissOnClickOutside = false, onDismissRequest = { openDialog = false }) {
            Column(Modifier.clip(RoundedCornerShape(5)).background(MaterialTheme.colors.background).fillMaxWidth().padding(32.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                Image(painter = painterResource(id = R.drawable.ic_mystery_cookie), contentDescription = "")
                Text(text = stringResource(id = R.string.mystery_cookie_not_available), style = MaterialTheme.typography.h3, modifier = Modifier.padding(vertical = 8.dp))
                Text(text = stringResource(id = R.string.mystery_cookie_not_available_msg), style = MaterialTheme.typography.subtitle1)

                // The label puts timeWindow.start, formatted with the pattern "MMM d", into the
                // string resource and then uppercases the whole text.
                PrimaryButton(text = stringResource(id = R.string.restart_order_for_date, timeWindow.start.format("MMM d")).uppercase(), onClick = {
                    onRestartOrder()
                    openDialog = false
                }, modifier = Modifier.padding(top = 48.dp, bottom = 16.dp))
                // Same order as the primary button: the cancel callback runs first, then the
                // dialog closes.
                SecondaryButtonWithOutline(text = stringResource(id = R.string.cancel_date_change).uppercase(), onClick={
                    onCancelDateChange()
                    openDialog = false
                })
            }
        }
    }
}
