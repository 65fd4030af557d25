/*
 * Shows a 3:1 marketing image that cross-fades from a placeholder box when visible becomes true.
 * Both branches use the same width, aspect ratio and clip, so the slot keeps its size during the
 * fade. Only the image branch is clickable, so taps on the placeholder do nothing.
 */
package app.privefen

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import app.sourcelabel.clickableNoFeedBack
import app.ui.components.PlaceholderBrush
import app.ui.components.rememberResizedImagePainter

@Composable
fun PriveFenMarketingBanner(
    modifier: Modifier = Modifier,
    marketingBanner: String,
    visible: Boolean,
    onClick: () -> Unit,
) {
        // The lambda's visible parameter shadows the function parameter, so each branch is chosen
        // from the state Crossfade is currently drawing.
        Crossfade(
            targetState = visible,
            label = "") { visible ->
            if (!visible) {
                // Placeholder shown while the banner is not ready
                Box(
                    modifier = modifier
                        .fillMaxWidth()
                        .aspectRatio(3f)
                        .clip(MaterialTheme.shapes.medium)
                        .background(
                            PlaceholderBrush(height = 5000f)
                        )
                )
            } else {
                // ContentScale.FillBounds stretches the loaded image to exactly fill the 3:1 box,
                // ignoring the image's own aspect ratio.
                Image(
                    painter = rememberResizedImagePainter(marketingBanner),
                    contentDescription = "",
                    modifier = modifier
                        .fillMaxWidth()
                        .aspectRatio(3f)
                        .clip(MaterialTheme.shapes.medium)
                        .clickableNoFeedBack { onClick() },
                    contentScale = ContentScale.FillBounds,
                )
            }
        }
}
