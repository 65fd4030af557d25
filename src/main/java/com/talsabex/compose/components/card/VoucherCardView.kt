/*
 * Renders card content in a 1.6 width-to-height box cut to VoucherShape, in one of three forms: a
 * filled card with an elevation shadow, a shimmer placeholder, or a transparent bordered card.
 * Sizing, shape and background come before padding, and the caller's modifier is chained last, so
 * it acts inside the padded, clipped area.
 */
package com.talsabex.compose.components.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.talsabex.compose.components.ShimmerBrush
import com.talsabex.compose.theme.AndrewGray

@Composable
fun VoucherCardView(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.primary,
    topDownShadow: Boolean = true,
    composeView: @Composable () -> Unit
) {
    // With topDownShadow false, the shadow follows the same notched outline as the clip.
    val shadowShape = if (topDownShadow) TopBottomShadowShape() else VoucherShape()
    // The shadow comes before the clip, with clip = false, so it is drawn outside the notched
    // bounds. Putting the clip first would cut the shadow away. A 320 dp wide card gets 200 dp of
    // height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.6f)
            .shadow(10.dp, shadowShape, clip = false)
            .clip(VoucherShape())
            .background(backgroundColor)
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp)
            .then(modifier),
        contentAlignment = Alignment.TopStart
    ) {
        composeView()
    }
}

@Composable
fun LoadingVoucherCardView() {
    // The surface fill is clipped to the voucher outline, and the shimmer brush is painted over it
    // in the same shape, so the placeholder keeps the card's silhouette.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.6f)
            .clip(VoucherShape())
            .background(MaterialTheme.colors.surface)
            .background(
                brush = ShimmerBrush(5000f),
                shape = VoucherShape()
            )
    )
}

@Composable
fun VoucherCardOutlineView(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Transparent,
    borderColor: Color = Color.AndrewGray,
    composeView: @Composable BoxScope.() -> Unit
) {
    // The border comes before the clip, so its stroke follows the notched outline.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.6f)
            .border(1.dp, borderColor, VoucherShape())
            .clip(VoucherShape())
            .background(backgroundColor)
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp)
            .then(modifier),
        contentAlignment = Alignment.TopStart
    ) {
        composeView()
    }
}
