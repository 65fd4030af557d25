/*
 * Draws a voucher as a tappable card: a 48 dp icon, with the title and description stacked beside
 * it, on the surface colour with medium rounded corners. The whole card, padding included,
 * responds to a tap by calling onClick.
 */
package app.rewards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.appTypography

/** A voucher's card: its icon beside its title and description; a tap calls [onClick]. */
@Composable
fun VoucherItemView(
    title: String,
    description: String,
    onClick: () -> Unit,
    icon: Painter
) {
    // The background and shape come before clickable, so the ripple stays within the rounded card.
    // The padding comes after clickable, so taps on the 15 dp margin still count.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface, MaterialTheme.shapes.medium)
            .clickable { onClick() }
            .padding(15.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description, so accessibility services skip it and read only the
        // two texts.
        Image(painter = icon, contentDescription = null, modifier = Modifier.size(48.dp))
        // With weight(1f) the text column fills the width beside the icon and its 12 dp gap, so
        // long text wraps.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(text = title, textAlign = TextAlign.Start, style = MaterialTheme.appTypography.subtitle1)
            Text(text = description, textAlign = TextAlign.Start, style = MaterialTheme.appTypography.body2)
        }
    }
}
