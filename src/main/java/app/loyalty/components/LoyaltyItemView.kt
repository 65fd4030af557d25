/*
 * Compose views for loyalty list entries: a fixed-width vertical tile for order reward offers, and
 * a full row reused by two wrappers that both pass a circular image shape. Each view loads its
 * image through rememberResizedImagePainter, crops it into an 80dp square, and turns the image
 * grayscale and taps off when disabled. The tile overlays a badge when selected and a close icon
 * when disabled. The row shows a trailing chevron, or a close icon when disabled.
 */
package app.loyalty.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.talsabex.R
import app.forms.ExpandableText
import app.ui.components.rememberResizedImagePainter
import app.ui.shapes.NotchShape
import theme.appTypography
import theme.imageBackground
import theme.secondaryText

/**
 * Vertical tile that shows the image above the name and description. The selected and disabled
 * flags are independent, so both overlays can appear together.
 */
@Composable
fun OrderRewardsOfferItem(
    modifier: Modifier = Modifier,
    image: String?,
    name: String,
    description: String,
    selected: Boolean,
    disabled: Boolean = false,
    onClick: () -> Unit
) {
    // The outer Box is the layer that lets the close icon sit on top of the tile's top-right
    // corner. Its bottom padding lies outside the clickable area.
    Box(
        modifier = modifier.padding(bottom = 10.dp),
    ) {
        // The clip comes before clickable so the press ripple stays inside the rounded shape. The
        // fixed 115dp width bounds how far the name and description can spread before they wrap or
        // ellipsize.
        Column(
            modifier = Modifier
                .clip(MaterialTheme.shapes.small)
                .width(115.dp)
                .clickable(enabled = !disabled, onClick = onClick),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The circle clip here applies to both the image and the badge, so the badge is drawn
            // only inside the circular area.
            Box(
                modifier = Modifier
                    .padding(bottom = 2.dp)
                    .clip(CircleShape),
            ) {
                Image(
                    painter = rememberResizedImagePainter(image),
                    contentDescription = null,
                    modifier = Modifier
                        .size(80.dp)
                        .background(Color.imageBackground),
                    contentScale = ContentScale.Crop,
                    // Disabled items are shown in grayscale
                    colorFilter = if (disabled) {
                        // Setting saturation to 0 builds a color matrix that removes all color. A
                        // new matrix is built on every recomposition while the item is disabled.
                        ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
                    } else {
                        null
                    }
                )

                // The badge is shown only for the selected offer. It is aligned to the vertical
                // middle of the image's left edge.
                if (selected) {
                    Text(
                        text = stringResource(id = R.string.badge),
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .background(
                                MaterialTheme.colorScheme.primary,
                                shape = NotchShape(10f)
                            )
                            .padding(horizontal = 6.dp, vertical = 2.dp),
                        style = MaterialTheme.appTypography.caption.copy(
                            color = Color.White,
                            fontStyle = FontStyle.Italic
                        )
                    )
                }
            }

            Column(
                modifier = Modifier
                    .padding(horizontal = 5.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The name is capped at two lines and ends with an ellipsis if it is longer.
                Text(
                    text = name,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.appTypography.title
                )
                // The description goes through ExpandableText with a two-line limit, in the same
                // centered secondary color style as the caption.
                ExpandableText(
                    style = MaterialTheme.appTypography.caption.copy(
                        color = Color.secondaryText,
                        textAlign = TextAlign.Center
                    ),
                    text = description,
                    maxLines = 2
                )
            }
        }

        // The icon is placed after the Column, so it draws above the tile. Its tint matches the
        // secondary text color.
        if (disabled) {
            Icon(
                painter = painterResource(id = R.drawable.close),
                contentDescription = null,
                modifier = Modifier.align(Alignment.TopEnd),
                tint = Color.secondaryText
            )
        }
    }
}

/**
 * Horizontal item row. The caller picks the image shape, but both wrappers below pass CircleShape.
 */
@Composable
fun LoyaltyItemView(
    modifier: Modifier = Modifier,
    imageShape: Shape,
    imageUrl: String?,
    title: String,
    description: String,
    disabled: Boolean = false,
    onClick: () -> Unit
) {
    // With enabled set to false, the row ignores taps and shows no ripple.
    Row(
        modifier = modifier
            .clip(MaterialTheme.shapes.small)
            .clickable(enabled = !disabled, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The clip comes before background, so the placeholder color fills only the given shape
        // behind an image that is loading or transparent.
        Image(
            painter = rememberResizedImagePainter(imageUrl),
            contentDescription = null,
            modifier = Modifier
                .clip(imageShape)
                .background(Color.imageBackground)
                .size(80.dp),
            contentScale = ContentScale.Crop,
            // Disabled items are shown in grayscale
            colorFilter = if (disabled) {
                ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
            } else {
                null
            }
        )
        // A weight of 1f gives the text column all width left after the image and icon, which
        // keeps the icon at the trailing edge. The title and description have no line limit, so
        // long text makes the row taller.
        Column(modifier = Modifier
            .padding(horizontal = 10.dp)
            .weight(1f)) {
            Text(
                text = title,
                style = MaterialTheme.appTypography.title
            )
            Text(
                text = description,
                style = MaterialTheme.appTypography.body.copy(color = Color.secondaryText)
            )
        }
        // The same trailing slot shows either the close icon or the chevron, depending on
        // disabled.
        Icon(
            painter = painterResource(id = if (disabled) R.drawable.close else R.drawable.chevron_right),
            contentDescription = null,
            tint = Color.secondaryText
        )
    }
}

/**
 * This wrapper does not forward disabled, so offers always use the default of false and stay
 * clickable.
 */
@Composable
fun LoyaltyOfferItemView(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    title: String,
    description: String,
    onClick: () -> Unit
) {
    LoyaltyItemView(
        modifier = modifier,
        imageShape = CircleShape,
        imageUrl = imageUrl,
        title = title,
        description = description,
        onClick = onClick
    )
}

/**
 * Reward row that does pass disabled through, so rewards can appear grayed out and not clickable.
 */
@Composable
fun LoyaltyRewardItemView(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    title: String,
    description: String,
    disabled: Boolean,
    onClick: () -> Unit
) {
    LoyaltyItemView(
        modifier = modifier,
        imageShape = CircleShape,
        imageUrl = imageUrl,
        title = title,
        description = description,
        disabled = disabled,
        onClick = onClick
    )
}
