/*
 * Draws one selectable order type card. The caller keeps track of which option is selected and
 * passes selected and onClick, so the card holds no state of its own. A list of these cards acts
 * as a single choice when the caller marks only one as selected.
 */
package app.fulfillment.time

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.appTypography

/**
 * One choosable order type (e.g. carry-out or curbside): icon, title and description in a card
 * whose border marks the selected option; a tap calls [onClick].
 */
@Composable
fun OrderTypeOption(
    title: String,
    description: String,
    @DrawableRes icon: Int,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Selection shows only in the border: 2 dp in the primary colour when selected, 1 dp in the
    // outline colour otherwise. The tap target spans the full width.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(
            if (selected) 2.dp else 1.dp,
            if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
        )
    ) {
        // Vertical centring lines the 24 dp icon up with the middle of the two-line text block.
        Row(
            modifier = Modifier.padding(15.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(15.dp)
        ) {
            // A null description leaves the icon out of accessibility, so the title text names the
            // option.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            // The title sits above the description, with a 4 dp gap between them.
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(text = title, style = MaterialTheme.appTypography.titleMedium)
                Text(text = description, style = MaterialTheme.appTypography.bodyMedium)
            }
        }
    }
}
