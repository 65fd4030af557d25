/*
 * Draws a clickable thank-you card as a vertical column: a pink circle image with a looping cheers
 * animation laid over it, a bold title, a subtitle, and a chevron icon. The caller's onClick fires
 * for a tap anywhere inside the bordered card. The preview wraps the card in the app theme and
 * passes a no-op handler.
 */
package com.talsabex.compose.receipt.items.catering

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsabex.R
import com.talsabex.compose.components.LottieAnimationView
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.GrayE6

@Composable
fun MilkAnimationReceiptView(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The modifier order matters. The first padding, which has no bottom padding, sits outside
    // clickable and border, so that margin is not tappable. Border and clip share the theme's
    // small shape, while the background uses a separate 5dp rounded shape. The final padding(16)
    // insets the children inside the background.
    Column(
        modifier = modifier
            .padding(16.dp, 16.dp, 16.dp, 0.dp)
            .fillMaxWidth()
            .clickable { onClick() }
            .border(1.dp, Color.GrayE6, MaterialTheme.shapes.small)
            .clip(MaterialTheme.shapes.small)
            .background(MaterialTheme.colors.background, RoundedCornerShape(5.dp)).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start,

        ) {
        // The box is 150dp tall and as wide as its content. Both children set their own Center
        // alignment, which overrides the box's TopStart default, so their centres coincide.
        Box(
            Modifier
                .align(Alignment.CenterHorizontally)
                .height(150.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(R.drawable.ic_pink_circle),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center)
            )
            // Declared after the Image, so it draws on top of the circle. Crop fills the 95dp
            // square and cuts off any overflow.
            LottieAnimationView(
                modifier = Modifier
                    .size(95.dp)
                    .align(Alignment.Center),
                lottieRes = R.raw.lottie_milk_cheers_animation,
                contentScale = ContentScale.Crop
            )
        }
        // copy keeps the rest of the h6 style and overrides only weight and size. Full width plus
        // centred text alignment centres wrapped lines too.
        Text(
            text = stringResource(id = R.string.receipt_catering_thank_you_title),
            style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold, fontSize = 18.sp),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(id = R.string.receipt_catering_thank_you_subtitle),
            style = MaterialTheme.typography.subtitle2.copy(fontSize = 14.sp,fontWeight = FontWeight.Normal),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
        // The icon's own alignment overrides the column's Start. Its 8dp top padding adds to the
        // 6dp spacing, giving a 14dp gap above it.
        Icon(
            painter = painterResource(R.drawable.ic_chevron_down),
            contentDescription = stringResource(id = R.string.content_desc_close),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 8.dp)
        )
    }
}


/**
 * Renders the card on a background in the IDE preview.
 */
@Preview(showBackground = true)
@Composable
fun MilkAnimationReceiptViewPreview() {
    TalsabexTheme {
        MilkAnimationReceiptView(onClick = {})
    }
}
