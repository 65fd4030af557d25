/*
 * Draws an outlined, clickable button 40dp tall, with an icon and a label centered in a row. One
 * caller-given color tints the border, the icon and the text.
 */
package app.store.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.Typography

@Composable
fun StoreButton(
    modifier: Modifier = Modifier,
    icon: Int,
    text: String,
    color: Color,
    onClick: () -> Unit
) {
    // Clip runs before clickable so the press ripple stays inside the small shape, and the border
    // uses that same shape so its outline follows the clipped edge.
    Box(
        modifier = modifier.clip(MaterialTheme.shapes.small)
            .clickable(onClick = onClick)
            .border(
                width = 1.dp,
                color = color,
                shape = MaterialTheme.shapes.small
            )
            .height(40.dp),
        contentAlignment = Alignment.Center
    ) {
        // The row keeps a 5dp gap between icon and label and centers them vertically, while the
        // Box centers the whole row in the button.
        Row(
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = "",
                modifier = Modifier.size(20.dp),
                tint = color
            )
            Text(
                color = color,
                text = text,
                style = Typography.buttondark
            )
        }
    }
}
