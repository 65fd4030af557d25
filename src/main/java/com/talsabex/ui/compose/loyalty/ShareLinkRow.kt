/*
 * Draws the referral link on one line beside a share icon, inside a row padded 8dp horizontally.
 */
package com.talsabex.ui.compose.loyalty

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.talsabex.R

@Composable
internal fun RowScope.ShareLinkRow(
    referralLink: String
) {
    // SpaceAround splits the spare width around the text and the icon, and both are centred
    // vertically.
    Row(
        modifier = Modifier.padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // maxLines = 1 stops a long link from wrapping, and the 20dp end padding keeps it apart
        // from the icon.
        Text(
            text = referralLink,
            modifier = Modifier.padding(end = 20.dp),
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            style = MaterialTheme.typography.body2
        )
        // The icon gets 5dp vertical padding, and accessibility services read its
        // contentDescription.
        Image(
            painter = painterResource(R.drawable.ic_share_icon),
            modifier = Modifier.padding(vertical = 5.dp),
            contentDescription = "Share"
        )
    }
}
