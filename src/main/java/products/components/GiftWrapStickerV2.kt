/*
 * Draws a square gift-wrap tile that the user can select, with the wrap's name shown under it.
 * Both GiftWrapEmptyViewV2 and the image-only GiftWrapStickerV2 overload pass their values to the
 * full GiftWrapStickerV2. That function places an image or an icon inside GiftWrapContainerV2 and
 * adds a badge and a sold-out label on top. The caller owns the selection state, and a click is
 * reported only when the item is not sold out.
 */
package products.components

import com.talsabex.R
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.sourcelabel.clickableNoFeedBack
import app.ui.components.rememberResizedImagePainter
import theme.appTypography
import theme.getBrandPink
import theme.Grey20
import theme.getGrey20

/**
 * When selected, both the fill and the border use brand pink at 60% alpha, so the border merges
 * into the fill. When unselected, the tile uses the theme background with a Grey20 outline.
 */
@Composable
fun GiftWrapContainerV2(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    val shape = MaterialTheme.shapes.medium
    val backgroundColor = if (isSelected) {
        Color.getBrandPink().copy(alpha = 0.60f)
    } else {
        MaterialTheme.colors.background
    }
    val borderColor = if (isSelected) {
        Color.getBrandPink().copy(alpha = 0.60f)
    } else {
        Color.Grey20
    }

    // The caller's modifier comes first. fillMaxWidth followed by aspectRatio 1.0 makes the height
    // equal the width. The background is applied before the border, so the 1dp outline is drawn
    // over the fill.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1.0f)
            .background(backgroundColor, shape = shape)
            .border(1.dp, borderColor, shape)
            .clickableNoFeedBack(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

/**
 * Empty slot with a fixed add icon and no image. It is never sold out and shows no badge, so
 * selecting it only changes the colours and makes the name bold.
 */
@Composable
fun GiftWrapEmptyViewV2(
    modifier: Modifier = Modifier,
    name: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    GiftWrapStickerV2(
        modifier = modifier,
        isSoldOut = false,
        name = name,
        imageUrl = null,
        iconRes = R.drawable.ic_card_add,
        isSelected = isSelected,
        showBadge = false,
        onSelected = onClick
    )
}

@Composable
fun GiftWrapStickerV2(
    modifier: Modifier = Modifier,
    isSoldOut: Boolean,
    name: String,
    imageUrl: String? = null,
    @DrawableRes iconRes: Int? = null,
    isSelected: Boolean,
    showBadge: Boolean = true,
    onSelected: () -> Unit,
) {
    // A plain Int that becomes dp at each use. It sets the gap between the tile and the name, and
    // the badge's padding and shadow elevation.
    val giftWrapMargin = 6

    Column(
        verticalArrangement = Arrangement.spacedBy(giftWrapMargin.dp)
    ) {
        // The caller's modifier goes on this inner Box and not on the Column, so it sizes the tile
        // area without the name text.
        Box(
            modifier = modifier
        ) {
            GiftWrapContainerV2(
                isSelected = isSelected,
                onClick = { if (!isSoldOut) onSelected() }
            ) {
                // imageUrl takes priority over iconRes. If both are null, the tile is left empty.
                // Sold-out images fade to 0.2 alpha so the label on top stays readable.
                if (imageUrl != null) {
                    Image(
                        painter = rememberResizedImagePainter(imageUrl),
                        contentDescription = null,
                        modifier = Modifier.alpha(if (isSoldOut) 0.2f else 1.0f),
                    )
                } else if (iconRes != null) {
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(30.dp)
                    )
                }
            }
            // Selection badge in the top end corner
            if (isSelected && showBadge) {
                // Padding is applied before shadow and size. With 6dp padding on each side, the
                // 28dp circle fills a 40dp slot and sits 6dp in from the corner.
                val badgeSize = 28.dp
                Box(
                    modifier = Modifier
                        .padding(giftWrapMargin.dp)
                        .shadow(giftWrapMargin.dp, CircleShape)
                        .size(badgeSize)
                        .align(Alignment.TopEnd)
                        .background(MaterialTheme.colors.primary, CircleShape)
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_add_32),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .align(Alignment.Center),
                        tint = MaterialTheme.colors.background
                    )
                }
            }
            // Declared after the container, so it draws centred on top of the faded image.
            if (isSoldOut) {
                Text(
                    text = stringResource(R.string.product_available_soon),
                    modifier = Modifier.align(Alignment.Center),
                    style = MaterialTheme.appTypography.body1,
                )
            }
        }
        // Sits 6dp below the tile. The font weight goes from Medium to Bold when selected.
        Text(
            text = name,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = MaterialTheme.typography.body1.copy(
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Medium
            ),
        )
    }
}

/**
 * Convenience overload that requires an image URL. It gives no icon and keeps the default badge.
 */
@Composable
fun GiftWrapStickerV2(
    modifier: Modifier = Modifier,
    isSoldOut: Boolean,
    name: String,
    image: String,
    isSelected: Boolean,
    onSelected: () -> Unit,
) {
    // showBadge is left at its default of true, so a selected sticker from this overload shows the
    // badge.
    GiftWrapStickerV2(
        modifier = modifier,
        isSoldOut = isSoldOut,
        name = name,
        imageUrl = image,
        iconRes = null,
        isSelected = isSelected,
        onSelected = onSelected
    )
}
