/*
 * Draws a rounded, coloured row that reacts to taps. An icon sits at the start, with a two-line
 * text column beside it. The caller supplies the colour, texts, icon and tap action, and the icon
 * and both texts are drawn in black whatever the background.
 */
package app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** A tappable notice on the new-order menu (e.g. a preorder or an updated address): icon, title and message on its colour. */
@Composable
fun AlertBannerView(
    modifier: Modifier,
    title: String,
    message: String,
    backgroundColor: Color,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
) {
    // Padding comes after background and clickable, so the 12dp inset lies inside the coloured,
    // tappable area rather than outside it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(10.dp))
            .clickable(onClick = onClick)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null, so accessibility services skip the icon and read only the
        // two texts.
        Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.Black)
        Column {
            Text(title, style = MaterialTheme.typography.subtitle2, color = Color.Black)
            Text(message, style = MaterialTheme.typography.body2, color = Color.Black)
        }
    }
}
