/*
 * Renders a full-width error bar for a subscription as one vertically centred row: a warning
 * image, the error's localized message and a trailing arrow. A tap on the row passes the same
 * SubscriptionError it shows back to the caller's onClick, so the caller chooses what happens
 * next.
 */
package com.talsabex.compose.subscriptions.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsabex.R
import com.talsabex.compose.subscriptions.SubscriptionError
import com.talsabex.compose.theme.Error as error

/**
 * Keeps no state: all content comes from error, and its only output is the onClick callback;
 * error.errorResourceId must name a string resource, since it is resolved with stringResource.
 */
@Composable
fun ErrorFooter(error: SubscriptionError, onClick: (error: SubscriptionError) -> Unit ) {

    // Modifier order matters here: background comes before padding, so the colour also fills the
    // 8dp inset, while clickable comes after padding and so only reacts to taps inside that inset.
    Row(
        modifier = Modifier
            .background(Color.error)
            .fillMaxWidth()
            .padding(8.dp)
            .clickable {
                onClick(error)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {

        Image(
            painter = painterResource(id = R.drawable.ic_warning),
            contentDescription = stringResource(id = R.string.content_desc_warning),
            modifier = Modifier.size(20.dp)
        )

        // weight(1f) gives the text all the width left after the 20dp image and the 14dp arrow,
        // which keeps the arrow at the row's end whatever the message length.
        Text(
            text = stringResource(id = error.errorResourceId),
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f),
            color = MaterialTheme.colors.onPrimary,
            fontSize = 14.sp,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.caption
        )

        // The arrow is tinted with the same onPrimary colour as the message text.
        Icon(painter = painterResource(id = R.drawable.ic_right_arrow),
            contentDescription = stringResource(id = R.string.content_desc_warning),
            modifier = Modifier.size(14.dp),
            tint = MaterialTheme.colors.onPrimary)
    }
}
