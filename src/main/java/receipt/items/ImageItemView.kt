/*
 * Draws the picture at the top of a receipt item, chosen by the item's source type. A delivery
 * item that has a delivery image URL shows that remote image in a tappable card. Each tap switches
 * the card between a wide and a square shape, and an arrow icon shows which state it is in. Every
 * other item shows a bundled drawable at a fixed height.
 */
package receipt.items

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.receipt2.ImageItem
import app.sourcelabel.clickableNoFeedBack
import app.ui.components.rememberResizedImagePainter
import com.talsabex.R
import com.pos.type.SourceType
import theme.Grey40

@Composable
fun ImageItemView(item: ImageItem) {

    // Gift-card kinds share one illustration, and any unlisted source type falls back to the
    // launcher icon. Only the fallback branch below reads this value.
    val resourceId = when (item.sourceType) {
        SourceType.PICKUP -> R.drawable.ic_onlinepickuppack
        SourceType.DELIVERY -> R.drawable.ic_onlinedeliverypack
        SourceType.DIGITAL_GIFTCARDS,
        SourceType.CORPORATE_GIFTING -> R.drawable.gift_card_illustration
        SourceType.SHIPPING -> R.drawable.ic_onlineshippingpack
        else -> R.mipmap.ic_launcher
    }

    // Both branches use this as bottom padding.
    val bPadding = when (item.sourceType) {
        SourceType.DELIVERY -> 20.dp
        else -> 30.dp
    }


    // A delivery item whose URL is null goes to the else branch and shows the bundled delivery
    // drawable.
    if (item.sourceType == SourceType.DELIVERY && item.deliveryImageUrl != null) {
        // Held with remember inside this branch, so it starts collapsed and resets whenever the
        // branch leaves composition.
        var expanded by remember { mutableStateOf(false) }

        // animateContentSize comes before aspectRatio so the height change animates. With an inner
        // width of 300dp, the card is about 171dp tall collapsed (300 / 1.75) and 300dp tall
        // expanded.
        Box(
                modifier = Modifier
                        .background(color = MaterialTheme.colors.surface)
                        .animateContentSize()
                        .padding(start = 15.dp, end = 15.dp, bottom = bPadding, top = 0.dp)
                        .fillMaxWidth()
                        .aspectRatio(if (expanded) 1f else 1.75f)
                        .clip(MaterialTheme.shapes.medium)
                        .clickableNoFeedBack {
                            // Flips the ratio between 1.75 and 1.
                            expanded = !expanded
                        }
        ) {
            // Crop fills the card at either ratio, trimming overflow rather than leaving empty
            // bands.
            Image(
                    painter = rememberResizedImagePainter(item.deliveryImageUrl),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
            )

            //Expand Icon
            Box(
                    modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(15.dp)
                            .size(32.dp)
                            .background(Color.Grey40, CircleShape)
                            .clip(CircleShape)
            ) {
                // Shows a collapse arrow while expanded and an expand arrow while collapsed.
                Icon(
                        painter = painterResource(
                                id = if (expanded) {
                                    R.drawable.ic_arrow_down_collapse
                                } else {
                                    R.drawable.ic_arrow_up_expand
                                }
                        ),
                        contentDescription = null,
                        modifier = Modifier
                                .padding(4.dp)
                                .align(Alignment.Center),
                        tint = Color.White
                )
            }
        }
    } else {
        // Padding comes after the 200dp height, so the image gets what is left inside it, for
        // example 170dp of height with the 30dp bottom padding.
        Box(
                modifier = Modifier
                        .fillMaxWidth()
                        .height(200.dp)
                        .background(color = MaterialTheme.colors.surface)
                        .padding(start = 15.dp, end = 15.dp, bottom = bPadding, top = 0.dp),
                contentAlignment = Alignment.Center,

                ) {
            // Fit keeps the whole drawable visible within the padded area.
            Image(
                    painter = painterResource(resourceId),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit,
            )
        }
    }
}
