/*
 * Draws one gift card image across the available width, cut to 10 dp rounded corners under a 5 dp
 * shadow of the same shape.
 */
package app.gifting.giftcard

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.components.rememberResizedImagePainter
import com.talsabex.util.extensions.WidthBreakpoint

/** One gift card design at the card's 1.6 ratio; a featured card loads the larger image, and onClick (when set) picks it. */
@Composable
fun SingleGiftCardView(name: String, imageURL: String, featured: Boolean, onClick: (() -> Unit)?) {
    Image(
        painter = rememberResizedImagePainter(imageURL, if (featured) WidthBreakpoint.LARGE else WidthBreakpoint.MEDIUM),
        contentDescription = name,
        contentScale = ContentScale.FillBounds,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.6f)
            .shadow(5.dp, RoundedCornerShape(10.dp))
            .clip(RoundedCornerShape(10.dp))
            .then(if (onClick != null) Modifier.clickable { onClick() } else Modifier),
    )
}
