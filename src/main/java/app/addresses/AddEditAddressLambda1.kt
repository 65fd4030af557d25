/*
 * Draws one full-width header row as a lazy-list item: an add-location icon followed by the
 * address title in heading style, both on a rounded, tinted background. The row's look comes only
 * from the theme and resources.
 */
package app.addresses

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.theme.appTypography

internal object AddEditAddressLambda1 {
    @Composable
    fun renderContent(item: LazyItemScope) {
        // The background is applied before the padding, so the rounded 5dp fill also covers the
        // 10dp inset around the icon and text. spacedBy puts a fixed 5dp gap between the two
        // children.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colors.m(),
                    shape = RoundedCornerShape(5.dp)
                )
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(5.dp),
        ) {
            // A null content description marks the icon as decorative for accessibility services,
            // and the title next to it carries the meaning.
            Icon(
                painter = painterResource(R.drawable.ic_add_location),
                contentDescription = null,
            )
            Text(
                text = stringResource(R.string.title_address),
                style = MaterialTheme.appTypography.heading,
                color = MaterialTheme.colors.i(),
            )
        }
    }
}
