/*
 * Draws a card-shaped box that fills the width at a 1.6 width-to-height ratio, with an optional
 * shadow, a VoucherShape border, clipping and a background, then hosts the caller's content.
 */
package com.talsabex.compose.components.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.talsabex.compose.theme.AndrewGray

/**
 * The border always follows VoucherShape; clip only shapes the clipping and the background.
 */
@Composable
fun GiftCardView(
    modifier: Modifier = Modifier,
    clip: Shape = RoundedCornerShape(10.dp),
    shadowClip: Shape = RoundedCornerShape(10.dp),
    shadowElevation: Dp = 0.dp,
    border: Dp = (-1).dp,
    borderColor: Color = Color.AndrewGray,
    backgroundColor: Color = MaterialTheme.colors.primaryVariant,
    composeView: @Composable BoxScope.() -> Unit
) {
    // Modifier order matters: the unclipped shadow comes before clip so it shows outside the
    // shape, and the caller's modifier comes last, so padding, for example, insets content inside
    // the background rather than the card.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.6f)
            .shadow(shadowElevation, shape = shadowClip, clip = false)
            .border(
                width = border,
                color = borderColor,
                shape = VoucherShape()
            )
            .clip(clip)
            .background(backgroundColor)
            .then(modifier),
        content = composeView
    )
}
