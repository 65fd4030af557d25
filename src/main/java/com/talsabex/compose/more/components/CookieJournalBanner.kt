/*
 * Draws a tappable, 140dp-tall rounded banner that calls the caller's onClick when any part of it
 * is tapped. A row lays out three pieces from left to right: a picture stack, a text column that
 * takes the leftover width, and a trailing chevron. The text column is shifted 15dp left, the same
 * amount the picture is shifted right, so the two overlap slightly. Every image and the icon pass
 * a null content description, so only the two strings are exposed to accessibility services.
 */
package com.talsabex.compose.more.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.R
import com.talsabex.compose.theme.Highlight

/**
 * The caller's modifier is applied first, so its settings come before the fixed height, full
 * width, clip and background below.
 */
@Composable
fun CookieJournal(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Clipping before clickable keeps the press indication inside the 10dp rounded corners.
    Row(
        modifier = modifier
            .height(140.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(Color.Highlight, RoundedCornerShape(10.dp))
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // The picture is mirrored with scaleX -1 and cropped to 150dp wide. A vertical bias of
            // 1.2 lies beyond the bottom edge (1.0), which pushes the crop toward the lower part
            // of the drawable.
            Image(
                modifier = Modifier
                    .width(150.dp)
                    .graphicsLayer(scaleX = -1f)
                    .offset(x = 15.dp),
                contentScale = ContentScale.Crop,
                painter = painterResource(id = R.drawable.img_cookie_review_faq),
                contentDescription = null,
                alignment = BiasAlignment(0f, 1.2f),
            )
            // Aligned to the bottom-end of the box, then padded 45dp from the end and 35dp from
            // the bottom, so it sits over the picture.
            Image(
                painter = painterResource(id = R.drawable.ic_cookie_review_white),
                modifier = Modifier
                    .padding(end = 45.dp, bottom = 35.dp)
                    .size(32.dp)
                    .align(Alignment.BottomEnd),
                contentDescription = null,
            )
        }
        // weight(1f) gives this column all width left after the picture and the chevron, so long
        // strings wrap here instead of pushing the chevron out.
        Column(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .weight(1f)
                .offset(x = (-15).dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // copy keeps the theme's typeface settings and overrides only the size and start
            // alignment.
            Text(
                modifier = Modifier.padding(bottom = 8.dp),
                text = stringResource(id = R.string.cookie_review_banner_title),
                style = MaterialTheme.typography.h4.copy(
                    fontSize = 20.sp,
                    textAlign = TextAlign.Start,
                ),
            )
            Text(
                text = stringResource(id = R.string.cookie_review_banner_subtitle),
                style = MaterialTheme.typography.subtitle2.copy(
                    fontSize = 13.sp,
                    textAlign = TextAlign.Start,
                ),
            )
        }
        // Sits at the row's top because the row aligns children to Top; the padding keeps it 8dp
        // from the top and end edges.
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_right_black_24dp),
            modifier = Modifier
                .padding(top = 8.dp, end = 8.dp)
                .size(32.dp),
            contentDescription = null,
        )
    }
}
