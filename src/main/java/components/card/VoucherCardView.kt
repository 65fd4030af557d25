/*
 * Three voucher card variants share the 1.6 aspect ratio and NotchedShape: a placeholder with a
 * shimmer fill, an outlined card and a filled card with a shadow, the last two padding their
 * content more at the top than at the sides.
 */
package components.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.components.shimmerBrush
import theme.notchBorder

@Composable
fun LoadingVoucherCardView() {
    // The solid background is painted first and the brush from shimmerBrush on top of it, both
    // inside the notched outline.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.6f)
            .clip(NotchedShape())
            .background(MaterialTheme.colorScheme.o)
            .background(shimmerBrush(5000f), shape = NotchedShape())
    )
}

@Composable
fun VoucherCardOutlineView(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.g,
    borderColor: Color = Color.notchBorder,
    composeView: @Composable BoxScope.() -> Unit
) {
    // Top padding of 32dp keeps content clear of the notch, whose lowest point with default sizes
    // sits less than 22.5dp from the top; the caller's modifier comes after the padding and so
    // acts on the inner area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.6f)
            .border(width = 1.dp, color = borderColor, shape = NotchedShape())
            .clip(NotchedShape())
            .background(backgroundColor)
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp)
            .then(modifier),
        content = composeView
    )
}

@Composable
fun VoucherCardView(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colorScheme.k,
    enabled: Boolean = true,
    composeView: @Composable () -> Unit
) {
    // Content is called without a BoxScope receiver, so it cannot use Box alignment modifiers.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.6f)
            .clip(NotchedShape())
            .shadow(elevation = 10.dp, shape = NotchedShape(), clip = false)
            .background(backgroundColor)
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp)
            .then(modifier),
    ) { composeView() }
}
