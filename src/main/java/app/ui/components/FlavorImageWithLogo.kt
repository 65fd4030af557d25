/*
 * Draws a box whose width and height both equal size. A cropped flavor image fills the box, and
 * when a logo URL is present a half-size logo sits in the bottom-end corner. Both images get their
 * painters from rememberResizedImagePainter with the same width breakpoint.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import com.talsabex.util.extensions.WidthBreakpoint

@Composable
fun FlavorImageWithLogo(
    modifier: Modifier = Modifier,
    size: Dp,
    flavorImageUrl: String?,
    logoUrl: String?,
    widthBreakpoint: WidthBreakpoint = WidthBreakpoint.SMALL
) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier.size(size)
    ) {
        // This image is declared first so that the logo, declared later in the same Box, paints on
        // top of it. A null flavorImageUrl is passed to the painter unchanged.
        Image(
            painter = rememberResizedImagePainter(
                url = flavorImageUrl,
                widthConst = widthBreakpoint
            ),
            contentDescription = "Flavor Image",
            contentScale = ContentScale.Crop
        )

        if (logoUrl != null) {
            // With size / 2, a 64.dp box gives a 32.dp logo, which covers the bottom-right quarter
            // in left-to-right layouts.
            Image(
                painter = rememberResizedImagePainter(
                    url = logoUrl,
                    widthConst = widthBreakpoint
                ),
                contentDescription = "Featured Partner Logo",
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(size / 2)
                    .align(Alignment.BottomEnd)
            )
        }
    }
}
