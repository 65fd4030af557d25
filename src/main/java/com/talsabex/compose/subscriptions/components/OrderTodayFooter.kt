/*
 * Draws a tappable footer for a subscription screen: a thin top divider, then a row with a mode
 * icon, a label and a small right arrow. The whole column forwards taps to onClick. Both the icon
 * and the label depend on type, with DELIVERY getting the van and deliver-today text and anything
 * else getting the pickup variants.
 */
package com.talsabex.compose.subscriptions.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsabex.R
import com.pos.type.SourceType

@Composable
fun OrderTodayFooter(
    type: SourceType?,
    onClick: () -> Unit
) {
    // clickable comes after fillMaxWidth, so the tap target spans the full width, including the
    // divider and the row padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A 0.5.dp line separates the footer from the content above it.
        Divider(
            thickness = 0.5.dp,
        )
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Null and every SourceType other than DELIVERY fall into else, so type = null shows
            // ic_cookie_hand_icon.
            val image = when (type) {
                SourceType.DELIVERY -> R.drawable.delivery_van_icon
                else -> R.drawable.ic_cookie_hand_icon
            }
            Icon(
                painter = painterResource(id = image),
                contentDescription = stringResource(id = R.string.content_desc_image),
                modifier = Modifier
                    .size(20.dp)
            )
            // This when repeats the icon's branching so the icon and the text stay matched, and a
            // change to one should be mirrored in the other.
            val string = when (type) {
                SourceType.DELIVERY -> stringResource(id = R.string.subscription_footer_deliver_today)
                else -> stringResource(id = R.string.subscription_footer_pickup_today)
            }
            // weight(1f) lets the label take the leftover row width, which pushes the arrow to the
            // right edge.
            Text(
                text = string,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f),
                fontSize = 14.sp,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.caption,
            )
            // The 14.dp arrow is smaller than the 20.dp leading icon.
            Icon(
                painter = painterResource(id = R.drawable.ic_right_arrow),
                contentDescription = stringResource(id = R.string.content_desc_warning),
                modifier = Modifier
                    .size(14.dp)
            )
        }
    }
}
