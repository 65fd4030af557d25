/*
 * Draws one gift card entry of a cart as a row. The row holds an optional thumbnail loaded
 * asynchronously from a URI, then a text column that takes the remaining width. The column stacks
 * the title, the subtitle and, when it is present and non-empty, a caption. Each line goes through
 * the shared CartItemText helper, so all lines share the same color and start alignment and differ
 * only in type size.
 */
package checkout.components.video

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import theme.appTypography

/**
 * The gift card row of a gift order: the card's image (when there is one), a title, the card's
 * text and an optional caption.
 */
@Composable
fun GiftCardCartItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    imageUri: String?,
    caption: String?,
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null imageUri drops the image entirely. Because spacedBy only adds space between
        // children, the text column then starts at the row's start edge with no 15 dp gap before
        // it.
        if (imageUri != null) {
            // The subtitle doubles as the image's content description. Crop fills the 56 dp
            // rounded square and trims images whose ratio does not match.
            Image(
                painter = rememberAsyncImagePainter(imageUri),
                contentDescription = subtitle,
                modifier = Modifier
                    .size(56.dp)
                    .clip(RoundedCornerShape(5.dp)),
                contentScale = ContentScale.Crop
            )
        }
        // weight(1f) gives the column only the width left after the image and spacing, so long
        // text wraps instead of overflowing the row.
        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            CartItemText(title, MaterialTheme.appTypography.bodyLarge)
            CartItemText(subtitle, MaterialTheme.appTypography.bodyMedium)
            // isNullOrEmpty smart-casts caption to String inside the branch. An empty caption is
            // treated like null and adds no line or gap.
            if (!caption.isNullOrEmpty()) {
                CartItemText(caption, MaterialTheme.appTypography.bodySmall)
            }
        }
    }
}

/** One start-aligned line of a cart item's text column. */
@Composable
private fun CartItemText(text: String, style: TextStyle) {
    Text(
        text,
        color = MaterialTheme.colors.onSurface,
        textAlign = TextAlign.Start,
        style = style
    )
}
