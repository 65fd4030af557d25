/*
 * Shows a full-width 3:1 marketing banner image that calls onClick when tapped, or a shimmer
 * placeholder of the same size and shape while loading. Crossfade animates the switch between the
 * two states.
 */
package com.talsabex.compose.cookie_tour.components

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import com.talsabex.compose.components.ShimmerBrush
import com.talsabex.compose.components.rememberResizedImagePainter
import app.sourcelabel.clickableNoFeedBack

@Composable
fun PriveFenMarketingBanner(
    marketingBanner: String,
    isLoading: Boolean,
    onClick: () -> Unit
) {
    // Only a change in isLoading animates. A new URL while not loading swaps the image without a
    // fade.
    Crossfade(targetState = isLoading, label = "") {
        when {
            // Loading takes priority, so the placeholder shows even when a URL is already set.
            it -> {
                Box (
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(3f)
                        .clip(MaterialTheme.shapes.small)
                        .background(ShimmerBrush(5000f))
                )
            }
            // When not loading and the URL is empty, no branch matches, nothing is drawn, and the
            // banner takes no space.
            marketingBanner.isNotEmpty() -> {
                Image(
                    painter = rememberResizedImagePainter(url = marketingBanner),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(3f)
                        .clip(MaterialTheme.shapes.small)
                        .clickableNoFeedBack { onClick() },
                    contentScale = ContentScale.FillBounds
                )
            }
        }
    }
}
