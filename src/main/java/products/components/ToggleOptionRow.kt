/*
 * Lays out one bordered row: a 30 dp icon, a two-line text column and a switch, spaced 10 dp apart
 * and centred vertically.
 */
package products.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.appTypography
import theme.divider
import theme.secondaryText

/**
 * An option that is switched on or off (the large order's single-box packaging): its icon, title
 * and price line, and a switch. The caller owns `checked`.
 */
@Composable
fun ToggleOptionRow(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    title: String,
    subtitle: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // The border is applied before the padding, so the 10 dp inset sits inside the outline.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, Color.divider, MaterialTheme.shapes.small)
            .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decorative icon with no content description, so screen readers read only the texts.
        Image(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(30.dp))
        // weight(1f) gives the texts all width left after the icon and switch, pushing the switch
        // to the end edge; a long title wraps instead of squeezing it.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = MaterialTheme.appTypography.label)
            // The price line uses the secondary text colour so it reads as a detail under the
            // title.
            Text(text = subtitle, color = Color.secondaryText, style = MaterialTheme.appTypography.body2)
        }
        // Only the switch takes taps; tapping elsewhere on the row does nothing.
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}
