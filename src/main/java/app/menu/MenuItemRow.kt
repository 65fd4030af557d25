/*
 * Lays out one tappable menu row: an optional 120 dp image on the left and a text column taking
 * the rest of the width. Each optional part (label, icon, subtitle, caption, tag) is drawn only
 * when given, so a row with only a title shows just the title beside the image. The image and icon
 * are Drawables painted directly, while the tag is loaded from its URL through the resized image
 * painter.
 */
package app.menu

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.rememberResizedImagePainter
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import theme.appTypography

/**
 * One flavor row of the menu tab: its image, then an optional label badge, the title, subtitle,
 * caption (e.g. the calories) and the tag image (e.g. a partner's logo, given as a URL).
 */
@Composable
fun MenuItemRow(
    title: String,
    subtitle: String?,
    image: Drawable?,
    caption: String?,
    icon: Drawable?,
    label: String?,
    tag: String?,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the touch area and ripple cover the padding too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (image != null) {
            Image(
                painter = rememberDrawablePainter(drawable = image),
                contentDescription = null,
                modifier = Modifier.size(120.dp)
            )
        }
        // weight(1f) gives the text column all the width left after the image and the 16 dp gap.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            if (label != null) {
                // The label is drawn as a small pill: a primary color background with 4 dp corners
                // and onPrimary text.
                Text(
                    text = label,
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(4.dp))
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                    style = MaterialTheme.appTypography.overline
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon sits on the title's line, 20 dp square, with 4 dp of space before the
                // title.
                if (icon != null) {
                    Image(
                        painter = rememberDrawablePainter(drawable = icon),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .size(20.dp)
                    )
                }
                Text(text = title, style = MaterialTheme.appTypography.h5)
            }
            if (subtitle != null) {
                Text(text = subtitle, style = MaterialTheme.appTypography.body2)
            }
            if (caption != null) {
                Text(text = caption, style = MaterialTheme.appTypography.caption)
            }
            // An empty tag string is treated like null, so no image request is made for it.
            if (!tag.isNullOrEmpty()) {
                Image(
                    painter = rememberResizedImagePainter(tag),
                    contentDescription = null,
                    modifier = Modifier.height(24.dp)
                )
            }
        }
    }
}
