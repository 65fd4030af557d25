/*
 * Renders one tappable list row: a 24dp icon, the item's title and a trailing chevron, with a
 * divider beneath. A tap logs the item's analytics event and then passes the item's destination,
 * which may be null, to the caller's onClick. The composable does not navigate on its own.
 */
package more.components

import com.ramcosta.composedestinations.spec.Direction
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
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
import com.talsabex.TalsabexApp
import com.talsabex.R
import app.menu2.MoreListItem
import theme.appTypography
import theme.iconTint

@Composable
internal fun MoreScreenNavItem(item: MoreListItem.NavItem, onClick: (Direction?) -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The clickable modifier comes before padding, so the 15.5dp vertical padding is part of
        // the touch area.
        Row(
            modifier = Modifier
                .clickable(enabled = true, onClick = {
                    // Track the item's event before navigating
                    TalsabexApp.analytics.logEvent(item.event)
                    onClick(item.destination)
                })
                .padding(vertical = 15.5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription keeps screen readers off the icon, which leaves the title
            // text to describe the row.
            Icon(
                painter = painterResource(item.icon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colors.onSurface
            )
            // The weight(1f) gives the title all leftover width, which pushes the chevron to the
            // row's end edge.
            Text(
                text = stringResource(item.title),
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Start,
                modifier = Modifier.padding(start = 5.dp).weight(1f),
                style = MaterialTheme.appTypography.bodyLarge,
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron),
                contentDescription = null,
                tint = Color.iconTint
            )
        }
        // The divider sits inside the Column, below the Row, so it is drawn after every item.
        Divider()
    }
}
